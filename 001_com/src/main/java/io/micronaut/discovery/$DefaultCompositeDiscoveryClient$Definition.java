package io.micronaut.discovery;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.discovery.DefaultCompositeDiscoveryClient}.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
@SuppressWarnings({
    "deprecation",
    "removal"
})
public class $DefaultCompositeDiscoveryClient$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadDiscoveryClientClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,true,false,false,false,false);

  @Override
  public BeanDefinition load() {
    return new $DefaultCompositeDiscoveryClient$Definition();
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
    final MethodReference $$construcMethodRef = (MethodReference) $CONSTRUCTOR;
    return new DefaultCompositeDiscoveryClient(
        (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, $$construcMethodRef.arguments[0].getTypeParameters()[0], null));
  }

  protected $DefaultCompositeDiscoveryClient$Definition(Class $type,
      MethodOrFieldReference $cons) {
    super($type,$cons,$ANNOTATION_METADATA,null,null,null,null,null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $DefaultCompositeDiscoveryClient$Definition() {
    this(DefaultCompositeDiscoveryClient.class, $CONSTRUCTOR);
  }

  static {
    Throwable cause = null;
    MethodOrFieldReference cr = null;
    MethodReference ctor = null;
    try {
      ctor = new MethodReference(DefaultCompositeDiscoveryClient.class, "<init>", new Argument[] {Argument.of(List.class, "discoveryClients", null, new Argument[]{Argument.of(DiscoveryClient.class, "E")})}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false));
      cr = ctor;
    } catch (Throwable e) {
      cause = e;
    }
    $FAILURE = cause;
    $CONSTRUCTOR = cr;
  }

  private static final AnnotationClassValue loadDiscoveryClientClassValue() {
    try {
      return new AnnotationClassValue(DiscoveryClient.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.discovery.DiscoveryClient");
    }
  }
}
