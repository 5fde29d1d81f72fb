package io.micronaut.views.csp;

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
import java.util.Random;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CspConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The bean definition class.
     */
    public $CspConfiguration$Definition() {
        this(CspConfiguration.class, constructor);
    }

    /**
     * The injectable definition impl.
     *
     * @param beanType the bean type
     * @param constructor the constructor
     */
    protected $CspConfiguration$Definition(Class beanType,
                                         MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, injectionMethods, null, null, null, null, info, new Condition[0], new Condition[0], failure);
    }

    @Override
    public BeanDefinition load() {
        return new $CspConfiguration$Definition();
    }

    @Override
    public boolean isEnabled(
            BeanContext context,
            BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public boolean isEnabled(
            BeanContext context) {
        return true;
    }

    @Override
    public Object instantiate(
            BeanResolutionContext resolutionContext,
            BeanContext context) {
        CspConfiguration instance = new CspConfiguration();
        inject(resolutionContext, context, instance);
        return instance;
    }

    @Override
    public Object inject(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            Object bean) {
        CspConfiguration beanInstance = (CspConfiguration) bean;
        if (containsProperties(resolutionContext, context)) {
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.enabled")) {
                beanInstance.setEnabled(
                    (Boolean) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setEnabled",
                        injectionMethods[0].arguments[0],
                        "micronaut.views.csp.enabled",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.policy-directives")) {
                beanInstance.setPolicyDirectives(
                    (String) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setPolicyDirectives",
                        injectionMethods[1].arguments[0],
                        "micronaut.views.csp.policy-directives",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.report-only")) {
                beanInstance.setReportOnly(
                    (Boolean) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setReportOnly",
                        injectionMethods[2].arguments[0],
                        "micronaut.views.csp.report-only",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.random-engine")) {
                beanInstance.setRandomEngine(
                    (Random) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setRandomEngine",
                        injectionMethods[3].arguments[0],
                        "micronaut.views.csp.random-engine",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.generate-nonce")) {
                beanInstance.setGenerateNonce(
                    (Boolean) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setGenerateNonce",
                        injectionMethods[4].arguments[0],
                        "micronaut.views.csp.generate-nonce",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.force-secure-random")) {
                beanInstance.setForceSecureRandom(
                    (Boolean) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setForceSecureRandom",
                        injectionMethods[5].arguments[0],
                        "micronaut.views.csp.force-secure-random",
                        null
                        )
                    );
            }
            if (containsPropertyValue(resolutionContext, context, "micronaut.views.csp.filter-path")) {
                beanInstance.setFilterPath(
                    (String) getPropertyValueForSetter(
                        resolutionContext,
                        context,
                        "setFilterPath",
                        injectionMethods[6].arguments[0],
                        "micronaut.views.csp.filter-path",
                        null
                        )
                    );
            }
        }
        return beanInstance;
    }

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.views.csp"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.views.csp", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.views.csp"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.views.csp"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.views.csp"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.views.csp", "prefixCalculated", true)),
        Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
        false,
        false
    );

    // Stays null unless the static initialisation below fails.
    private static Throwable failure;
    private static MethodOrFieldReference constructor;
    private static MethodReference[] injectionMethods;
    private static final PrecalculatedInfo info = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

    static {
        try {
            // constructor
            constructor = new MethodReference(
                CspConfiguration.class,
                "<init>"
                    ,
                null, null
            );

            // injection methods
            injectionMethods = new MethodReference[] {
                new MethodReference(
                    CspConfiguration.class,
                    "setEnabled",
                        new Argument[] {
                            Argument.of(boolean.class, "enabled", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setPolicyDirectives",
                        new Argument[] {
                            Argument.of(String.class, "policyDirectives", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.policy-directives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.annotation.Nullable", Map.of()),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.policy-directives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.annotation.Nullable", Map.of()),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.policy-directives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.policy-directives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }), "jakarta.annotation.Nullable", Map.of()),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setReportOnly",
                        new Argument[] {
                            Argument.of(boolean.class, "reportOnly", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.report-only"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.report-only"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.report-only"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.report-only"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setRandomEngine",
                        new Argument[] {
                            Argument.of(Random.class, "randomEngine", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.random-engine"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.random-engine"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.random-engine"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.random-engine"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setGenerateNonce",
                        new Argument[] {
                            Argument.of(boolean.class, "generateNonce", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.generate-nonce"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.generate-nonce"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.generate-nonce"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.generate-nonce"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setForceSecureRandom",
                        new Argument[] {
                            Argument.of(boolean.class, "forceSecureRandom", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.force-secure-random"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.force-secure-random"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.force-secure-random"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.force-secure-random"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
                new MethodReference(
                    CspConfiguration.class,
                    "setFilterPath",
                        new Argument[] {
                            Argument.of(String.class, "filterPath", new DefaultAnnotationMetadata(
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.filter-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                Map.of(),
                                Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.filter-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                                Map.of(),
                                false,
                                false
                            ), null),
                        }
                        ,
                        new DefaultAnnotationMetadata(
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.filter-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            Map.of(),
                            Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] { new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.views.csp.filter-path"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) })),
                            Map.of(),
                            false,
                            false
                        )
                ),
            };
        } catch (Throwable e) {
            failure = e;
            injectionMethods = null;
        }
    }

}
