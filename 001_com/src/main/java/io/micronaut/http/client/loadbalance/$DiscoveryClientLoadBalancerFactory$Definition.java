package io.micronaut.http.client.loadbalance;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.DiscoveryClient;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link DiscoveryClientLoadBalancerFactory}.
 *
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $DiscoveryClientLoadBalancerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  @Override
  public BeanDefinition<?> load() {
    return new $DiscoveryClientLoadBalancerFactory$Definition();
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
    final DiscoveryClientLoadBalancerFactory $bean = new DiscoveryClientLoadBalancerFactory(
             (DiscoveryClient) super.getBeanForConstructorArgument($beanResolutionContext,$beanContext,0, null)
    );
    return $bean;
  }

  /**
   * Constructor for $DiscoveryClientLoadBalancerFactory$Definition.
   *
   * @param beanType The bean type
   * @param constructor The constructor
   */
  protected $DiscoveryClientLoadBalancerFactory$Definition(Class<?> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Default constructor for $DiscoveryClientLoadBalancerFactory$Definition.
   *
   */
  public $DiscoveryClientLoadBalancerFactory$Definition() {
    this(DiscoveryClientLoadBalancerFactory.class, $CONSTRUCTOR);
  }

  static {
    Throwable cause = null;
    MethodOrFieldReference ctor = null;
    try {
      ctor = new MethodReference(DiscoveryClientLoadBalancerFactory.class, "<init>", new Argument[]{
           Argument.of(DiscoveryClient.class,"discoveryClient")
      }, null);
    } catch (Throwable e) {
      cause = e;
    }
    $FAILURE = cause;
    $CONSTRUCTOR = ctor;
  }

}
