package io.micronaut.runtime.context.env;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.env.Environment;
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
 * Bean definition for {@link io.micronaut.runtime.context.env.ConfigurationIntroductionAdvice}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ConfigurationIntroductionAdvice$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // declared annotations
            Map.of(
                    "io.micronaut.aop.InterceptorBean",
                    Map.of("value", new AnnotationClassValue[]{loadConfigurationAdviceClass()}),
                    "io.micronaut.aop.InterceptorBindingDefinitions",
                    Map.of("value", new AnnotationValue[]{
                            new AnnotationValue<>("io.micronaut.aop.InterceptorBinding",
                                    Map.of("value", "io.micronaut.runtime.context.env.ConfigurationAdvice"),
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                    "io.micronaut.context.annotation.Prototype", Map.of(),
                    "io.micronaut.core.annotation.Internal", Map.of()
            ),
            // declared stereotypes
            Map.of(
                    "io.micronaut.context.annotation.Bean", Map.of(),
                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()),
                    "jakarta.inject.Scope", Map.of()
            ),
            // all stereotypes
            Map.of(
                    "io.micronaut.context.annotation.Bean", Map.of(),
                    "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()),
                    "jakarta.inject.Scope", Map.of()
            ),
            // all annotations
            Map.of(
                    "io.micronaut.aop.InterceptorBean",
                    Map.of("value", new AnnotationClassValue[]{loadConfigurationAdviceClass()}),
                    "io.micronaut.aop.InterceptorBindingDefinitions",
                    Map.of("value", new AnnotationValue[]{
                            new AnnotationValue<>("io.micronaut.aop.InterceptorBinding",
                                    Map.of("value", "io.micronaut.runtime.context.env.ConfigurationAdvice"),
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                    "io.micronaut.context.annotation.Prototype", Map.of(),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[]{
                            new AnnotationValue<>("io.micronaut.core.annotation.Indexed",
                                    Map.of("value", loadInterceptorClass()),
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "io.micronaut.core.annotation.Internal", Map.of()
            ),
            // annotations by stereotype
            Map.of(
                    "io.micronaut.context.annotation.Bean",
                    List.of("io.micronaut.context.annotation.Prototype", "io.micronaut.aop.InterceptorBean"),
                    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.InterceptorBean"),
                    "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")
            ),
            false,
            false
    );

    private static final String $PRECALCULATED_SCOPE = "io.micronaut.context.annotation.Prototype";

    private static final Throwable $FAILURE_CONSTRUCTOR;

    private static final MethodOrFieldReference $CONSTRUCTOR_REFERENCE;

    private static Map $CONSTRUCTOR_TYPE_ARGUMENTS;

    private static final PrecalculatedInfo $PRECALCULATED_INFO = new PrecalculatedInfo(
        Optional.of($PRECALCULATED_SCOPE),
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false // isConfigurationProperties
    );

    static {
        Throwable $FAILURE_CONSTRUCTOR_TMP = null;
        MethodOrFieldReference $CONSTRUCTOR_REFERENCE_TMP = null;
        try {
                $CONSTRUCTOR_REFERENCE_TMP = new MethodReference(ConfigurationIntroductionAdvice.class, "<init>",
                        new Argument[]{Argument.of(BeanResolutionContext.class, "resolutionContext"),
                                Argument.of(Environment.class, "environment"),
                                Argument.of(BeanContext.class, "beanContext")}, null);
                $CONSTRUCTOR_TYPE_ARGUMENTS = Map.of(
                        "io.micronaut.aop.Interceptor",
                        new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")},
                        "io.micronaut.aop.MethodInterceptor",
                        new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")},
                        "io.micronaut.core.order.Ordered", new Argument[0],
                        "io.micronaut.runtime.context.env.ConfigurationIntroductionAdvice", new Argument[0]);
        } catch (Throwable e) {
                $FAILURE_CONSTRUCTOR_TMP = e;
                $CONSTRUCTOR_TYPE_ARGUMENTS = null;
        }
        $FAILURE_CONSTRUCTOR = $FAILURE_CONSTRUCTOR_TMP;
        $CONSTRUCTOR_REFERENCE = $CONSTRUCTOR_REFERENCE_TMP;
        DefaultAnnotationMetadata.registerAnnotationType($ConfigurationIntroductionAdvice$Definition.loadBootstrapContextCompatibleClass());
        DefaultAnnotationMetadata.registerAnnotationType($ConfigurationIntroductionAdvice$Definition.loadInterceptorBindingDefinitionsClass());
    }

    /**
     * @param beanClass The bean class
     * @param constructor The constructor reference
     */
    protected $ConfigurationIntroductionAdvice$Definition(
        Class beanClass,
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
    ) {
        super(
            beanClass,
            constructor,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            $CONSTRUCTOR_TYPE_ARGUMENTS,
            $PRECALCULATED_INFO,
            new Condition[0],
            new Condition[0],
                $FAILURE_CONSTRUCTOR
        );
    }

    public $ConfigurationIntroductionAdvice$Definition() {
        this(ConfigurationIntroductionAdvice.class, $CONSTRUCTOR_REFERENCE);
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    /**
     * @param resolutionContext The resolution context
     * @param context The context
     * @return The resolved bean
     */
    @Override
    public Object instantiate(
        BeanResolutionContext resolutionContext,
        BeanContext context) {
                return new ConfigurationIntroductionAdvice(
                    resolutionContext,
                    (Environment) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
                    context
                );
    }

    @Override
    public BeanDefinition load() {
        return new $ConfigurationIntroductionAdvice$Definition();
    }

    private static final AnnotationClassValue loadConfigurationAdviceClass() {
        try {
            return new AnnotationClassValue<io.micronaut.runtime.context.env.ConfigurationAdvice>(io.micronaut.runtime.context.env.ConfigurationAdvice.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.runtime.context.env.ConfigurationAdvice>("io.micronaut.runtime.context.env.ConfigurationAdvice");
        }
    }
    private static final AnnotationClassValue loadSingletonClass() {
        try {
            return new AnnotationClassValue<jakarta.inject.Singleton>(jakarta.inject.Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<jakarta.inject.Singleton>("jakarta.inject.Singleton");
        }
    }
    private static final AnnotationClassValue loadInterceptorClass() {
        try {
            return new AnnotationClassValue<io.micronaut.aop.Interceptor>(io.micronaut.aop.Interceptor.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.aop.Interceptor>("io.micronaut.aop.Interceptor");
        }
    }
    private static final AnnotationClassValue loadBootstrapContextCompatibleClass() {
        try {
            return new AnnotationClassValue<io.micronaut.context.annotation.BootstrapContextCompatible>(io.micronaut.context.annotation.BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.context.annotation.BootstrapContextCompatible>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
    private static final AnnotationClassValue loadInterceptorBindingDefinitionsClass() {
        try {
            return new AnnotationClassValue<io.micronaut.aop.InterceptorBindingDefinitions>(io.micronaut.aop.InterceptorBindingDefinitions.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.aop.InterceptorBindingDefinitions>("io.micronaut.aop.InterceptorBindingDefinitions");
        }
    }
}
