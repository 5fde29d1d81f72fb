package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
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
 * Builder for {@link me.champeau.a4j.jsolex.server.ImagesStore}.
 *
 * @generated
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ImagesStore$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Requirements", Map.of(
            "value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", Map.of(
            "notEnv", new String[]{
                "ui-api"
            }
        ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}
        ), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()), 
        Map.of("jakarta.inject.Scope", Map.of()), 
        Map.of("io.micronaut.context.annotation.Requirements", Map.of(
            "value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", Map.of(
            "notEnv", new String[]{
                "ui-api"
            }
        ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}
        ), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), 
        false,
        false);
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
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    static {
        Throwable e = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(ImagesStore.class, "<init>", new Argument[]{Argument.of(List.class,"listeners",(AnnotationMetadata) null,Argument.of(StoreListener.class,"E"))}, null);
        } catch (Throwable ex) {
            e = ex;
        }
        $FAILURE = e;
        $CONSTRUCTOR = constructor;
        $PRE_CONDITIONS = new Condition[]{
                new MatchesNotEnvironmentCondition(new String[]{"ui-api"})
        };
        $POST_CONDITIONS = new Condition[]{
        };
    }

    @Override
    public BeanDefinition load() {
        return new $ImagesStore$Definition();
    }

    /**
     * @generated
     */
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
                                  BeanContext context) {
        AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
        ImagesStore bean = new ImagesStore((List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[0].getTypeParameters()[0], null));
        return bean;
    }

    /**
     * @generated
     */
    protected $ImagesStore$Definition(
            Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,null,null, $INFO,$PRE_CONDITIONS,$POST_CONDITIONS, $FAILURE);
    }

    /**
     * @generated
     */
    public $ImagesStore$Definition() {
        this(ImagesStore.class, $CONSTRUCTOR);
    }
}
