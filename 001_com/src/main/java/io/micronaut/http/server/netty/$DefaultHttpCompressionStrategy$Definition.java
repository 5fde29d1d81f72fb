package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultHttpCompressionStrategy$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    AnnotationMetadata annotationMetadata0 = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false);

    AnnotationMetadata $localAnnotationMetadata = annotationMetadata0;

    $ANNOTATION_METADATA = $localAnnotationMetadata;

    Throwable $localFailure;

    $localFailure = null;

    AbstractInitializableBeanDefinition.MethodOrFieldReference $local;

    try {
      $local = new AbstractInitializableBeanDefinition.MethodReference(
              DefaultHttpCompressionStrategy.class,
              "<init>",
              new Argument[]{
    Argument.of(NettyHttpServerConfiguration.class,"serverConfiguration"), 
    },
              new DefaultAnnotationMetadata(
                      Map.of("jakarta.inject.Inject", Map.of()),
                      Map.of(),
                      Map.of(),
                      Map.of("jakarta.inject.Inject", Map.of()),
                      Map.of(),
                      false,
                      false)
              );
    } catch (Throwable e) {
      $localFailure = e;
      $local = null;
    }

    $CONSTRUCTOR = $local;

    $FAILURE = $localFailure;

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultHttpCompressionStrategy$Definition();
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
    return new DefaultHttpCompressionStrategy((NettyHttpServerConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  protected $DefaultHttpCompressionStrategy$Definition(Class beanType,
                                                       AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $DefaultHttpCompressionStrategy$Definition() {
    this(DefaultHttpCompressionStrategy.class, $CONSTRUCTOR);
  }
}
