package io.micronaut.http.ssl;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ParametrizedInstantiatableBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
* Class Definition for Config.
*/
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ResourceCertificateProvider$Config$Definition extends AbstractInitializableBeanDefinitionAndReference implements ParametrizedInstantiatableBeanDefinition {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
        "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.certificate.resource.*", "prefixCalculated", Boolean.valueOf(true)),
                "io.micronaut.context.annotation.EachProperty", Map.of("value", "micronaut.certificate.resource")
      ),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.certificate.resource"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.certificate.resource"),
                "jakarta.inject.Scope", Map.of(),
                "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
        "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.certificate.resource.*", "prefixCalculated", Boolean.valueOf(true)),
                "io.micronaut.context.annotation.EachProperty", Map.of("value", "micronaut.certificate.resource"),
                "io.micronaut.core.annotation.Internal", Map.of()
      ),
      Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.EachProperty"),
                "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
                "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.EachProperty")
      ),
      false,
      false
  );

  @SuppressWarnings(
      "unchecked"
  )
  public BeanDefinition load() {
    return new $ResourceCertificateProvider$Config$Definition();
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
      construct = new MethodReference(ResourceCertificateProvider.Config.class,
                    "<init>",
                    new Argument[] { Argument.of(String.class, "name", new DefaultAnnotationMetadata(
                                    Map.of("io.micronaut.context.annotation.Parameter", Map.of(),
                                            "jakarta.annotation.Nonnull", Map.of()),
                                    Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(),
                                            "jakarta.inject.Qualifier", Map.of()),
                                    Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of(),
                                            "jakarta.inject.Qualifier", Map.of()),
                                    Map.of("io.micronaut.context.annotation.Parameter", Map.of(),
                                            "jakarta.annotation.Nonnull", Map.of()),
                                    Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.context.annotation.Parameter"),
                                            "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Parameter")),
                                    false,
                                    false), null) }, null);
    } catch (Throwable e) {
      thrown = e;
    }
    $FAILURE = thrown;
    $CONSTRUCTOR = construct;
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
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

  protected Object doInstantiate(BeanResolutionContext resolutionContext, BeanContext context,
      Map argValues) {
    final ResourceCertificateProvider.Config bean = new ResourceCertificateProvider.Config((String)argValues.get("name"));
    inject(resolutionContext,context,bean);
    return bean;
  }

  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    ResourceCertificateProvider.Config beanInstance = (ResourceCertificateProvider.Config) bean;
    if (containsProperties(resolutionContext, context)) {
      if (containsPropertyValue(resolutionContext, context, "micronaut.certificate.resource.*.format")) {
        beanInstance.setFormat((FileCertificateProvider.Format) getPropertyValueForSetter(resolutionContext,context,"setFormat",Argument.of(FileCertificateProvider.Format.class, "format",new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nullable", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nullable", Map.of()),
                                    Map.of(),
                                    false,
                                    false),null),"micronaut.certificate.resource.*.format",null));
      }
      if (containsPropertyValue(resolutionContext, context, "micronaut.certificate.resource.*.password")) {
        beanInstance.setPassword((String) getPropertyValueForSetter(resolutionContext,context,"setPassword",Argument.of(String.class, "password",new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nullable", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nullable", Map.of()),
                                    Map.of(),
                                    false,
                                    false),null),"micronaut.certificate.resource.*.password",null));
      }
      if (containsPropertyValue(resolutionContext, context, "micronaut.certificate.resource.*.resource")) {
        beanInstance.setResource((String) getPropertyValueForSetter(resolutionContext,context,"setResource",Argument.of(String.class, "resource",new DefaultAnnotationMetadata(
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    Map.of(),
                                    Map.of("jakarta.annotation.Nonnull", Map.of()),
                                    Map.of(),
                                    false,
                                    false),null),"micronaut.certificate.resource.*.resource",null));
      }
      return beanInstance;
    }
    return beanInstance;
  }

  protected $ResourceCertificateProvider$Config$Definition(Class<?> beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $ResourceCertificateProvider$Config$Definition() {
    this(ResourceCertificateProvider.Config.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue<>(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
