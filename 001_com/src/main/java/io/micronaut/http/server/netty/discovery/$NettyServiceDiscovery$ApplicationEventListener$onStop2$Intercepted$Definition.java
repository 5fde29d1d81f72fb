package io.micronaut.http.server.netty.discovery;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.server.event.ServerShutdownEvent;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition extends AbstractInitializableBeanDefinitionAndReference {

	public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
		new DefaultAnnotationMetadata(
		Map.of(
				"io.micronaut.context.annotation.Requirements", Map.of("value", 
							new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", 
									new AnnotationClassValue[]{loadServiceInstanceClass()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
							)}), 
				"io.micronaut.core.annotation.Internal", Map.of(), 
				"io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), 
				"jakarta.inject.Singleton", Map.of()),
		Map.of(
				"jakarta.inject.Scope", Map.of()),
		Map.of(
				"jakarta.inject.Scope", Map.of()),
		Map.of(
				"io.micronaut.context.annotation.Requirements", Map.of("value", 
							new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", 
									new AnnotationClassValue[]{loadServiceInstanceClass()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
							)}), 
				"io.micronaut.core.annotation.Internal", Map.of(), 
				"io.micronaut.core.annotation.Order", Map.of("value", Integer.MAX_VALUE), 
				"jakarta.inject.Singleton", Map.of()),
		Map.of(
				"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
		false,
		false
	),new DefaultAnnotationMetadata(
		Map.of(
				"io.micronaut.runtime.event.annotation.EventListener", Map.of(), 
				"jakarta.inject.Singleton", Map.of()),
		Map.of(
				"io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()), 
				"io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
				"io.micronaut.context.annotation.Executable", Map.of(), 
				"io.micronaut.core.annotation.Indexes", Map.of("value", 
							new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
							)})),
		Map.of(
				"io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()), 
				"io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
				"io.micronaut.context.annotation.Executable", Map.of(), 
				"io.micronaut.core.annotation.Indexes", Map.of("value", 
							new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
							)})),
		Map.of(
				"io.micronaut.runtime.event.annotation.EventListener", Map.of(), 
				"jakarta.inject.Singleton", Map.of()),
		Map.of(
				"io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"), 
				"io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), 
				"io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), 
				"io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
		false,
		false
	));
  
  private static Throwable failure;
  private static MethodOrFieldReference constructor;
  private static Map typeArguments;
  private static  $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec exec;
  private static final PrecalculatedInfo info = new PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false
  );
  private static final Condition[] preConditions;
  private static final Condition[] postConditions;

  
  @Override
  public int getOrder()  {
    return Integer.MAX_VALUE;
  }

  
  @Override
  public BeanDefinition load()  {
    return new $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition();
  }

  
  @Override
  public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext)  {
    MethodReference constructorDef = (MethodReference) constructor;
    return new NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted(
      $beanResolutionContext,
      $beanContext,
      (Qualifier)super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 2, null),
      (List)super.getBeanRegistrationsForConstructorArgument($beanResolutionContext, $beanContext, 3, constructorDef.arguments[3].getTypeParameters()[0].getTypeParameters()[0], Qualifiers.byInterceptorBinding(constructorDef.arguments[3].getAnnotationMetadata())),
      (InterceptorRegistry)super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 4, null)
    );
  }

  
  static {try {
    constructor = new MethodReference(
      NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted.class,
      "<init>",
      new Argument[]{
          Argument.of(BeanResolutionContext.class, "$beanResolutionContext"),Argument.of(BeanContext.class, "$beanContext"),Argument.of(Qualifier.class, "$qualifier", new DefaultAnnotationMetadata(
            Map.of(
                "jakarta.annotation.Nullable", Map.of()),
            Map.of(),
            Map.of(),
            Map.of(
                "jakarta.annotation.Nullable", Map.of()),
            Map.of(),
            false,
            false
         ), null),Argument.of(List.class, "$interceptors", new DefaultAnnotationMetadata(
            Map.of(
                "io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])),
            Map.of(),
            Map.of(),
            Map.of(
                "io.micronaut.inject.qualifiers.InterceptorBindingQualifier", Map.of("value", new AnnotationValue[0])),
            Map.of(),
            false,
            false
         ), Argument.of(BeanRegistration.class, "E", null, new Argument[]{Argument.of(Interceptor.class, "T")})),Argument.of(InterceptorRegistry.class, "$interceptorRegistry")
      },
      new DefaultAnnotationMetadata(
          Map.of(
          	"io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()
      ),
          Map.of(
          	"io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      })
      ),
          Map.of(
          	"io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClass()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      })
      ),
          Map.of(
          	"io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()
      ),
          Map.of(
          	"io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")
      ),
          false,
          false
      )
    );
    typeArguments = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[]{Argument.of(ServerShutdownEvent.class, "E")});
    exec = new $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec();
  } catch (Throwable e) {
    failure = e;
    typeArguments = null;
    exec = null;
  }
    preConditions = new Condition[]{
      new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
        loadServiceInstanceClass(),
      }),
    };
    postConditions = new Condition[]{
      
    };
  }

  public $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition() {
    this(
      NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted.class,
      constructor
    );
  }

  protected $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition(
      Class beanType,
      MethodOrFieldReference constructor) {
    super(
        beanType,
        constructor,
        $ANNOTATION_METADATA,
        null, 
        null, 
        null,
        exec, 
        typeArguments,
        info,
        preConditions,
        postConditions,
        failure
    );
  }

  private static final AnnotationClassValue loadServiceInstanceClass()  {
    try {
       return new AnnotationClassValue<>(io.micronaut.discovery.ServiceInstance.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("io.micronaut.discovery.ServiceInstance");
    }
  }

  private static final AnnotationClassValue loadApplicationEventListenerClass()  {
    try {
       return new AnnotationClassValue<>(io.micronaut.context.event.ApplicationEventListener.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  private static final AnnotationClassValue loadSingletonClass()  {
    try {
       return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue loadEventListenerClass()  {
    try {
       return new AnnotationClassValue<>(io.micronaut.runtime.event.annotation.EventListener.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("io.micronaut.runtime.event.annotation.EventListener");
    }
  }

  static {
  DefaultAnnotationMetadata.registerAnnotationType(
  loadEventListenerClass()
  );
  }
}
