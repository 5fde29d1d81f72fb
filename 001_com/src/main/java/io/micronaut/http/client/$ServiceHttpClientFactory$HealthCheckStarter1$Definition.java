package io.micronaut.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.StaticServiceInstanceList;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ParametrizedInstantiatableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.event.ServerStartupEvent;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.http.client.ServiceHttpClientFactory}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ServiceHttpClientFactory$HealthCheckStarter1$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {

    /**
     * The bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata(
               Map.of("io.micronaut.context.annotation.Factory",
                      Map.of(), "io.micronaut.core.annotation.Internal",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      Map.of("value", singletonClass())
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      Map.of("value", singletonClass())
               ),
               Map.of("io.micronaut.context.annotation.Factory",
                      Map.of(), "io.micronaut.core.annotation.Internal",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      List.of("io.micronaut.context.annotation.Factory")
               )
            , false, false
            ),
        new DefaultAnnotationMetadata(
               Map.of("io.micronaut.context.annotation.EachBean",
                      Map.of("value", serviceHttpClientConfigurationClass()), "io.micronaut.context.annotation.Requirements",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                                                                Map.of("condition",
                                                                                       new AnnotationClassValue(new ServiceHttpClientCondition())),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                                                                                Map.of("value",
                                                                                       applicationEventListenerClass()),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "java.lang.FunctionalInterface",
                      Map.of()
               ),
               Map.of("jakarta.inject.Scope",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("jakarta.inject.Scope",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.EachBean",
                      Map.of("value", serviceHttpClientConfigurationClass()), "io.micronaut.context.annotation.Requirements",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                                                                Map.of("condition",
                                                                                       new AnnotationClassValue(new ServiceHttpClientCondition())),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                                                                                Map.of("value",
                                                                                       applicationEventListenerClass()),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "java.lang.FunctionalInterface",
                      Map.of()
               ),
               Map.of("jakarta.inject.Scope",
                      List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton",
                      List.of("io.micronaut.context.annotation.EachBean")
               )
            , false, false
            )
        );

    /**
     * The bean precalculated info.
     */
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
    false, true, true,
    false, true, false, false, false);
    /**
     * The bean constructor if any.
     */
    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static final Throwable $FAILURE;
    /**
     * Type arguments.
     */
    private static Map $TYPE_ARGUMENTS;
    /**
     * Constructor.
     */
    protected $ServiceHttpClientFactory$HealthCheckStarter1$Definition(Class<?> type,
                                                                       MethodOrFieldReference constructor) {
        super(
            type,
            constructor,
            $ANNOTATION_METADATA,
            
            null,
            null,
            
            null,
            null,
            $TYPE_ARGUMENTS,
            $INFO,
    
            $PRE_CONDITIONS,
        
            $POST_CONDITIONS,
        
            $FAILURE
            );
    }
    
    /**
     * Default constructor.
     */
    public $ServiceHttpClientFactory$HealthCheckStarter1$Definition() {
        this(ApplicationEventListener.class, $CONSTRUCTOR);
    }

    /**
     * Loads the bean definition.
     *
     * @return The bean definition
     */   
    @Override
    public BeanDefinition load() {
        return new $ServiceHttpClientFactory$HealthCheckStarter1$Definition();
        
    }

    /**
     * Instantiates the bean.
     *
     * @param resolutionContext The resolution context
     * @param context The context
     * @param requiredArgumentValues The required argument values
     * @return The bean
     */   
    @Override
    protected Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context, Map requiredArgumentValues) {
        DefaultBeanContext ownerContext = ((DefaultBeanContext)context);
        io.micronaut.http.client.ServiceHttpClientFactory factoryBean = ownerContext.getBean(resolutionContext, io.micronaut.http.client.ServiceHttpClientFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.healthCheckStarter(
            (ServiceHttpClientConfiguration) requiredArgumentValues.get("configuration"),
            (StaticServiceInstanceList) requiredArgumentValues.get("instanceList")
        );
        
    }

    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    
    static {
        $PRE_CONDITIONS = new Condition[]{};
        $POST_CONDITIONS = new Condition[]{new MatchesCustomCondition(serviceHttpClientConditionClass())};
        MethodOrFieldReference constructor;
        Throwable fail = null;
        try {
        constructor = new MethodReference(io.micronaut.http.client.ServiceHttpClientFactory.class, "healthCheckStarter", new Argument[]{Argument.of(io.micronaut.http.client.ServiceHttpClientConfiguration.class,"configuration",new DefaultAnnotationMetadata(
               Map.of("io.micronaut.context.annotation.Parameter",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      Map.of(), "jakarta.inject.Qualifier",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      Map.of(), "jakarta.inject.Qualifier",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.Parameter",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      List.of("io.micronaut.context.annotation.Parameter"), "jakarta.inject.Qualifier",
                      List.of("io.micronaut.context.annotation.Parameter")
               )
            , false, false
            ),null),Argument.of(io.micronaut.discovery.StaticServiceInstanceList.class,"instanceList",new DefaultAnnotationMetadata(
               Map.of("io.micronaut.context.annotation.Parameter",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      Map.of(), "jakarta.inject.Qualifier",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      Map.of(), "jakarta.inject.Qualifier",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.Parameter",
                      Map.of()
               ),
               Map.of("io.micronaut.core.bind.annotation.Bindable",
                      List.of("io.micronaut.context.annotation.Parameter"), "jakarta.inject.Qualifier",
                      List.of("io.micronaut.context.annotation.Parameter")
               )
            , false, false
            ),null)}, new DefaultAnnotationMetadata(
               Map.of("io.micronaut.context.annotation.EachBean",
                      Map.of("value", serviceHttpClientConfigurationClass()), "io.micronaut.context.annotation.Factory",
                      Map.of(), "io.micronaut.context.annotation.Requirements",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                                                                Map.of("condition",
                                                                                       new AnnotationClassValue(new ServiceHttpClientCondition())),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                                                                                Map.of("value",
                                                                                       applicationEventListenerClass()),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of(), "java.lang.FunctionalInterface",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      Map.of("value", singletonClass()), "jakarta.inject.Scope",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      Map.of("value", singletonClass()), "jakarta.inject.Scope",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.EachBean",
                      Map.of("value", serviceHttpClientConfigurationClass()), "io.micronaut.context.annotation.Factory",
                      Map.of(), "io.micronaut.context.annotation.Requirements",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",
                                                                                Map.of("condition",
                                                                                       new AnnotationClassValue(new ServiceHttpClientCondition())),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes",
                      Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
                                                                                Map.of("value",
                                                                                       applicationEventListenerClass()),
                                                                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal",
                      Map.of(), "jakarta.inject.Singleton",
                      Map.of(), "java.lang.FunctionalInterface",
                      Map.of()
               ),
               Map.of("io.micronaut.context.annotation.DefaultScope",
                      List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope",
                      List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton",
                      List.of("io.micronaut.context.annotation.EachBean")
               )
            , false, false
            ));
        $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[]{
            Argument.of(ServerStartupEvent.class,"E")
        }, "java.util.EventListener", new Argument[0]);
                
        } catch (Throwable e) {
            constructor = null;
            fail = e;
            $TYPE_ARGUMENTS = null;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = fail;
        DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClass(), Map.of("remapGenerics",
                                               new AnnotationValue[]{}));
        DefaultAnnotationMetadata.registerAnnotationType(functionalInterfaceClass());
        
    }
    private static final AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }
    private static final AnnotationClassValue serviceHttpClientConfigurationClass() {
        try {
            return new AnnotationClassValue<>(io.micronaut.http.client.ServiceHttpClientConfiguration.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("io.micronaut.http.client.ServiceHttpClientConfiguration");
        }
    }
    private static final AnnotationClassValue applicationEventListenerClass() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.event.ApplicationEventListener.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("io.micronaut.context.event.ApplicationEventListener");
        }
    }
    private static final AnnotationClassValue serviceHttpClientConditionClass() {
        try {
            return new AnnotationClassValue<>(io.micronaut.http.client.ServiceHttpClientCondition.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("io.micronaut.http.client.ServiceHttpClientCondition");
        }
    }
    private static final AnnotationClassValue eachBeanClass() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.annotation.EachBean.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.EachBean");
        }
    }
    private static final AnnotationClassValue functionalInterfaceClass() {
        try {
            return new AnnotationClassValue<>(java.lang.FunctionalInterface.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("java.lang.FunctionalInterface");
        }
    }

}
