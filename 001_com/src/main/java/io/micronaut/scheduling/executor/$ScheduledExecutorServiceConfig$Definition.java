package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ScheduledExecutorServiceConfig$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.context.annotation.Factory", Map.of(),
                    "io.micronaut.context.annotation.Requirements", Map.of(
                            "value", new AnnotationValue[] {
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "missingProperty", "micronaut.executors.scheduled"
                                            ),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    )
                            }),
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
                    "io.micronaut.context.annotation.Requirements", Map.of(
                            "value", new AnnotationValue[] {
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "missingProperty", "micronaut.executors.scheduled"
                                            ),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    )
                            }),
                    "jakarta.inject.Singleton", Map.of()
            ),
            Map.of(
                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
            ),
            false,
            false
    );

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    static {
        // A failure while building the constructor reference is kept and handed to the bean definition
        Throwable ex = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference ref = null;
        try {
            ref = new AbstractInitializableBeanDefinition.MethodReference(
                    ScheduledExecutorServiceConfig.class, "<init>",
                    null,
                    null
            );
        } catch (Throwable e) {
            ex = e;
        }
        FAILURE = ex;
        CONSTRUCTOR = ref;
    }

    private static final PrecalculatedInfo INFO = new PrecalculatedInfo(
            Optional.empty(),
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
                "micronaut.executors.scheduled")};

    private static final Condition[] POST_CONDITIONS =
    new Condition[] {
            };

    @Override
    public BeanDefinition load() {
        return new $ScheduledExecutorServiceConfig$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new ScheduledExecutorServiceConfig();
    }

    protected $ScheduledExecutorServiceConfig$Definition(Class type,
            MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA,
            null, 
            null, null, null, null, INFO,PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $ScheduledExecutorServiceConfig$Definition() {
        this(ScheduledExecutorServiceConfig.class, CONSTRUCTOR);
    }

    // Falls back to the class name when the class cannot be loaded
    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue<>(Singleton.class);
        } catch (Throwable ignored) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }
}
