package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Bean definition for {@link io.micronaut.scheduling.executor.DefaultExecutorSelector}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultExecutorSelector$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false,
      false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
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
      methodRef = new MethodReference(DefaultExecutorSelector.class, "<init>", new Argument[] {Argument.of(BeanLocator.class, "beanLocator"), Argument.of(BeanProvider.class, "ioExecutor", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "io")),
              Map.of("jakarta.inject.Qualifier", Map.of()),
              Map.of("jakarta.inject.Qualifier", Map.of()),
              Map.of("jakarta.inject.Named", Map.of("value", "io")),
              Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
              false,
              false), Argument.of(ExecutorService.class, "T")), Argument.of(BeanProvider.class, "blockingExecutor", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "blocking")),
              Map.of("jakarta.inject.Qualifier", Map.of()),
              Map.of("jakarta.inject.Qualifier", Map.of()),
              Map.of("jakarta.inject.Named", Map.of("value", "blocking")),
              Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
              false,
              false), Argument.of(ExecutorService.class, "T"))}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()),
              Map.of(),
              Map.of(),
              Map.of("jakarta.inject.Inject", Map.of()),
              Map.of(),
              false,
              false));
    } catch (Throwable e) {
      error = e;
    }
    FAILURE = error;
    CONSTRUCTOR = methodRef;
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultExecutorSelector$Definition();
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
    MethodReference constructorDef = (MethodReference) CONSTRUCTOR;
    return new DefaultExecutorSelector((BeanLocator) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
        (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("io")),
        (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 2, Qualifiers.byName("blocking"))
        );
  }

  protected $DefaultExecutorSelector$Definition(Class beanType, MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null,INFO, new Condition[]{}, new Condition[]{}, FAILURE);
  }

  public $DefaultExecutorSelector$Definition() {
    this(DefaultExecutorSelector.class, CONSTRUCTOR);
  }
}
