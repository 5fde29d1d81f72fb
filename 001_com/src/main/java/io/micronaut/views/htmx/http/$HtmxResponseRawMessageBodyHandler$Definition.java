package io.micronaut.views.htmx.http;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.ModelAndViewRenderer;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition for bean io.micronaut.views.htmx.http.HtmxResponseRawMessageBodyHandler.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HtmxResponseRawMessageBodyHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  static {
    // Final fields are assigned once after the try so both paths leave them definitely assigned
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference = null;
    try {
      constructorReference = new AbstractInitializableBeanDefinition.MethodReference(HtmxResponseRawMessageBodyHandler.class, "<init>", new Argument[]{Argument.of(ModelAndViewRenderer.class, "modelAndViewRenderer", null, new Argument[]{Argument.ofTypeVariable(Object.class, "T"), Argument.of(HttpRequest.class, "R", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})})}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(HtmxResponse.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "T")})}, "io.micronaut.views.htmx.http.HtmxResponseRawMessageBodyHandler", new Argument[]{Argument.ofTypeVariable(Object.class, "T")});
    } catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructorReference;
  }

  private static Map $TYPE_ARGUMENTS;

  @Override
  public BeanDefinition load() {
    return new $HtmxResponseRawMessageBodyHandler$Definition();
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
    return new HtmxResponseRawMessageBodyHandler<>((ModelAndViewRenderer)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  protected $HtmxResponseRawMessageBodyHandler$Definition(final Class beanType,
      final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $HtmxResponseRawMessageBodyHandler$Definition() {
    this(HtmxResponseRawMessageBodyHandler.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0(
  ) {
    try {
      return new AnnotationClassValue<>(MessageBodyWriter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.body.MessageBodyWriter");
    }
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
}
