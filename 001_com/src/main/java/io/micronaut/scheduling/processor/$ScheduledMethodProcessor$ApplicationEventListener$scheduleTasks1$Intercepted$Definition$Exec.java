package io.micronaut.scheduling.processor;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $ScheduledMethodProcessor$ApplicationEventListener$scheduleTasks1$Intercepted$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnApplicationEvent(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(
      ApplicationEventListener.class,
      new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
        $ScheduledMethodProcessor$ApplicationEventListener$scheduleTasks1$Intercepted$Definition.$ANNOTATION_METADATA,
        new DefaultAnnotationMetadata(
          Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[] {
            loadStartupEventClassValue()
          }, "adaptedBean", new AnnotationClassValue[] {
            loadScheduledMethodProcessorClassValue()
          }, "adaptedMethod", "scheduleTasks")),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "io.micronaut.context.annotation.Executable", Map.of()),
          Map.of("io.micronaut.aop.Adapter", Map.of("adaptedArgumentTypes", new AnnotationClassValue[] {
            loadStartupEventClassValue()
          }, "adaptedBean", new AnnotationClassValue[] {
            loadScheduledMethodProcessorClassValue()
          }, "adaptedMethod", "scheduleTasks")),
          Map.<String, List<String>>of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.aop.Adapter"), "io.micronaut.context.annotation.Executable", List.of("io.micronaut.aop.Adapter")),
          false,
          false
        )
      }),
      "onApplicationEvent",
      Argument.VOID,
      
      new Argument[] {
        Argument.ofTypeVariable(Object.class, "event", "E", null, null)
      },
      true,
      false
    );
  }

  public $ScheduledMethodProcessor$ApplicationEventListener$scheduleTasks1$Intercepted$Definition$Exec(
      ) {
    super(new AbstractExecutableMethodsDefinition.MethodReference[]{
      metadataOnApplicationEvent()
    });
  }

  @Override
  @SuppressWarnings("all")
  protected Object dispatch(int index, Object target, Object[] args) {
    switch(index) {
      case 0:
      ((ApplicationEventListener)target).onApplicationEvent(args[0]);
      return null;
      default:
      throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
    switch(index) {
      case 0:
      return ReflectionUtils.getRequiredMethod(ApplicationEventListener.class, "onApplicationEvent", Object.class);
      default:
      throw unknownDispatchAtIndexException(index);
    }
  }

  private static final AnnotationClassValue loadStartupEventClassValue() {
    try {
      return new AnnotationClassValue(StartupEvent.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.event.StartupEvent");
    }
  }

  private static final AnnotationClassValue loadScheduledMethodProcessorClassValue() {
    try {
      return new AnnotationClassValue(ScheduledMethodProcessor.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.scheduling.processor.ScheduledMethodProcessor");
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
