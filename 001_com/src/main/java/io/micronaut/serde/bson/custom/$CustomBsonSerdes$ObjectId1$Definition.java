package io.micronaut.serde.bson.custom;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.Deserializer;
import io.micronaut.serde.Serde;
import io.micronaut.serde.Serializer;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.bson.types.ObjectId;

/**
 * Definition class for the ObjectId serde bean produced by io.micronaut.serde.bson.custom.CustomBsonSerdes.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CustomBsonSerdes$ObjectId1$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{
          new DefaultAnnotationMetadata(
                  Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
                  Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                  Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
                  Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
                  Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                  false, false),
          new DefaultAnnotationMetadata(
                  Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                  Map.of("jakarta.inject.Scope", Map.of()),
                  Map.of("jakarta.inject.Scope", Map.of()),
                  Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
                          new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serdeClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                          new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", deserializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                          new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                          "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                  Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                  false, false)});

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  @Override
  public BeanDefinition load() {
    return new $CustomBsonSerdes$ObjectId1$Definition();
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
   * Creates the bean through the factory's objectId() method.
   * @param resolutionContext The bean resolution context
   * @param context The bean context
   * @return The instantiated bean
   */
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    CustomBsonSerdes factoryBean;
    factoryBean = (((DefaultBeanContext)context).getBean(resolutionContext, CustomBsonSerdes.class, null));
    resolutionContext.markDependentAsFactory();
    return factoryBean.objectId();
  }

  /**
   * Constructor for bean hierarchy.
   * @param beanType The bean type
   * @param constructor The constructor reference
   */
  protected $CustomBsonSerdes$ObjectId1$Definition(Class<?> beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  /**
   * Constructor.
   */
  public $CustomBsonSerdes$ObjectId1$Definition() {
    this(CodecBsonDecoder.class, $CONSTRUCTOR);
  }

  static {
    MethodReference $methodOrFieldReference0 = null;
    Throwable failure = null;
    try {
      $methodOrFieldReference0 = new MethodReference(CustomBsonSerdes.class, "objectId", null, new DefaultAnnotationMetadata(
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serdeClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", deserializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
                      "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
              Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
              false, false));
      Map<String,Argument[]> map;
      map = Map.of("io.micronaut.serde.Deserializer", new Argument[]{Argument.of(ObjectId.class, "T")}, "io.micronaut.serde.Serde", new Argument[]{Argument.of(ObjectId.class, "T")}, "io.micronaut.serde.Serializer", new Argument[]{Argument.of(ObjectId.class, "T")}, "io.micronaut.serde.bson.custom.AbstractBsonSerde", new Argument[]{Argument.of(ObjectId.class, "T")}, "io.micronaut.serde.bson.custom.CodecBsonDecoder", new Argument[]{Argument.of(ObjectId.class, "T")});
      $TYPE_ARGUMENTS = map;
    }
    catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = $methodOrFieldReference0;
    $FAILURE = failure;
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue serdeClassValue() {
    try {
      return new AnnotationClassValue<>(Serde.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serde");
    }
  }

  private static final AnnotationClassValue deserializerClassValue() {
    try {
      return new AnnotationClassValue<>(Deserializer.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
    }
  }

  private static final AnnotationClassValue serializerClassValue() {
    try {
      return new AnnotationClassValue<>(Serializer.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
    }
  }
}
