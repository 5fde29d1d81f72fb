package io.micronaut.serde.config;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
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
 * Definition class for bean of class io.micronaut.serde.config.DefaultDeserializationConfiguration.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultDeserializationConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                  "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.serde.deserialization"),
                  "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.serde.deserialization", "prefixCalculated", Boolean.valueOf(true))),
          Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.serde.deserialization"),
                  "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.serde.deserialization"),
                  "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
          Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                  "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.serde.deserialization"),
                  "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.serde.deserialization", "prefixCalculated", Boolean.valueOf(true))),
          Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
                  "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
                  "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")),
          false, false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);

  @Override
  public BeanDefinition load() {
    return new $DefaultDeserializationConfiguration$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * Creates the configuration from the bound property values.
   * @param resolutionContext The bean resolution context
   * @param context The bean context
   * @return The instantiated bean
   */
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultDeserializationConfiguration(
      (boolean)super.getPropertyValueForConstructorArgument(resolutionContext, context, 0, "micronaut.serde.deserialization.ignore-unknown", null),
      ((Number)super.getPropertyValueForConstructorArgument(resolutionContext, context, 1, "micronaut.serde.deserialization.array-size-threshold", null)).intValue(),
      (boolean)super.getPropertyValueForConstructorArgument(resolutionContext, context, 2, "micronaut.serde.deserialization.strict-nullable", null),
      (boolean)super.getPropertyValueForConstructorArgument(resolutionContext, context, 3, "micronaut.serde.deserialization.fail-on-null-for-primitives", null),
      (boolean)super.getPropertyValueForConstructorArgument(resolutionContext, context, 4, "micronaut.serde.deserialization.subtypes-require-default-impl", null),
      (boolean)super.getPropertyValueForConstructorArgument(resolutionContext, context, 5, "micronaut.serde.deserialization.accept-case-insensitive-enums", null)
    );
  }

  /**
   * Constructor for bean hierarchy.
   * @param beanType The bean type
   * @param constructor The constructor reference
   */
  protected $DefaultDeserializationConfiguration$Definition(Class<?> beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Constructor.
   */
  public $DefaultDeserializationConfiguration$Definition() {
    this(DefaultDeserializationConfiguration.class, $CONSTRUCTOR);
  }

  static {
    MethodReference $methodOrFieldReference0 = null;
    Throwable failure = null;
    try {
      $methodOrFieldReference0 = new MethodReference(DefaultDeserializationConfiguration.class, "<init>", new Argument[]{
              Argument.of(boolean.class, "ignoreUnknown", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.ignore-unknown"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "true")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.ignore-unknown"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "true")),
                      Map.of(), false, false), null),
              Argument.of(int.class, "arraySizeThreshold", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.array-size-threshold"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "100")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.array-size-threshold"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "100")),
                      Map.of(), false, false), null),
              Argument.of(boolean.class, "strictNullable", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.strict-nullable"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.strict-nullable"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), false, false), null),
              Argument.of(boolean.class, "failOnNullForPrimitives", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.fail-on-null-for-primitives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.fail-on-null-for-primitives"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), false, false), null),
              Argument.of(boolean.class, "subtypesRequireDefaultImpl", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.subtypes-require-default-impl"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.subtypes-require-default-impl"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), false, false), null),
              Argument.of(boolean.class, "acceptCaseInsensitiveEnums", new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.accept-case-insensitive-enums"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), Map.of(),
                      Map.of("io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.serde.deserialization.accept-case-insensitive-enums"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                              "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "false")),
                      Map.of(), false, false), null)
      }, new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.ConfigurationInject", Map.of()),
              Map.of("io.micronaut.core.annotation.Creator", Map.of()),
              Map.of("io.micronaut.core.annotation.Creator", Map.of()),
              Map.of("io.micronaut.context.annotation.ConfigurationInject", Map.of()),
              Map.of("io.micronaut.core.annotation.Creator", List.of("io.micronaut.context.annotation.ConfigurationInject")),
              false, false));
    }
    catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = $methodOrFieldReference0;
    $FAILURE = failure;
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue<>(BootstrapContextCompatible.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
