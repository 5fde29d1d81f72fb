package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.server.event.ServerShutdownEvent;
import io.micronaut.runtime.server.event.ServerStartupEvent;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Executable methods for {@code io.micronaut.http.server.netty.discovery.NettyServiceDiscovery}.
 *
 * @see io.micronaut.http.server.netty.discovery.NettyServiceDiscovery
 */
@Generated
class $NettyServiceDiscovery$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference onStartMethodReference(
      ) {
    return new MethodReference(
      NettyServiceDiscovery.class,
      new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
        $NettyServiceDiscovery$Definition.$ANNOTATION_METADATA,
        new DefaultAnnotationMetadata(Map.of(
            "io.micronaut.runtime.event.annotation.EventListener",Map.of(),
            "jakarta.inject.Singleton",Map.of()),Map.of(
            "io.micronaut.aop.Adapter",Map.of("value",applicationEventListenerClassValue()),
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
            "io.micronaut.context.annotation.Executable",Map.of(),
            "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of("value",applicationEventListenerClassValue()),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
              })
          ),Map.of(
            "io.micronaut.aop.Adapter",Map.of("value",applicationEventListenerClassValue()),
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
            "io.micronaut.context.annotation.Executable",Map.of(),
            "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of("value",applicationEventListenerClassValue()),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
              })
          ),Map.of(
            "io.micronaut.runtime.event.annotation.EventListener",Map.of(),
            "jakarta.inject.Singleton",Map.of()),Map.of(
            "io.micronaut.aop.Adapter",List.of("io.micronaut.runtime.event.annotation.EventListener"),
            "io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.aop.Adapter"),
            "io.micronaut.context.annotation.Executable",List.of("io.micronaut.aop.Adapter"),
            "io.micronaut.core.annotation.Indexes",List.of("io.micronaut.runtime.event.annotation.EventListener")
          ), false,false)
      }),
      "onStart",
      Argument.VOID,
      new Argument[] {
        Argument.of(ServerStartupEvent.class,"event")
      },
      false,
      false
    );
  }

  private static final AbstractExecutableMethodsDefinition.MethodReference onStopMethodReference()
      {
    return new MethodReference(
      NettyServiceDiscovery.class,
      new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
        $NettyServiceDiscovery$Definition.$ANNOTATION_METADATA,
        new DefaultAnnotationMetadata(Map.of(
            "io.micronaut.runtime.event.annotation.EventListener",Map.of(),
            "jakarta.inject.Singleton",Map.of()),Map.of(
            "io.micronaut.aop.Adapter",Map.of("value",applicationEventListenerClassValue()),
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
            "io.micronaut.context.annotation.Executable",Map.of(),
            "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of("value",applicationEventListenerClassValue()),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
              })
          ),Map.of(
            "io.micronaut.aop.Adapter",Map.of("value",applicationEventListenerClassValue()),
            "io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),
            "io.micronaut.context.annotation.Executable",Map.of(),
            "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of("value",applicationEventListenerClassValue()),
                  AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )
              })
          ),Map.of(
            "io.micronaut.runtime.event.annotation.EventListener",Map.of(),
            "jakarta.inject.Singleton",Map.of()),Map.of(
            "io.micronaut.aop.Adapter",List.of("io.micronaut.runtime.event.annotation.EventListener"),
            "io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.aop.Adapter"),
            "io.micronaut.context.annotation.Executable",List.of("io.micronaut.aop.Adapter"),
            "io.micronaut.core.annotation.Indexes",List.of("io.micronaut.runtime.event.annotation.EventListener")
          ), false,false)
      }),
      "onStop",
      Argument.VOID,
      new Argument[] {
        Argument.of(ServerShutdownEvent.class,"event")
      },
      false,
      false
    );
  }

  public $NettyServiceDiscovery$Definition$Exec() {
    super(new AbstractExecutableMethodsDefinition.MethodReference[] {
      onStartMethodReference(),
      onStopMethodReference()
    });
  }

  @Override
  protected Object dispatch(int index, Object target, Object[] args) {
    switch(index) {
      case 0: 
        ((NettyServiceDiscovery) target).onStart((ServerStartupEvent)args[0]);
        return null;
      case 1: 
        ((NettyServiceDiscovery) target).onStop((ServerShutdownEvent)args[0]);
        return null;
      default: 
        throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int i) {
    switch(i) {
      case 0: 
        return ReflectionUtils.getRequiredMethod(NettyServiceDiscovery.class, "onStart", ServerStartupEvent.class);
      case 1: 
        return ReflectionUtils.getRequiredMethod(NettyServiceDiscovery.class, "onStop", ServerShutdownEvent.class);
      default: 
        throw unknownDispatchAtIndexException(i);
    }
  }

  private static final AnnotationClassValue applicationEventListenerClassValue() {
    try {
      return new AnnotationClassValue<>(ApplicationEventListener.class);
    } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    } catch(Throwable e) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }
}
