package io.micronaut.discovery.config;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean Definition for {@link DefaultCompositeConfigurationClient}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultCompositeConfigurationClient$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * Constructor for the bean definition.
     *
     * @param beanType The bean type
     * @param constructor The constructor
     */
    protected $DefaultCompositeConfigurationClient$Definition(Class beanType,
            MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[0], new Condition[0], failure);

    }

    @Override
    public BeanDefinition load() {
        return new $DefaultCompositeConfigurationClient$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext currentContext) {
        return  true;

    }

    @Override
    public boolean isEnabled(BeanContext currentContext, BeanResolutionContext resolutionContext) {
        return  true;

    }


    /**
     * Predefined annotation metadata of the bean.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.ofEntries(
            Map.entry("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of()),
            Map.entry("io.micronaut.context.annotation.Primary", Map.of()),
            Map.entry("jakarta.inject.Singleton", Map.of()))

        ,
        Map.ofEntries(
            Map.entry("jakarta.inject.Qualifier", Map.of()),
            Map.entry("jakarta.inject.Scope", Map.of()))

        , Map.ofEntries(
            Map.entry("jakarta.inject.Qualifier", Map.of()),
            Map.entry("jakarta.inject.Scope", Map.of()))

        , Map.ofEntries(
            Map.entry("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of()),
            Map.entry("io.micronaut.context.annotation.Primary", Map.of()),
            Map.entry("jakarta.inject.Singleton", Map.of()))

        , Map.ofEntries(
            Map.entry("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary")),
            Map.entry("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"))

        )

        , false, false
    );


    @SuppressWarnings("unchecked")
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new DefaultCompositeConfigurationClient(
                (ConfigurationClient[])
                super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, Argument.of(ConfigurationClient.class, (String) null), null).toArray(new ConfigurationClient[0])
        );
    }



    public $DefaultCompositeConfigurationClient$Definition() {
            this(DefaultCompositeConfigurationClient.class, constructor);
        
    }


    private static Throwable failure;
    private static MethodOrFieldReference constructor;

    private static final PrecalculatedInfo info = new PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        true,
        false,
        false
        ,false
        ,false
        
    );

    static {
        try {

            constructor = new MethodReference(
                    DefaultCompositeConfigurationClient.class,
                    "<init>",
                    new Argument[]{
            Argument.of(ConfigurationClient[].class, "configurationClients")},
                    null


            );

        } catch (Throwable e) {
            failure = e;
        }
        // registers the annotation type
        DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    }

    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
    try {
            return new AnnotationClassValue<>(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }

}
