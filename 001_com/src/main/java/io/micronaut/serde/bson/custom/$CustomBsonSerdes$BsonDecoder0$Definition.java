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

import org.bson.BsonDocument;
import org.bson.codecs.configuration.CodecRegistry;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CustomBsonSerdes$BsonDecoder0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
      new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
        Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
        Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory")),
        false,
        false
      ),
      new DefaultAnnotationMetadata(
        Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Order",Map.of("value",10000),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
        Map.of("jakarta.inject.Scope",Map.of()),
        Map.of("jakarta.inject.Scope",Map.of()),
        Map.of("io.micronaut.core.annotation.Indexes",Map.of("value",new io.micronaut.core.annotation.AnnotationValue[] {new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serdeClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",deserializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Order",Map.of("value",10000),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
        Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
        false,
        false
      )
    );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
  static {
    Throwable failure;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(CustomBsonSerdes.class,"bsonDecoder",new Argument[] {Argument.of(Optional.class,"codecRegistry",(AnnotationMetadata)null,Argument.of(CodecRegistry.class,"T"))},new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Order",Map.of("value",10000),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Scope",Map.of()),
          Map.of("io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Indexes",Map.of("value",new io.micronaut.core.annotation.AnnotationValue[] {new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serdeClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",deserializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new io.micronaut.core.annotation.AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",serializerClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Order",Map.of("value",10000),"jakarta.annotation.Nonnull",Map.of(),"jakarta.inject.Singleton",Map.of()),
          Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
          false,
          false
        )
      );
      failure = null;
      $TYPE_ARGUMENTS = Map.of("io.micronaut.serde.Deserializer",new Argument[] {Argument.of(BsonDocument.class,"T")},"io.micronaut.serde.Serde",new Argument[] {Argument.of(BsonDocument.class,"T")},"io.micronaut.serde.Serializer",new Argument[] {Argument.of(BsonDocument.class,"T")},"io.micronaut.serde.bson.custom.AbstractBsonSerde",new Argument[] {Argument.of(BsonDocument.class,"T")},"io.micronaut.serde.bson.custom.CodecBsonDecoder",new Argument[] {Argument.of(BsonDocument.class,"T")});
    }catch (Throwable e) {
      failure = e;
      constructor = null;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
  }

  @Override
  public int getOrder() {
    return 10000;
  }

  @Override
  public BeanDefinition load() {
    return new $CustomBsonSerdes$BsonDecoder0$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext beanResolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
    CustomBsonSerdes factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, CustomBsonSerdes.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.bsonDecoder(super.findBeanForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[0].getTypeParameters()[0], null));
  }

  protected $CustomBsonSerdes$BsonDecoder0$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference methodOrFieldReference) {
    super(beanType, methodOrFieldReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $CustomBsonSerdes$BsonDecoder0$Definition() {
    this(CodecBsonDecoder.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    }catch (Throwable e) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue serdeClassValue() {
    try {
      return new AnnotationClassValue<>(Serde.class);
    }catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serde");
    }
  }

  private static final AnnotationClassValue deserializerClassValue() {
    try {
      return new AnnotationClassValue<>(Deserializer.class);
    }catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
    }
  }

  private static final AnnotationClassValue serializerClassValue() {
    try {
      return new AnnotationClassValue<>(Serializer.class);
    }catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
    }
  }
}
