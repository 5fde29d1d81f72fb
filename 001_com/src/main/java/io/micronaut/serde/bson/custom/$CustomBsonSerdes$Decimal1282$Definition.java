package io.micronaut.serde.bson.custom;

import io.micronaut.context.AbstractInitializableBeanDefinition;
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

import org.bson.types.Decimal128;

@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CustomBsonSerdes$Decimal1282$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
          new AnnotationMetadata[] {
                  new DefaultAnnotationMetadata(
                          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
                          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass())),
                          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass())),
                          Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
                          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false),
                  new DefaultAnnotationMetadata(
                          Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                          Map.of("jakarta.inject.Scope", Map.of()),
                          Map.of("jakarta.inject.Scope", Map.of()),
                          Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                                  new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadSerdeClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                  new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadDeserializerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                  new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadSerializerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                  }),
                          "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                          Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)
          }
  );
  
  private static final Throwable $FAILURE;
  
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  private static Map $TYPE_ARGUMENTS;
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
  
  @Override
  public BeanDefinition load() {
    return new $CustomBsonSerdes$Decimal1282$Definition();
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
    CustomBsonSerdes $factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, CustomBsonSerdes.class, null);
    resolutionContext.markDependentAsFactory();
    return $factoryBean.decimal128();
  }
  
  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(CustomBsonSerdes.class, "decimal128", null, new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "jakarta.inject.Scope", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "jakarta.inject.Scope", Map.of()),
                      Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadSerdeClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadDeserializerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                                      new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadSerializerClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                              }),
                              "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
      $TYPE_ARGUMENTS = Map.of("io.micronaut.serde.Deserializer", new Argument[] { Argument.of(Decimal128.class, "T") }, "io.micronaut.serde.Serde", new Argument[] { Argument.of(Decimal128.class, "T") }, "io.micronaut.serde.Serializer", new Argument[] { Argument.of(Decimal128.class, "T") }, "io.micronaut.serde.bson.custom.AbstractBsonSerde", new Argument[] { Argument.of(Decimal128.class, "T") }, "io.micronaut.serde.bson.custom.CodecBsonDecoder", new Argument[] { Argument.of(Decimal128.class, "T") });
    } catch (Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }
  
  protected $CustomBsonSerdes$Decimal1282$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }
  
  public $CustomBsonSerdes$Decimal1282$Definition() {
    this(CodecBsonDecoder.class, $CONSTRUCTOR);
  }
  
  private static final AnnotationClassValue loadSingletonClass() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    } catch(Throwable t) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }
  
  private static final AnnotationClassValue loadSerdeClass() {
    try {
      return new AnnotationClassValue<>(Serde.class);
    } catch(Throwable t) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serde");
    }
  }
  
  private static final AnnotationClassValue loadDeserializerClass() {
    try {
      return new AnnotationClassValue<>(Deserializer.class);
    } catch(Throwable t) {
      return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
    }
  }
  
  private static final AnnotationClassValue loadSerializerClass() {
    try {
      return new AnnotationClassValue<>(Serializer.class);
    } catch(Throwable t) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
    }
  }
}
