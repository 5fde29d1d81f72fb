package io.micronaut.serde.bson;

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
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.SerdeRegistry;
import io.micronaut.serde.config.SerdeConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link BsonJsonMapper}.
 *
 * @see BsonJsonMapper
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $BsonJsonMapper$Definition extends AbstractInitializableBeanDefinitionAndReference {
  /**
   * Pre-calculated annotation metadata for {@link BsonJsonMapper}.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value", 100),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value", 100),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

  static {
    Throwable error = null;
    MethodOrFieldReference constructor0 = null;
    try {
      constructor0 = new MethodReference(BsonJsonMapper.class, "<init>", new Argument[]{Argument.of(SerdeRegistry.class,"registry"),Argument.of(SerdeConfiguration.class,"serdeConfiguration")},new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()),Map.of(),Map.of(),Map.of("jakarta.inject.Inject", Map.of()),Map.of(),false,false));
    }
    catch (Throwable e) {
      error = e;
    }
    FAILURE = error;
    CONSTRUCTOR = constructor0;
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  @Override
  public int getOrder() {
    return 100;
  }

  @Override
  public BeanDefinition load() {
    return new $BsonJsonMapper$Definition();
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
  return new BsonJsonMapper((SerdeRegistry)super.getBeanForConstructorArgument(resolutionContext,context,0,null),(SerdeConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,1,null));
  }

  protected $BsonJsonMapper$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
  }

  public $BsonJsonMapper$Definition(
  ) {
    this(BsonJsonMapper.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    }
    catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
