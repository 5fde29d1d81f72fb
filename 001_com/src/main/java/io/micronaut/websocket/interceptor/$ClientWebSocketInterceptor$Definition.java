package io.micronaut.websocket.interceptor;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for the class io.micronaut.websocket.interceptor.ClientWebSocketInterceptor.
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ClientWebSocketInterceptor$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Prototype", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.core.annotation.Indexes",
          Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",
              Map.of("value", $micronaut_load_class_value_0()),
              AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
          "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
      false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("io.micronaut.context.annotation.Prototype"),
      false, false, false, false, false, false, false, false);

  static {
    // Any failure while resolving the references is kept and reported by the bean definition
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(ClientWebSocketInterceptor.class,
          "<init>", new Argument[]{Argument.of(ConversionService.class, "conversionService")}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.aop.Interceptor",
          new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")},
          "io.micronaut.aop.MethodInterceptor",
          new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")},
          "io.micronaut.core.order.Ordered", new Argument[0],
          "io.micronaut.websocket.interceptor.ClientWebSocketInterceptor", new Argument[0]);
    } catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
  }

  /**
   * The bean definition instance.
   * @return The bean definition
   */
  @Override
  public BeanDefinition load() {
    return new $ClientWebSocketInterceptor$Definition();
  }

  /**
   * @param beanContext The bean context
   * @return Whether the bean definition is enabled
   */
  @Override
  public boolean isEnabled(BeanContext beanContext) {
    return true;
  }

  /**
   * @param beanContext The bean context
   * @param context The resolution context
   * @return Whether the bean definition is enabled
   */
  @Override
  public boolean isEnabled(BeanContext beanContext, BeanResolutionContext context) {
    return true;
  }

  /**
   * @param resolutionContext The resolution context
   * @return The instantiated object
   */
  @SuppressWarnings(
    "unchecked"
  )
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new ClientWebSocketInterceptor(context.getConversionService());
  }

  /**
   * @param beanType The bean type
   * @param constructorReference The constructor reference
   */
  protected $ClientWebSocketInterceptor$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $ClientWebSocketInterceptor$Definition() {
    this(ClientWebSocketInterceptor.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue<>(Interceptor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.aop.Interceptor");
    }
  }
}
