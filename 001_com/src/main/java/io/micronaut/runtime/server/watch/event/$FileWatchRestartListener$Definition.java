package io.micronaut.runtime.server.watch.event;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.EmbeddedApplication;
import io.micronaut.scheduling.io.watch.event.FileChangedEvent;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $FileWatchRestartListener$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$FileWatchRestartListener$Definition.embeddedApplicationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("value", "true", "property", "micronaut.io.watch.restart", "defaultValue", "false"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $FileWatchRestartListener$Definition.applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          }), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans", new AnnotationClassValue[] {$FileWatchRestartListener$Definition.embeddedApplicationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("value", "true", "property", "micronaut.io.watch.restart", "defaultValue", "false"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
          })), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $FileWatchRestartListener$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new FileWatchRestartListener((EmbeddedApplication) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
    );
  }

  protected $FileWatchRestartListener$Definition(Class<?> beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $FileWatchRestartListener$Definition() {
    this(FileWatchRestartListener.class, $CONSTRUCTOR);
  }

  static {
    MethodReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new MethodReference(FileWatchRestartListener.class, "<init>", new Argument[] {
          Argument.of(EmbeddedApplication.class, "embeddedApplication", null, new Argument[] {
              Argument.ofTypeVariable(EmbeddedApplication.class, "T", null, Argument.ofTypeVariable(EmbeddedApplication.class, "T", null, Argument.of(Object.class, "T")))})}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument<?>[] {
          Argument.of(FileChangedEvent.class, "E")}, "io.micronaut.runtime.server.watch.event.FileWatchRestartListener", new Argument<?>[]  {}, "java.util.EventListener", new Argument<?>[]  {});
    } catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
    $PRE_CONDITIONS = new Condition[] {
        new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {
              embeddedApplicationClassValue()
          }),
      new MatchesPropertyCondition("micronaut.io.watch.restart", "true", "false", MatchesPropertyCondition.Condition.EQUALS)};
    $POST_CONDITIONS = new Condition[] {
        new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {
              embeddedApplicationClassValue()
          })};
  }

  private static final AnnotationClassValue embeddedApplicationClassValue() {
    try {
      return new AnnotationClassValue(EmbeddedApplication.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.EmbeddedApplication");
    }
  }

  private static final AnnotationClassValue applicationEventListenerClassValue() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }
}
