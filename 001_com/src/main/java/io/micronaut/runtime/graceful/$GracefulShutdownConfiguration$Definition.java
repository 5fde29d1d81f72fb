package io.micronaut.runtime.graceful;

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

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * This class was automatically generated.
 * Bean definition for GracefulShutdownConfiguration.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $GracefulShutdownConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.lifecycle.graceful-shutdown"),
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.lifecycle.graceful-shutdown", "prefixCalculated", Boolean.valueOf(true)),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] { new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            Map.of(
                // VALUES
                "defaultValue",
                "false",
                "property",
                "micronaut.lifecycle.graceful-shutdown.enabled",
                "value",
                "true"
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) })
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.lifecycle.graceful-shutdown"),
            "jakarta.inject.Scope", Map.of(),
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.lifecycle.graceful-shutdown"),
            "jakarta.inject.Scope", Map.of(),
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.lifecycle.graceful-shutdown"),
            "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.lifecycle.graceful-shutdown", "prefixCalculated", Boolean.valueOf(true)),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] { new AnnotationValue<>("io.micronaut.context.annotation.Requires",
            Map.of(
                // VALUES
                "defaultValue",
                "false",
                "property",
                "micronaut.lifecycle.graceful-shutdown.enabled",
                "value",
                "true"
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) })
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")
        ),
        false,
        false
    );
    private static final Throwable FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

    static {
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructorLocal = null;
        Throwable failureLocal = null;
        try {
            constructorLocal = new AbstractInitializableBeanDefinition.MethodReference(
                GracefulShutdownConfiguration.class,
                "<init>",
                null,
                null
            );
        } catch (Throwable e) {
            failureLocal = e;
        }
        CONSTRUCTOR = constructorLocal;
        FAILURE = failureLocal;
    }

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        true,
        false,
        false,
        false
    );
    private static final Condition[] PRE_CONDITIONS = new Condition[] {
        // io.micronaut.context.annotation.Requires("micronaut.lifecycle.graceful-shutdown.enabled")
        new MatchesPropertyCondition("micronaut.lifecycle.graceful-shutdown.enabled", "true", "false", MatchesPropertyCondition.Condition.EQUALS)
    };
    private static final Condition[] POST_CONDITIONS = new Condition[] { };

    @Override
    public BeanDefinition load() {
        return new $GracefulShutdownConfiguration$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext beanContext) {
        // start construction of bean instance; io.micronaut.runtime.graceful.GracefulShutdownConfiguration
        GracefulShutdownConfiguration instance = new GracefulShutdownConfiguration();
        inject(beanResolutionContext, beanContext, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext beanResolutionContext, BeanContext beanContext, Object bean) {
        GracefulShutdownConfiguration instance = (GracefulShutdownConfiguration) bean;
        if (containsProperties(beanResolutionContext, beanContext)) {
            if (containsPropertyValue(beanResolutionContext, beanContext, "micronaut.lifecycle.graceful-shutdown.enabled")) {
                instance.setEnabled((Boolean) getPropertyValueForSetter(beanResolutionContext, beanContext, 
                "setEnabled", 
                Argument.of(boolean.class, "enabled", new DefaultAnnotationMetadata(Map.of(
                    // "io.micronaut.core.bind.annotation.Bindable" annotation
                    "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")
                ), 
                    Map.of(), 
                    Map.of(), 
                    Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")), Map.of(), false, false), null), 
                "micronaut.lifecycle.graceful-shutdown.enabled", 
                null
                ));
            }
            if (containsPropertyValue(beanResolutionContext, beanContext, "micronaut.lifecycle.graceful-shutdown.grace-period")) {
                instance.setGracePeriod((Duration) getPropertyValueForSetter(beanResolutionContext, beanContext, 
                "setGracePeriod", 
                Argument.of(Duration.class, "gracePeriod", new DefaultAnnotationMetadata(Map.of(
                    // "jakarta.annotation.Nonnull" annotation
                    "jakarta.annotation.Nonnull", Map.of()
                ), 
                    Map.of(), 
                    Map.of(), 
                    Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null), 
                "micronaut.lifecycle.graceful-shutdown.grace-period", 
                null
                ));
            }
        }
        return instance;
    }

    protected $GracefulShutdownConfiguration$Definition(Class<?> beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            // bean type
            beanType,
            // constructor
            constructor,
            // annotation metadata
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            null,
            // precalculated info
            INFO,
            // pre conditions
            PRE_CONDITIONS,
            // post conditions
            POST_CONDITIONS,
            // failure
            FAILURE
        );
    }

    /**
     * Default constructor for the GracefulShutdownConfiguration bean definition.
     */
    public $GracefulShutdownConfiguration$Definition() {
        this(GracefulShutdownConfiguration.class, CONSTRUCTOR);
    }
}
