package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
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
 * The bean definition for {@link io.micronaut.web.router.version.resolution.ParameterVersionResolverConfiguration}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ParameterVersionResolverConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.parameter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.parameter.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.parameter"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.parameter", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.parameter.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false);
    private static final Throwable $FAILURE;

    private static final MethodOrFieldReference $CONSTRUCTOR;

    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

    private static final Condition[] $PRE_CONDITIONS;

    private static final Condition[] $POST_CONDITIONS;

    @Override
    public BeanDefinition load() {
        return new $ParameterVersionResolverConfiguration$Definition();
    }

    @Override
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        ParameterVersionResolverConfiguration instance = new ParameterVersionResolverConfiguration();
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        ParameterVersionResolverConfiguration beanInstance = (ParameterVersionResolverConfiguration)bean;
        if (containsProperties(resolutionContext, context)) {
            if (containsPropertiesValue(resolutionContext, context, "micronaut.router.versioning.parameter.names")) {
                beanInstance.setNames((List) getPropertyValueForSetter(resolutionContext, context, "setNames", Argument.of(List.class, "names", null, new Argument[]{Argument.of(String.class, "E")}), "micronaut.router.versioning.parameter.names", null));
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.router.versioning.parameter.enabled")) {
                beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", Argument.of(boolean.class, "enabled"), "micronaut.router.versioning.parameter.enabled", null));
            }
        }
        return beanInstance;
    }

    protected $ParameterVersionResolverConfiguration$Definition(Class beanType, MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    public $ParameterVersionResolverConfiguration$Definition() {
        this(ParameterVersionResolverConfiguration.class, $CONSTRUCTOR);
    }

    static {
        Throwable failure = null;
        MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(ParameterVersionResolverConfiguration.class, "<init>", null, null);
        } catch (Throwable e) {
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        $PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("micronaut.router.versioning.parameter.enabled", "true", null, MatchesPropertyCondition.Condition.EQUALS)};
        $POST_CONDITIONS = new Condition[0];
    }
}
