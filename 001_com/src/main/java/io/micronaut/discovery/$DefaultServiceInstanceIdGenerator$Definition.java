package io.micronaut.discovery;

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
 * Bean definition for {@link io.micronaut.discovery.DefaultServiceInstanceIdGenerator}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings({
    "deprecation",
    "removal"
})
public class $DefaultServiceInstanceIdGenerator$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  @Override
  public BeanDefinition load() {
    return new $DefaultServiceInstanceIdGenerator$Definition();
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
  public Object instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    return new DefaultServiceInstanceIdGenerator();
  }

  protected $DefaultServiceInstanceIdGenerator$Definition(
      Class $type, MethodOrFieldReference $cons) {
    super($type,$cons,$ANNOTATION_METADATA,null,null,null,null,null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $DefaultServiceInstanceIdGenerator$Definition() {
    this(DefaultServiceInstanceIdGenerator.class, $CONSTRUCTOR);
  }

  static {
    Throwable cause = null;
    MethodOrFieldReference cr = null;
    MethodOrFieldReference ctor = null;
    try {
      ctor = new MethodReference(DefaultServiceInstanceIdGenerator.class, "<init>", null, null);
      cr = ctor;
    } catch (Throwable e) {
      cause = e;
    }
    $FAILURE = cause;
    $CONSTRUCTOR = cr;
  }
}
