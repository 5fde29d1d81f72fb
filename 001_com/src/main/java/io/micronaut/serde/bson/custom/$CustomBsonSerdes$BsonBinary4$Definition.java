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

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.bson.BsonBinary;

/**
 * The bean definition for 'io.micronaut.serde.bson.custom.CustomBsonSerdes$BsonBinary4'.
 */
@Generated(service="io.micronaut.inject.BeanDefinitionReference")
public class $CustomBsonSerdes$BsonBinary4$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * The class annotation metadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false),new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_1()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_2()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_3()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
  
  private static final Throwable $FAILURE;
  
  private static final MethodOrFieldReference $CONSTRUCTOR;
  
  private static Map $TYPE_ARGUMENTS;
  
  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
  static {
      Throwable cause = null;
      MethodOrFieldReference constructor = null;
      try {
           constructor = new MethodReference(CustomBsonSerdes.class, "bsonBinary", null, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_1()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_2()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_3()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
      $TYPE_ARGUMENTS = Map.of("io.micronaut.serde.Deserializer", new Argument[] {Argument.of(BsonBinary.class, "T")},"io.micronaut.serde.Serde", new Argument[] {Argument.of(BsonBinary.class, "T")},"io.micronaut.serde.Serializer", new Argument[] {Argument.of(BsonBinary.class, "T")},"io.micronaut.serde.bson.custom.AbstractBsonSerde", new Argument[] {Argument.of(BsonBinary.class, "T")},"io.micronaut.serde.bson.custom.CodecBsonDecoder", new Argument[] {Argument.of(BsonBinary.class, "T")});
      } catch (Throwable e) {
          cause = e;
            $TYPE_ARGUMENTS = null;
          }
      $CONSTRUCTOR = constructor;
      $FAILURE = cause;
  }
  
  @Override
  public BeanDefinition load() {
    return new $CustomBsonSerdes$BsonBinary4$Definition();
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
    CustomBsonSerdes factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, CustomBsonSerdes.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.bsonBinary();
  }
  
  protected $CustomBsonSerdes$BsonBinary4$Definition(Class beanType,
                                  MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }
  
  public $CustomBsonSerdes$BsonBinary4$Definition() {
    this(io.micronaut.serde.bson.custom.CodecBsonDecoder.class, $CONSTRUCTOR);
  }

  /**
   * Load a Java class from string for annotations.
   *
   * @return The class
   */
  private static final AnnotationClassValue $micronaut_load_class_value_0() {
                            try
      {
			    return new AnnotationClassValue(jakarta.inject.Singleton.class);
      }
      catch (Throwable e) {
        return new AnnotationClassValue("jakarta.inject.Singleton");
      }
  }

  /**
   * Load a Java class from string for annotations.
   *
   * @return The class
   */
  private static final AnnotationClassValue $micronaut_load_class_value_1() {
                            try
      {
			    return new AnnotationClassValue(io.micronaut.serde.Serde.class);
      }
      catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.serde.Serde");
      }
  }

  /**
   * Load a Java class from string for annotations.
   *
   * @return The class
   */
  private static final AnnotationClassValue $micronaut_load_class_value_2() {
                            try
      {
			    return new AnnotationClassValue(io.micronaut.serde.Deserializer.class);
      }
      catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.serde.Deserializer");
      }
  }

  /**
   * Load a Java class from string for annotations.
   *
   * @return The class
   */
  private static final AnnotationClassValue $micronaut_load_class_value_3() {
                            try
      {
			    return new AnnotationClassValue(io.micronaut.serde.Serializer.class);
      }
      catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.serde.Serializer");
      }
  }
}
