package io.micronaut.http.client;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.TaskScheduler;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.http.client.ServiceHttpClientFactory}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ServiceHttpClientFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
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
    );

    /**
     * The bean precalculated info.
     */
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.empty(),
    false, false, true,
    false, false, false, false, false);
    /**
     * The bean constructor if any.
     */
    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static final Throwable $FAILURE;
    public $ServiceHttpClientFactory$Definition() {
        this(io.micronaut.http.client.ServiceHttpClientFactory.class, $CONSTRUCTOR);
    }

    @Override
    public BeanDefinition load() {
        return new $ServiceHttpClientFactory$Definition();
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
        io.micronaut.http.client.ServiceHttpClientFactory bean = new io.micronaut.http.client.ServiceHttpClientFactory(
            (TaskScheduler) getBeanForConstructorArgument(resolutionContext, context, 0, null),
            (BeanProvider) getBeanForConstructorArgument(resolutionContext, context, 1, null)
        );
        return bean;
    }

    protected $ServiceHttpClientFactory$Definition(Class<?> type,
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
        constructor = new MethodReference(io.micronaut.http.client.ServiceHttpClientFactory.class, "<init>", new Argument[]{Argument.of(io.micronaut.scheduling.TaskScheduler.class,"taskScheduler"),Argument.of(io.micronaut.context.BeanProvider.class,"clientFactory",null,new Argument[]{Argument.of(io.micronaut.http.client.HttpClientRegistry.class,"T",null,new Argument[]{Argument.ofTypeVariable(HttpClient.class, "T")})})}, null);
                
        } catch (Throwable e) {
            constructor = null;
            fail = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = fail;
        
    }
    private static final AnnotationClassValue singletonClass() {
        try {
            return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
        } catch (Throwable t) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }

}
