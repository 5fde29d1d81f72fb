package io.micronaut.scheduling.processor;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $ScheduledMethodProcessor$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference metadataScheduleTasks(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(
      ScheduledMethodProcessor.class,
      new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
        $ScheduledMethodProcessor$Definition.$ANNOTATION_METADATA,
        new DefaultAnnotationMetadata(
          Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })),
          Map.of("io.micronaut.aop.Adapter", Map.of("value", loadApplicationEventListenerClassValue()), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadApplicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })),
          Map.of("io.micronaut.runtime.event.annotation.EventListener", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.<String, List<String>>of("io.micronaut.aop.Adapter", List.of("io.micronaut.runtime.event.annotation.EventListener"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter"), "io.micronaut.core.annotation.Indexes", List.of("io.micronaut.runtime.event.annotation.EventListener")),
          false,
          false
        )
      }),
      "scheduleTasks",
      Argument.VOID,
      
      new Argument[] {
        Argument.of(StartupEvent.class, "startupEvent")
      },
      false,
      false
    );
  }

  public $ScheduledMethodProcessor$Definition$Exec() {
    super(new AbstractExecutableMethodsDefinition.MethodReference[]{
      metadataScheduleTasks()
    });
  }

  @Override
  @SuppressWarnings("all")
  protected Object dispatch(int index, Object target, Object[] args) {
    switch(index) {
      case 0:
      ((ScheduledMethodProcessor)target).scheduleTasks((StartupEvent)args[0]);
      return null;
      default:
      throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
    switch(index) {
      case 0:
      return ReflectionUtils.getRequiredMethod(ScheduledMethodProcessor.class, "scheduleTasks", StartupEvent.class);
      default:
      throw unknownDispatchAtIndexException(index);
    }
  }

  private static final AnnotationClassValue loadApplicationEventListenerClassValue() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
