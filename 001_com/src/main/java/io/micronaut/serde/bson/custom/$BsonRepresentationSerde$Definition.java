package io.micronaut.serde.bson.custom;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.Deserializer;
import io.micronaut.serde.Serde;
import io.micronaut.serde.Serializer;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link BsonRepresentationSerde}.
 *
 * @see BsonRepresentationSerde
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BsonRepresentationSerde$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * Pre-calculated annotation metadata for {@link BsonRepresentationSerde}.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serdeClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",deserializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static Map TYPE_ARGUMENTS;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  static {
    Throwable error = null;
    MethodOrFieldReference constructor0 = null;
    Map typeArguments0 = null;
    try {
      constructor0 = new MethodReference(BsonRepresentationSerde.class, "<init>", null,null);
      typeArguments0 = Map.of("io.micronaut.serde.Deserializer",new Argument[]{Argument.of(Object.class, "T")},
      "io.micronaut.serde.Serde",new Argument[]{Argument.of(Object.class, "T")},
      "io.micronaut.serde.Serializer",new Argument[]{Argument.of(Object.class, "T")},
      "io.micronaut.serde.bson.custom.AbstractBsonSerde",new Argument[]{Argument.of(Object.class, "T")},
      "io.micronaut.serde.bson.custom.BsonRepresentationSerde",new Argument[]{});
    }
    catch (Throwable e) {
      error = e;
      typeArguments0 = null;
    }
    FAILURE = error;
    CONSTRUCTOR = constructor0;
    TYPE_ARGUMENTS = typeArguments0;
  }

  @Override
  public BeanDefinition load() {
    return new $BsonRepresentationSerde$Definition();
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
  return new BsonRepresentationSerde();
  }

  protected $BsonRepresentationSerde$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  public $BsonRepresentationSerde$Definition(
  ) {
    this(BsonRepresentationSerde.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue serdeClassValue() {
    try {
      return new AnnotationClassValue(Serde.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.serde.Serde");
    }
  }

  private static final AnnotationClassValue deserializerClassValue() {
    try {
      return new AnnotationClassValue(Deserializer.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.serde.Deserializer");
    }
  }

  private static final AnnotationClassValue serializerClassValue() {
    try {
      return new AnnotationClassValue(Serializer.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.serde.Serializer");
    }
  }
}
