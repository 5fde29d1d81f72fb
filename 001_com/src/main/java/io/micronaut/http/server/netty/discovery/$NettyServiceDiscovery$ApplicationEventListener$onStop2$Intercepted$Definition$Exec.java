package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * The executable class for {@link NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted}.
 *
 */
@Generated
class $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec
    extends AbstractExecutableMethodsDefinition {

  private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnApplicationEvent() {
    return new AbstractExecutableMethodsDefinition.MethodReference(ApplicationEventListener.class
      , new AnnotationMetadataHierarchy($NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{loadServerShutdownEventClass()}, "adaptedBean", new AnnotationClassValue[]{
          loadNettyServiceDiscoveryClass(),}, "adaptedMethod", "onStop")),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
          "io.micronaut.context.annotation.Executable", Map.of()),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), 
          "io.micronaut.context.annotation.Executable", Map.of()),
      Map.of(
          "io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[]{loadServerShutdownEventClass()}, "adaptedBean", new AnnotationClassValue[]{
          loadNettyServiceDiscoveryClass(),}, "adaptedMethod", "onStop")),
      Map.of(
          "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), 
          "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter")),
      false,
      false
  )), "onApplicationEvent", 
      Argument.VOID, 
      new Argument[]{Argument.ofTypeVariable(Object.class, "event", "E", null, null)}, 
      true,
      false
  );
    }
  
  public $NettyServiceDiscovery$ApplicationEventListener$onStop2$Intercepted$Definition$Exec() {
    super(new AbstractExecutableMethodsDefinition.MethodReference[]{
          metadataOnApplicationEvent()
    });
  }

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  protected Object dispatch(int index, Object target, Object[] args)  {
    switch (index)  {
      case 0: 
        	((ApplicationEventListener)target).onApplicationEvent(args[0])
        ;
        break;
      default: 
        throw unknownDispatchAtIndexException(index);
    }
    return null;
  }

  @Override
  protected Method getTargetMethodByIndex(int index)  {
    switch (index)  {
      case 0: 
        return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent", Object.class);
      default: 
        throw unknownDispatchAtIndexException(index);
    }
  }

  private static final AnnotationClassValue loadServerShutdownEventClass()  {
    try {
       return new AnnotationClassValue<>(io.micronaut.runtime.server.event.ServerShutdownEvent.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("io.micronaut.runtime.server.event.ServerShutdownEvent");
    }
  }

  private static final AnnotationClassValue loadNettyServiceDiscoveryClass()  {
    try {
       return new AnnotationClassValue<>(io.micronaut.http.server.netty.discovery.NettyServiceDiscovery.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("io.micronaut.http.server.netty.discovery.NettyServiceDiscovery");
    }
  }

  private static final AnnotationClassValue loadSingletonClass()  {
    try {
       return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }
}
