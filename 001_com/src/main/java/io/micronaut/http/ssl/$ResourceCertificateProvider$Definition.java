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
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
* Class Definition for ResourceCertificateProvider.
*/
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ResourceCertificateProvider$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
    return new $ResourceCertificateProvider$Definition();
  }

  public boolean isEnabled(BeanContext context) {
    return true;
  }

  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  static {
    Throwable thrown = null;
    MethodOrFieldReference construct = null;
    try {
      construct = new MethodReference(ResourceCertificateProvider.class,
                    "<init>",
                    new Argument[] { Argument.of(ResourceCertificateProvider.Config.class, "config", new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    false,
                                    false), null), Argument.of(ResourceResolver.class, "resourceLoader", new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    false,
                                    false), null) }, null);
    } catch (Throwable e) {
      thrown = e;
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

  private static final Set $INNER_CONFIGURATION_CLASSES = Collections.singleton(ResourceCertificateProvider.Config.class
  );

  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    try {
      return new ResourceCertificateProvider((ResourceCertificateProvider.Config) super.getBeanForConstructorArgument(resolutionContext,context, 0, null),(ResourceResolver) super.getBeanForConstructorArgument(resolutionContext,context, 1, null)
      );
    } catch (Throwable ex) {
      throw rethrow(ex);
    }
  }

  protected boolean isInnerConfiguration(Class cls) {
    return $INNER_CONFIGURATION_CLASSES.contains(cls);
  }

  protected $ResourceCertificateProvider$Definition(Class<?> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $ResourceCertificateProvider$Definition() {
    this(ResourceCertificateProvider.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue configClassValue() {
    try {
      return new AnnotationClassValue<>(ResourceCertificateProvider.Config.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.ssl.ResourceCertificateProvider$Config");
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
