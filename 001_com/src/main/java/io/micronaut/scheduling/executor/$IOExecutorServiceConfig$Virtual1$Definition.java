package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.LoomSupport;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $IOExecutorServiceConfig$Virtual1$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new AnnotationMetadata[] {
                    new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.Factory", Map.of(),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.Factory", Map.of(),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
                            ),
                            false,
                            false
                    ),
                    new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of(
                                                                    "condition", new AnnotationClassValue(new LoomSupport.LoomCondition()),
                                                                    "missingProperty", "micronaut.executors.virtual"
                                                            ),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                    "jakarta.inject.Named", Map.of("value", "virtual"),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "jakarta.inject.Qualifier", Map.of(),
                                    "jakarta.inject.Scope", Map.of()
                            ),
                            Map.of(
                                    "jakarta.inject.Qualifier", Map.of(),
                                    "jakarta.inject.Scope", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value", new AnnotationValue[] {
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of(
                                                                    "condition", new AnnotationClassValue(new LoomSupport.LoomCondition()),
                                                                    "missingProperty", "micronaut.executors.virtual"
                                                            ),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                    "jakarta.inject.Named", Map.of("value", "virtual"),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),
                                    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                            ),
                            false,
                            false
                    )
            }
    );

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    static {
        // A failure while building the factory method reference is kept and handed to the bean definition
        Throwable ex = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ref = null;
        try {
            ref = new AbstractInitializableBeanDefinition.MethodReference(
                    IOExecutorServiceConfig.class, "virtual",
                    null,
                    new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.Factory", Map.of(),
                                    "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value", new AnnotationValue[]{
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of(
                                                                    "condition", new AnnotationClassValue(new LoomSupport.LoomCondition()),
                                                                    "missingProperty", "micronaut.executors.virtual"
                                                            ),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                    "jakarta.inject.Named", Map.of("value", "virtual"),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                                    "jakarta.inject.Qualifier", Map.of(),
                                    "jakarta.inject.Scope", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()),
                                    "jakarta.inject.Qualifier", Map.of(),
                                    "jakarta.inject.Scope", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.Factory", Map.of(),
                                    "io.micronaut.context.annotation.Requirements", Map.of(
                                            "value", new AnnotationValue[]{
                                                    new AnnotationValue(
                                                            "io.micronaut.context.annotation.Requires",
                                                            Map.of(
                                                                    "condition", new AnnotationClassValue(new LoomSupport.LoomCondition()),
                                                                    "missingProperty", "micronaut.executors.virtual"
                                                            ),
                                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                                    )
                                            }),
                                    "jakarta.inject.Named", Map.of("value", "virtual"),
                                    "jakarta.inject.Singleton", Map.of()
                            ),
                            Map.of(
                                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
                                    "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),
                                    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                            ),
                            false,
                            false
                    )
            );
        } catch (Throwable e) {
            ex = e;
        }
        FAILURE = ex;
        CONSTRUCTOR = ref;
    }

    private static final PrecalculatedInfo INFO = new PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false);

    private static final Condition[] PRE_CONDITIONS =
    new Condition[] {
            new MatchesMissingPropertyCondition(
                "micronaut.executors.virtual")};

    private static final Condition[] POST_CONDITIONS =
    new Condition[] {
            new MatchesCustomCondition(
                loadLoomConditionClassValue())};

    @Override
    public BeanDefinition load() {
        return new $IOExecutorServiceConfig$Virtual1$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final IOExecutorServiceConfig factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, IOExecutorServiceConfig.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.virtual();
    }

    protected $IOExecutorServiceConfig$Virtual1$Definition(Class type,
            MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA,
            null, 
            null, null, null, null, INFO,PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $IOExecutorServiceConfig$Virtual1$Definition() {
        this(ExecutorConfiguration.class, CONSTRUCTOR);
    }

    // Falls back to the class name when the class cannot be loaded
    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue<>(Singleton.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadLoomConditionClassValue() {
        try {
            return new AnnotationClassValue<>(LoomSupport.LoomCondition.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue<>("io.micronaut.scheduling.LoomSupport$LoomCondition");
        }
    }
}
