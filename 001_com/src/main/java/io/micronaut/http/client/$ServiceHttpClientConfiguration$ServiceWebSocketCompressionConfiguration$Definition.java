package io.micronaut.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ServiceHttpClientConfiguration$ServiceWebSocketCompressionConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
       Map.of("io.micronaut.context.annotation.ConfigurationProperties",
              Map.of("value", "ws.compression"), "io.micronaut.context.annotation.ConfigurationReader",
              Map.of("prefix", "micronaut.http.services.*.ws.compression",
                     "prefixCalculated", true)
       ),
       Map.of("io.micronaut.context.annotation.ConfigurationReader",
              Map.of("prefix", "ws.compression"), "jakarta.inject.Scope",
              Map.of(), "jakarta.inject.Singleton",
              Map.of()
       ),
       Map.of("io.micronaut.context.annotation.ConfigurationReader",
              Map.of("prefix", "ws.compression"), "jakarta.inject.Scope",
              Map.of(), "jakarta.inject.Singleton",
              Map.of()
       ),
       Map.of("io.micronaut.context.annotation.ConfigurationProperties",
              Map.of("value", "ws.compression"), "io.micronaut.context.annotation.ConfigurationReader",
              Map.of("prefix", "micronaut.http.services.*.ws.compression",
                     "prefixCalculated", true)
       ),
       Map.of("io.micronaut.context.annotation.ConfigurationReader",
              List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope",
              List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton",
              List.of("io.micronaut.context.annotation.ConfigurationProperties")
       )
    , false, false
    );

    /**
     * The bean precalculated info.
     */
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
    false, false, true,
    false, true, false, false, false);
    /**
     * The bean constructor if any.
     */
    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static final Throwable $FAILURE;
    public $ServiceHttpClientConfiguration$ServiceWebSocketCompressionConfiguration$Definition() {
        this(io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration.class, $CONSTRUCTOR);
    }

    @Override
    public BeanDefinition load() {
        return new $ServiceHttpClientConfiguration$ServiceWebSocketCompressionConfiguration$Definition();
    }

    @Override
    public boolean isEnabled(io.micronaut.context.BeanContext beanContext) {
        return true;
        
    }

    @Override
    public boolean isEnabled(io.micronaut.context.BeanContext beanContext, BeanResolutionContext context) {
        return true;
        
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration bean = new io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration();
        inject(resolutionContext, context, bean);
        return bean;
    }

    @Override
    public Object inject(BeanResolutionContext resolutionContext,
                         BeanContext context,
                         Object bean) {
        io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration beanInstance = (io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration) bean;
        boolean containsProperties = containsProperties(resolutionContext, context);
        if (containsProperties) {
            // reading value from prop: micronaut.http.services.*.ws.compression.enabled
            final boolean hasEnabled = containsPropertyValue(resolutionContext, context, "micronaut.http.services.*.ws.compression.enabled");
            if (hasEnabled) {
                final boolean enabledValue = (Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", Argument.of(boolean.class, "enabled"), "micronaut.http.services.*.ws.compression.enabled", null);
                beanInstance.setEnabled(enabledValue);
            }
            return beanInstance;
        }
        return beanInstance;
        
    }

    protected $ServiceHttpClientConfiguration$ServiceWebSocketCompressionConfiguration$Definition(Class<?> type,
                                                                                                  MethodOrFieldReference constructor) {
        super(
            type,
            constructor,
            $ANNOTATION_METADATA,
            
            null,
            null,
            
            null,
            null,
            null,
            $INFO,
    
            
            
            
            new io.micronaut.context.condition.Condition[]{},
            
            new io.micronaut.context.condition.Condition[]{},
            
            
            $FAILURE
            
            );
    }
    static {
        MethodOrFieldReference constructor;
        Throwable fail = null;
        try {
        constructor = new MethodReference(io.micronaut.http.client.ServiceHttpClientConfiguration.ServiceWebSocketCompressionConfiguration.class, "<init>", null, null);
                
        } catch (Throwable e) {
            constructor = null;
            fail = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = fail;
        
    }

}
