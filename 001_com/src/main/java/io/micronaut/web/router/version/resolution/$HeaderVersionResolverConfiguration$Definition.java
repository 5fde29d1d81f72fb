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

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $HeaderVersionResolverConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.header", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.header.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.header"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.header"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.router.versioning.header"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.router.versioning.header", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.header.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})), Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")), false, false);

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

    private static final Condition[] PRE_CONDITIONS;

    private static final Condition[] POST_CONDITIONS;

    static {
        // A failure while resolving the constructor is kept and handed to the definition instead of failing class loading
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(HeaderVersionResolverConfiguration.class, "<init>", null, null);
        } catch (Throwable e) {
            failure = e;
        }
        FAILURE = failure;
        CONSTRUCTOR = constructor;
    }

    static {
        PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("micronaut.router.versioning.header.enabled", "true", null, MatchesPropertyCondition.Condition.EQUALS)};
    }

    static {
        POST_CONDITIONS = new Condition[0];
    }

    @Override
    public BeanDefinition load() {
        return new $HeaderVersionResolverConfiguration$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        HeaderVersionResolverConfiguration instance = new HeaderVersionResolverConfiguration();
        inject(resolutionContext, context, instance);

        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        HeaderVersionResolverConfiguration beanInstance = (HeaderVersionResolverConfiguration) bean;
        if (containsProperties(resolutionContext, context)) {
            if (containsPropertiesValue(resolutionContext, context, "micronaut.router.versioning.header.names")) {
                beanInstance.setNames((List) getPropertyValueForSetter(resolutionContext, context, "setNames", Argument.of(List.class, "names", null, new Argument[] {Argument.of(String.class, "E")}), "micronaut.router.versioning.header.names", null));
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.router.versioning.header.enabled")) {
                beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", Argument.of(boolean.class, "enabled"), "micronaut.router.versioning.header.enabled", null));
            }
        }
        return beanInstance;
    }

    protected $HeaderVersionResolverConfiguration$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $HeaderVersionResolverConfiguration$Definition() {
        this(HeaderVersionResolverConfiguration.class, CONSTRUCTOR);
    }
}
