package io.micronaut.serde.bson;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.SerdeRegistry;
import io.micronaut.serde.config.SerdeConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link BsonBinaryMapper}.
 *
 * @see BsonBinaryMapper
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BsonBinaryMapper$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * Pre-calculated annotation metadata for {@link BsonBinaryMapper}.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Order", Map.of("value", 200),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.core.annotation.Internal", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value", 200),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  static {
    Throwable error = null;
    MethodOrFieldReference constructor0 = null;
    try {
      constructor0 = new MethodReference(BsonBinaryMapper.class, "<init>", new Argument[]{Argument.of(SerdeRegistry.class,"registry"),Argument.of(SerdeConfiguration.class,"serdeConfiguration")},new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()),Map.of(),Map.of(),Map.of("jakarta.inject.Inject", Map.of()),Map.of(),false,false));
    }
    catch (Throwable e) {
      error = e;
    }
    FAILURE = error;
    CONSTRUCTOR = constructor0;
  }

  @Override
  public int getOrder() {
    return 200;
  }

  @Override
  public BeanDefinition load() {
    return new $BsonBinaryMapper$Definition();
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
  return new BsonBinaryMapper((SerdeRegistry)super.getBeanForConstructorArgument(resolutionContext,context,0,null),(SerdeConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,1,null));
  }

  protected $BsonBinaryMapper$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  public $BsonBinaryMapper$Definition(
  ) {
    this(BsonBinaryMapper.class, CONSTRUCTOR);
  }
}
