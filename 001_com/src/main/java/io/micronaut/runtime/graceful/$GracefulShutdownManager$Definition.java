package io.micronaut.runtime.graceful;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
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
 * The bean definition for '{@link io.micronaut.runtime.graceful.GracefulShutdownManager}'.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $GracefulShutdownManager$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.context.annotation.Requirements", Map.of(
                            "value", new AnnotationValue[]{
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "classes", new AnnotationClassValue[]{loadClassValue0()}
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
                                            Map.of(
                                                    "classes", new AnnotationClassValue[]{loadClassValue0()}
                                            ),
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
                    io.micronaut.runtime.graceful.GracefulShutdownManager.class,
                    "<init>",
                new Argument[]{
                    Argument.of(List.class, "delegates", null, new Argument[]{
                            Argument.of(io.micronaut.runtime.graceful.GracefulShutdownCapable.class, "E")
                    })
                },
                null) ;
        } catch (Throwable e) {
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
    }

    private static final Condition[] $PRE_CONDITIONS;

    static {
        $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
                loadClassValue0()
        })};
    }

    private static final Condition[] $POST_CONDITIONS;

    static {
        $POST_CONDITIONS = new Condition[0];
    }

    @Override
    public BeanDefinition load() {
        return new $GracefulShutdownManager$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
        return new io.micronaut.runtime.graceful.GracefulShutdownManager(
                (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[ 0 ].getTypeParameters()[ 0 ], null)
        );
    }

    protected $GracefulShutdownManager$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $GracefulShutdownManager$Definition() {
        this(io.micronaut.runtime.graceful.GracefulShutdownManager.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue<>(io.micronaut.runtime.graceful.GracefulShutdownCapable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.runtime.graceful.GracefulShutdownCapable");
        }
    }
}
