package io.micronaut.http.netty.channel.converters;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.http.netty.channel.KQueueAvailabilityCondition;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.netty.channel.kqueue.KQueue;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition class for {@link KQueueChannelOptionFactory}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $KQueueChannelOptionFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * The raw annotation metadata in its direct unbuilt form.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {
          loadKQueueClassValue()
        }, "condition", new AnnotationClassValue<>(new KQueueAvailabilityCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }), "io.micronaut.core.annotation.Internal", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
        new AnnotationValue<>("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[] {
          loadKQueueClassValue()
        }, "condition", new AnnotationClassValue<>(new KQueueAvailabilityCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
        new AnnotationValue<>("io.micronaut.core.annotation.Indexed", Map.of("value", loadTypeConverterRegistrarClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }), "io.micronaut.core.annotation.Internal", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype"))
      , false, false  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"), false, false, false, false, false, false, false, false);
  
  private static final Condition[] $PRE_CONDITIONS = { new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {
        loadKQueueClassValue()
      }) };

  private static final Condition[] $POST_CONDITIONS = { new MatchesCustomCondition(loadKQueueAvailabilityConditionClassValue()) };

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(KQueueChannelOptionFactory.class, "<init>", null, null);
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  @Override
  public BeanDefinition load() {
    return new $KQueueChannelOptionFactory$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new KQueueChannelOptionFactory();
  }

  protected $KQueueChannelOptionFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $KQueueChannelOptionFactory$Definition() {
    this(KQueueChannelOptionFactory.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadKQueueClassValue() {
    try {
      return new AnnotationClassValue<>(KQueue.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.netty.channel.kqueue.KQueue");
    }
  }

  private static final AnnotationClassValue loadTypeConverterRegistrarClassValue() {
    try {
      return new AnnotationClassValue<>(TypeConverterRegistrar.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.core.convert.TypeConverterRegistrar");
    }
  }

  private static final AnnotationClassValue loadKQueueAvailabilityConditionClassValue() {
    try {
      return new AnnotationClassValue<>(KQueueAvailabilityCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.netty.channel.KQueueAvailabilityCondition");
    }
  }
}
