package io.micronaut.runtime.graceful;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition for '{@link io.micronaut.runtime.graceful.GracefulShutdownListener}'.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $GracefulShutdownListener$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.context.annotation.Requirements", Map.of(
                            "value", new AnnotationValue[]{
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of("bean", loadClassValue0()),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    ),
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "defaultValue", "false",
                                                    "property", "micronaut.lifecycle.graceful-shutdown.enabled",
                                                    "value", "true"
                                            ),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    )
                            }
                    ),
                    "jakarta.inject.Singleton", Map.of()
            ),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of(
                    "io.micronaut.context.annotation.Requirements", Map.of(
                            "value", new AnnotationValue[]{
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of("bean", loadClassValue0()),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    ),
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "defaultValue", "false",
                                                    "property", "micronaut.lifecycle.graceful-shutdown.enabled",
                                                    "value", "true"
                                            ),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    )
                            }
                    ),
                    "io.micronaut.core.annotation.Indexes", Map.of(
                            "value", new AnnotationValue[]{
                                    new AnnotationValue(
                                            "io.micronaut.core.annotation.Indexed",
                                            Map.of("value", loadClassValue1()),
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                    )
                            }
                    ),
                    "jakarta.inject.Singleton", Map.of()
            ),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false
    );

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static Map $TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false
    );

    static {
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        // a failure to resolve the types is kept and handed to the definition instead of being thrown
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                    io.micronaut.runtime.graceful.GracefulShutdownListener.class,
                    "<init>",
                new Argument[]{
                    Argument.of(io.micronaut.runtime.graceful.GracefulShutdownManager.class, "manager"),
                    Argument.of(io.micronaut.runtime.graceful.GracefulShutdownConfiguration.class, "config")
                },
                null) ;

            $TYPE_ARGUMENTS = Map.of(
                    "io.micronaut.context.event.ApplicationEventListener", new Argument[]{
                            Argument.of(io.micronaut.context.event.ShutdownEvent.class, "E")
                    },
                    "io.micronaut.core.order.Ordered", new Argument[]{
                    },
                    "io.micronaut.runtime.graceful.GracefulShutdownListener", new Argument[]{
                    },
                    "java.util.EventListener", new Argument[]{
                    }
            );
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
    }

    private static final Condition[] $PRE_CONDITIONS;

    static {
        $PRE_CONDITIONS = new Condition[]{
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
                        loadClassValue0()
                }),
                new MatchesPropertyCondition("micronaut.lifecycle.graceful-shutdown.enabled", "true", "false", MatchesPropertyCondition.Condition.EQUALS)
        };
    }

    private static final Condition[] $POST_CONDITIONS;

    static {
        $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{
                loadClassValue0()
        })};
    }

    @Override
    public BeanDefinition load() {
        return new $GracefulShutdownListener$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new io.micronaut.runtime.graceful.GracefulShutdownListener(
                (io.micronaut.runtime.graceful.GracefulShutdownManager) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
                (io.micronaut.runtime.graceful.GracefulShutdownConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, null)
        );
    }

    protected $GracefulShutdownListener$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $GracefulShutdownListener$Definition() {
        this(io.micronaut.runtime.graceful.GracefulShutdownListener.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue<>(io.micronaut.runtime.graceful.GracefulShutdownManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.runtime.graceful.GracefulShutdownManager");
        }
    }

    private static final AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.event.ApplicationEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.event.ApplicationEventListener");
        }
    }
}
