package io.micronaut.http.netty.channel.loom;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.scheduling.LoomSupport;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition class for {@link EventLoopLoomFactory}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $EventLoopLoomFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * The raw annotation metadata in its direct unbuilt form.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue<>(new LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue<>(new PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue<>(new LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue<>(new PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"))
      , false, false  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
  
  private static final Condition[] $PRE_CONDITIONS = new Condition[] {  };

  private static final Condition[] $POST_CONDITIONS = { new MatchesCustomCondition(loadLoomConditionClassValue()), new MatchesCustomCondition(loadPrivateLoomConditionClassValue()) };

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(EventLoopLoomFactory.class, "<init>", null, null);
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  @Override
  public BeanDefinition load() {
    return new $EventLoopLoomFactory$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new EventLoopLoomFactory();
  }

  protected $EventLoopLoomFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $EventLoopLoomFactory$Definition() {
    this(EventLoopLoomFactory.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue loadLoomConditionClassValue() {
    try {
      return new AnnotationClassValue<>(LoomSupport.LoomCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.scheduling.LoomSupport$LoomCondition");
    }
  }

  private static final AnnotationClassValue loadPrivateLoomConditionClassValue() {
    try {
      return new AnnotationClassValue<>(PrivateLoomSupport.PrivateLoomCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.netty.channel.loom.PrivateLoomSupport$PrivateLoomCondition");
    }
  }
}
