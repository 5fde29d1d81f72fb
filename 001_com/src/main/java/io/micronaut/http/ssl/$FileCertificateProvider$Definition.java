package io.micronaut.http.ssl;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
* Class Definition for FileCertificateProvider.
*/
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $FileCertificateProvider$Definition extends AbstractInitializableBeanDefinitionAndReference implements DisposableBeanDefinition {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                "io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue())
      ),
      Map.of(
        "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
        "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
        "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                "io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue())
      ),
      Map.of(
        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
                "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")
      ),
      false,
      false
  );

  @SuppressWarnings(
      "unchecked"
  )
  public BeanDefinition load() {
    return new $FileCertificateProvider$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  static {
    Throwable thrown = null;
    MethodOrFieldReference construct = null;
    try {
      construct = new MethodReference(FileCertificateProvider.class,
                    "<init>",
                    new Argument[] { Argument.of(FileCertificateProvider.Config.class, "config", new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    false,
                                    false), null), Argument.of(ExecutorService.class, "scheduler", new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of(),
                                            "jakarta.inject.Named", Map.of("value", "scheduled")),
                                    Map.of("jakarta.inject.Qualifier", Map.of()),
                                    Map.of("jakarta.inject.Qualifier", Map.of()),
                                    Map.of("jakarta.annotation.Nonnull", Map.of(),
                                            "jakarta.inject.Named", Map.of("value", "scheduled")),
                                    Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
                                    false,
                                    false), null), Argument.of(Executor.class, "blockingExecutor", new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of(),
                                            "jakarta.inject.Named", Map.of("value", "blocking")),
                                    Map.of("jakarta.inject.Qualifier", Map.of()),
                                    Map.of("jakarta.inject.Qualifier", Map.of()),
                                    Map.of("jakarta.annotation.Nonnull", Map.of(),
                                            "jakarta.inject.Named", Map.of("value", "blocking")),
                                    Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")),
                                    false,
                                    false), null) }, null);

      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[]{
        new AbstractInitializableBeanDefinition.MethodReference(
          FileCertificateProvider.class,
          "close",
          null,
          new DefaultAnnotationMetadata(
            Map.of(
              "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                      "io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue()),
                      "jakarta.annotation.PreDestroy", Map.of()
            ),
            Map.of(
                "jakarta.inject.Scope", Map.of(),
                        "jakarta.inject.Singleton", Map.of()
            ),
            Map.of(
                    "jakarta.inject.Scope", Map.of(),
                            "jakarta.inject.Singleton", Map.of()
            ),
            Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                                    "io.micronaut.context.annotation.EachBean", Map.of("value", configClassValue()),
                                    "jakarta.annotation.PreDestroy", Map.of()
            ),
            Map.of(
                            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
                                    "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachBean")
            ),
            false,
            false),
          false,
          true
        )
      };
    } catch (Throwable e) {
      thrown = e;
      $INJECTION_METHODS = null;
    }
    $FAILURE = thrown;
    $CONSTRUCTOR = construct;
  }

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
    Optional.of(
      "jakarta.inject.Singleton"
    ),
    false,
    true,
    true,
    false,
    true,
    false,
    false,
    false
    );

  private static final Set $INNER_CONFIGURATION_CLASSES = Collections.singleton(FileCertificateProvider.Config.class
  );

  public Object instantiate(BeanResolutionContext resolutionContext,
      BeanContext context) {
    try {
      MethodReference constructorDef = (MethodReference) $CONSTRUCTOR;
      return new FileCertificateProvider((FileCertificateProvider.Config) super.getBeanForConstructorArgument(resolutionContext,context, 0, null),(ExecutorService) super.getBeanForConstructorArgument(resolutionContext,context, 1, Qualifiers.byName("scheduled")),(Executor) super.getBeanForConstructorArgument(resolutionContext,context, 2, Qualifiers.byName("blocking"))
      );
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  @Override
  public Object dispose(BeanResolutionContext resolveContext, BeanContext context, Object bean) {
    try {
      final FileCertificateProvider instance = (FileCertificateProvider) preDestroy(resolveContext, context, bean);
      instance.close();
      return instance;
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  protected boolean isInnerConfiguration(Class cls) {
    return $INNER_CONFIGURATION_CLASSES.contains(cls);
  }

  protected $FileCertificateProvider$Definition(Class<?> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, $INJECTION_METHODS, null, null, null, null,
          $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $FileCertificateProvider$Definition() {
    this(FileCertificateProvider.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue configClassValue() {
    try {
      return new AnnotationClassValue<>(FileCertificateProvider.Config.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.ssl.FileCertificateProvider$Config");
    }
  }

  private static final AnnotationClassValue eachBeanClassValue() {
    try {
      return new AnnotationClassValue<>(EachBean.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.EachBean");
    }
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue<>(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }

  // Rethrows any throwable unchanged, checked or not.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClassValue(), Map.of("remapGenerics", new AnnotationValue[0]));
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }
}
