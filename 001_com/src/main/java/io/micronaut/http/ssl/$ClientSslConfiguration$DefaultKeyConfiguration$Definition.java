package io.micronaut.http.ssl;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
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

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ClientSslConfiguration$DefaultKeyConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "key"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.http.client.ssl.key", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.http.client.ssl.key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "key"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "key"), "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "key"), "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.http.client.ssl.key", "prefixCalculated", Boolean.valueOf(true)), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.http.client.ssl.key"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
      Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
      false, false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      true,
      false,
      false,
      false);

  private static final Condition[] PRE_CONDITIONS;

  private static final Condition[] POST_CONDITIONS = new Condition[0];

  @Override
  public BeanDefinition load() {
    return new $ClientSslConfiguration$DefaultKeyConfiguration$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final ClientSslConfiguration.DefaultKeyConfiguration instance = new ClientSslConfiguration.DefaultKeyConfiguration();
    inject(resolutionContext, context, instance);
    return instance;
  }

  @Override
  public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    ClientSslConfiguration.DefaultKeyConfiguration beanInstance = (ClientSslConfiguration.DefaultKeyConfiguration) bean;
    if (containsProperties(resolutionContext, context) ) {
      if (containsPropertyValue(resolutionContext, context, "micronaut.http.client.ssl.key.password")) {
        beanInstance.setPassword((String) getPropertyValueForSetter(resolutionContext, context, "setPassword", Argument.of(String.class, "password"), "micronaut.http.client.ssl.key.password", null));
      }
      if (containsPropertyValue(resolutionContext, context, "micronaut.http.client.ssl.key.alias")) {
        beanInstance.setAlias((String) getPropertyValueForSetter(resolutionContext, context, "setAlias", Argument.of(String.class, "alias"), "micronaut.http.client.ssl.key.alias", null));
      }
      return beanInstance;
    }
    return beanInstance;
  }

  protected $ClientSslConfiguration$DefaultKeyConfiguration$Definition(Class beanType,
      MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  public $ClientSslConfiguration$DefaultKeyConfiguration$Definition() {
    this(ClientSslConfiguration.DefaultKeyConfiguration.class, CONSTRUCTOR);
  }

  static {
    // A failure while resolving types is kept and handed to the bean definition instead of being thrown here
    MethodOrFieldReference constructor = null;
    Throwable throwable = null;
    try {
      constructor = new MethodReference(ClientSslConfiguration.DefaultKeyConfiguration.class, "<init>", null, null);
    } catch (Throwable e) {
      throwable = e;
    }
    CONSTRUCTOR = constructor;
    FAILURE = throwable;
    PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("micronaut.http.client.ssl.key", null, null, MatchesPropertyCondition.Condition.CONTAINS)};
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue<>(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
