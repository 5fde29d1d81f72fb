package io.micronaut.views.model.security;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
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
 * Bean definition for {@link io.micronaut.views.model.security.CsrfViewModelProcessorConfigurationProperties}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CsrfViewModelProcessorConfigurationProperties$Definition
        extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties",
            Map.of("value", "micronaut.security.csrf.views-model-decorator"),
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "micronaut.security.csrf.views-model-decorator", "prefixCalculated", Boolean.valueOf(true)),
            "io.micronaut.core.annotation.Internal",
            Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "micronaut.security.csrf.views-model-decorator"),
            "jakarta.inject.Scope",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "micronaut.security.csrf.views-model-decorator"),
            "jakarta.inject.Scope",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationProperties",
            Map.of("value", "micronaut.security.csrf.views-model-decorator"),
            "io.micronaut.context.annotation.ConfigurationReader",
            Map.of("prefix", "micronaut.security.csrf.views-model-decorator", "prefixCalculated", Boolean.valueOf(true)),
            "io.micronaut.core.annotation.Internal",
            Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.ConfigurationReader",
            List.of("io.micronaut.context.annotation.ConfigurationProperties"),
            "jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton"),
            "jakarta.inject.Singleton",
            List.of("io.micronaut.context.annotation.ConfigurationProperties")
        ),
        false ,
        false 
    );

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(CsrfViewModelProcessorConfigurationProperties.class, "<init>", null,null);
            $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{new AbstractInitializableBeanDefinition.MethodReference(CsrfViewModelProcessorConfigurationProperties.class, "setCsrfTokenKey", new Argument[]{Argument.of(String.class,"csrfTokenKey",new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.csrf-token-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    }),
                                    "jakarta.annotation.Nonnull",
                                    Map.of()
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.csrf-token-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    }),
                                    "jakarta.annotation.Nonnull",
                                    Map.of()
                            ),
                            Map.of(),
                            false ,
                            false 
                    ), null)}, new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.csrf-token-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    }),
                                    "jakarta.annotation.Nonnull",
                                    Map.of()
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.csrf-token-key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    }),
                                    "jakarta.annotation.Nonnull",
                                    Map.of()
                            ),
                            Map.of(),
                            false ,
                            false 
                    )), new AbstractInitializableBeanDefinition.MethodReference(CsrfViewModelProcessorConfigurationProperties.class, "setEnabled", new Argument[]{Argument.of(boolean.class,"enabled",new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    })
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    })
                            ),
                            Map.of(),
                            false ,
                            false 
                    ), null)}, new DefaultAnnotationMetadata(
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    })
                            ),
                            Map.of(),
                            Map.of(),
                            Map.of(
                                    "io.micronaut.context.annotation.PropertySource",
                                    Map.of("value", new AnnotationValue[] {
                                            new AnnotationValue<>("io.micronaut.context.annotation.Property",
                                                    Map.of("name", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                    })
                            ),
                            Map.of(),
                            false ,
                            false 
                    ))};
        } catch (Throwable e) {
            $FAILURE = e;
            $INJECTION_METHODS = null;
        }
    }

    /**
    * @return The bean definition for {@link io.micronaut.views.model.security.CsrfViewModelProcessorConfigurationProperties}
    */
    @Override
    public BeanDefinition load() {
        return new $CsrfViewModelProcessorConfigurationProperties$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        CsrfViewModelProcessorConfigurationProperties instance = new CsrfViewModelProcessorConfigurationProperties();
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        CsrfViewModelProcessorConfigurationProperties beanInstance = (CsrfViewModelProcessorConfigurationProperties) bean;
        if (containsProperties(resolutionContext, context)) {
            boolean containsProperty = containsPropertyValue(resolutionContext, context, "micronaut.security.csrf.views-model-decorator.csrf-token-key");
            if (containsProperty) {
                beanInstance.setCsrfTokenKey((String) getPropertyValueForSetter(resolutionContext, context, "setCsrfTokenKey", $INJECTION_METHODS[0].arguments[0], "micronaut.security.csrf.views-model-decorator.csrf-token-key", null));
            }
            containsProperty = containsPropertyValue(resolutionContext, context, "micronaut.security.csrf.views-model-decorator.enabled");
            if (containsProperty) {
                beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", $INJECTION_METHODS[1].arguments[0], "micronaut.security.csrf.views-model-decorator.enabled", null));
            }
        }
        return beanInstance;
    }

    /**
    * Constructor for instantiation of the definition as a Bean Reference.
    */
    protected $CsrfViewModelProcessorConfigurationProperties$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor,  $ANNOTATION_METADATA, $INJECTION_METHODS, null,  null,  null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    /**
    * Constructor for instantiation of the definition as a Bean Reference.
    */
    public $CsrfViewModelProcessorConfigurationProperties$Definition() {
        this(CsrfViewModelProcessorConfigurationProperties.class, $CONSTRUCTOR);
    }
}
