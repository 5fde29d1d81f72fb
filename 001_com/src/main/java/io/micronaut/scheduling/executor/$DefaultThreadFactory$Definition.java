package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link DefaultThreadFactory}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultThreadFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
      Map.of("io.micronaut.context.annotation.Factory", Map.of(),
      "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
      false,
      false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.empty(),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  static {
    Throwable error = null;
    MethodReference methodRef = null;
    try {
      methodRef = new MethodReference(DefaultThreadFactory.class, "<init>", null, null);
    } catch (Throwable e) {
      error = e;
    }
    FAILURE = error;
    CONSTRUCTOR = methodRef;
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultThreadFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultThreadFactory();
  }

  protected $DefaultThreadFactory$Definition(Class beanType, MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null,INFO, new Condition[]{}, new Condition[]{}, FAILURE);
  }

  public $DefaultThreadFactory$Definition() {
    this(DefaultThreadFactory.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadClassValue0() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
