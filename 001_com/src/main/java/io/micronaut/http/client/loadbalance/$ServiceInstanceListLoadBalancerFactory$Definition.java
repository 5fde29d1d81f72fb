package io.micronaut.http.client.loadbalance;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link ServiceInstanceListLoadBalancerFactory}.
 *
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $ServiceInstanceListLoadBalancerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  @Override
  public BeanDefinition<?> load() {
    return new $ServiceInstanceListLoadBalancerFactory$Definition();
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
  @SuppressWarnings("unchecked")
  public Object instantiate(
      BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
    final ServiceInstanceListLoadBalancerFactory $bean = new ServiceInstanceListLoadBalancerFactory();
    return $bean;
  }

  /**
   * Constructor for $ServiceInstanceListLoadBalancerFactory$Definition.
   *
   * @param beanType The bean type
   * @param constructor The constructor
   */
  protected $ServiceInstanceListLoadBalancerFactory$Definition(Class<?> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Default constructor for $ServiceInstanceListLoadBalancerFactory$Definition.
   *
   */
  public $ServiceInstanceListLoadBalancerFactory$Definition() {
    this(ServiceInstanceListLoadBalancerFactory.class, $CONSTRUCTOR);
  }

  static {
    Throwable cause = null;
    MethodOrFieldReference ctor = null;
    try {
      ctor = new MethodReference(ServiceInstanceListLoadBalancerFactory.class, "<init>", null, null);
    } catch (Throwable e) {
      cause = e;
    }
    $FAILURE = cause;
    $CONSTRUCTOR = ctor;
    DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
  }

  private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }

}
