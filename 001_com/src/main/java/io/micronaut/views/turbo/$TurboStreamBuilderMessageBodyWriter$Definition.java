package io.micronaut.views.turbo;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TurboStreamBuilderMessageBodyWriter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"text/vnd.turbo-stream.html"}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyWriterClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"text/vnd.turbo-stream.html"}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO;

  @Override
  public BeanDefinition load() {
    return new $TurboStreamBuilderMessageBodyWriter$Definition();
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
    return new TurboStreamBuilderMessageBodyWriter((TurboStreamRenderer)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  protected $TurboStreamBuilderMessageBodyWriter$Definition(Class beanType,
      MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $TurboStreamBuilderMessageBodyWriter$Definition() {
    this(TurboStreamBuilderMessageBodyWriter.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue messageBodyWriterClassValue() {
    try {
      return new AnnotationClassValue<>(MessageBodyWriter.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.body.MessageBodyWriter");
    }
  }

  private static final AnnotationClassValue producesClassValue() {
    try {
      return new AnnotationClassValue<>(Produces.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.annotation.Produces");
    }
  }

  static {
    Throwable t$FAILURE__ = null;
    MethodOrFieldReference t$CONSTRUCTOR__ = null;
    Map t$TYPE_ARGUMENTS__ = null;
    try {
      t$CONSTRUCTOR__ = new MethodReference(TurboStreamBuilderMessageBodyWriter.class, "<init>", new Argument[]{Argument.of(TurboStreamRenderer.class, "turboStreamRenderer")}, null);
      t$TYPE_ARGUMENTS__ = Map.of("io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(TurboStream.Builder.class, "T")},"io.micronaut.views.turbo.TurboStreamBuilderMessageBodyWriter", new Argument[0]);
    } catch (Throwable e) {
      t$FAILURE__ = e;
      t$TYPE_ARGUMENTS__ = null;
    }
    $FAILURE = t$FAILURE__;
    $CONSTRUCTOR = t$CONSTRUCTOR__;
    $TYPE_ARGUMENTS = t$TYPE_ARGUMENTS__;
    DefaultAnnotationMetadata.registerAnnotationDefaults($TurboStreamBuilderMessageBodyWriter$Definition.producesClassValue(), Map.of("single", false,"value", new String[]{"application/json"}));
    $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
  }
}
