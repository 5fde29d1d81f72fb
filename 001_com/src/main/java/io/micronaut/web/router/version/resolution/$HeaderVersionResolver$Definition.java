package io.micronaut.web.router.version.resolution;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.version.RoutesVersioningConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $HeaderVersionResolver$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {routesVersioningConfigurationClassValue(), headerVersionResolverConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {routesVersioningConfigurationClassValue(), headerVersionResolverConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

    private static final Throwable FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    private static Map TYPE_ARGUMENTS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    private static final Condition[] PRE_CONDITIONS;

    private static final Condition[] POST_CONDITIONS;

    static {
        // A failure while resolving the types is kept and handed to the definition instead of failing class loading
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(HeaderVersionResolver.class, "<init>", new Argument[] {Argument.of(HeaderVersionResolverConfiguration.class, "configuration")}, null);
            TYPE_ARGUMENTS = Map.of("io.micronaut.web.router.version.resolution.HeaderVersionResolver", new Argument[0], "io.micronaut.web.router.version.resolution.RequestVersionResolver", new Argument[0], "io.micronaut.web.router.version.resolution.VersionResolver", new Argument[] {Argument.of(HttpRequest.class, "T", null, new Argument[] {Argument.ofTypeVariable(Object.class, "B")}), Argument.of(String.class, "R")});
        } catch (Throwable e) {
            failure = e;
            TYPE_ARGUMENTS = null;
        }
        FAILURE = failure;
        CONSTRUCTOR = constructor;
    }

    static {
        PRE_CONDITIONS = new Condition[] {new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {routesVersioningConfigurationClassValue(), headerVersionResolverConfigurationClassValue()})};
    }

    static {
        POST_CONDITIONS = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {routesVersioningConfigurationClassValue(), headerVersionResolverConfigurationClassValue()})};
    }

    @Override
    public BeanDefinition load() {
        return new $HeaderVersionResolver$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new HeaderVersionResolver(
                (HeaderVersionResolverConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );
    }

    protected $HeaderVersionResolver$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $HeaderVersionResolver$Definition() {
        this(HeaderVersionResolver.class, CONSTRUCTOR);
    }

    // Falls back to the class name when the class cannot be loaded
    private static final AnnotationClassValue routesVersioningConfigurationClassValue() {
        try {
            return new AnnotationClassValue<>(RoutesVersioningConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.web.router.version.RoutesVersioningConfiguration");
        }
    }

    private static final AnnotationClassValue headerVersionResolverConfigurationClassValue() {
        try {
            return new AnnotationClassValue<>(HeaderVersionResolverConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.web.router.version.resolution.HeaderVersionResolverConfiguration");
        }
    }
}
