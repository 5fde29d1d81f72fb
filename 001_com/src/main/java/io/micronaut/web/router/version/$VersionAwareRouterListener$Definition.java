package io.micronaut.web.router.version;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.Router;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $VersionAwareRouterListener$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {routesVersioningConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.router.versioning.enabled", "value", "true"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {routesVersioningConfigurationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", beanCreatedEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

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
            constructor = new AbstractInitializableBeanDefinition.MethodReference(VersionAwareRouterListener.class, "<init>", new Argument[] {Argument.of(VersionRouteMatchFilter.class, "filter")}, null);
            TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.BeanCreatedEventListener", new Argument[] {Argument.of(Router.class, "T")}, "io.micronaut.web.router.version.VersionAwareRouterListener", new Argument[0], "java.util.EventListener", new Argument[0]);
        } catch (Throwable e) {
            failure = e;
            TYPE_ARGUMENTS = null;
        }
        FAILURE = failure;
        CONSTRUCTOR = constructor;
    }

    static {
        PRE_CONDITIONS = new Condition[] {new MatchesPropertyCondition("micronaut.router.versioning.enabled", "true", null, MatchesPropertyCondition.Condition.EQUALS), new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {routesVersioningConfigurationClassValue()})};
    }

    static {
        POST_CONDITIONS = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {routesVersioningConfigurationClassValue()})};
    }

    @Override
    public BeanDefinition load() {
        return new $VersionAwareRouterListener$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new VersionAwareRouterListener(
                (VersionRouteMatchFilter) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
        );
    }

    protected $VersionAwareRouterListener$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $VersionAwareRouterListener$Definition() {
        this(VersionAwareRouterListener.class, CONSTRUCTOR);
    }

    // Falls back to the class name when the class cannot be loaded
    private static final AnnotationClassValue routesVersioningConfigurationClassValue() {
        try {
            return new AnnotationClassValue<>(RoutesVersioningConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.web.router.version.RoutesVersioningConfiguration");
        }
    }

    private static final AnnotationClassValue beanCreatedEventListenerClassValue() {
        try {
            return new AnnotationClassValue<>(BeanCreatedEventListener.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.event.BeanCreatedEventListener");
        }
    }
}
