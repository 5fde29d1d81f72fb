package io.micronaut.http.util;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition of bean `OutgoingHttpRequestProcessorImpl`.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $OutgoingHttpRequestProcessorImpl$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton",
          Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true,
      false, false, false, false, false);

  static {
    MethodReference tmp;
    Throwable failure;
    try {
      tmp = new MethodReference(OutgoingHttpRequestProcessorImpl.class, "<init>", null, null);
      failure = null;
    } catch (Throwable e) {
      failure = e;
      tmp = null;
    }
    CONSTRUCTOR = tmp;
    FAILURE = failure;
  }

  @Override
  public BeanDefinition load() {
    return new $OutgoingHttpRequestProcessorImpl$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new OutgoingHttpRequestProcessorImpl();
  }

  protected $OutgoingHttpRequestProcessorImpl$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  public $OutgoingHttpRequestProcessorImpl$Definition() {
    this(OutgoingHttpRequestProcessorImpl.class, CONSTRUCTOR);
  }
}
