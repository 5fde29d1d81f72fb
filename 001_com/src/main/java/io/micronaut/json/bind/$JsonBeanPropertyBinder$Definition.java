package io.micronaut.json.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.JsonConfiguration;
import io.micronaut.json.JsonMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JsonBeanPropertyBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Primary", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Qualifier", Map.of(),"jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.Primary", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;
  static {
    // A failure while resolving the constructor or type arguments is kept and reported when the definition is used
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(JsonBeanPropertyBinder.class, "<init>", new Argument[]{Argument.of(JsonMapper.class, "jsonMapper"),Argument.of(JsonConfiguration.class, "configuration"),Argument.of(BeanProvider.class, "exceptionHandlers",(AnnotationMetadata)null,Argument.of(JsonBeanPropertyBinderExceptionHandler.class, "T"))},null) ;
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder",new Argument[]{Argument.of(Object.class, "T"),Argument.of(Map.class, "S", (AnnotationMetadata)null,Argument.of(CharSequence.class, "K"),Argument.ofTypeVariable(Object.class, "V"))},"io.micronaut.core.bind.BeanPropertyBinder",new Argument[]{},"io.micronaut.json.bind.JsonBeanPropertyBinder",new Argument[]{});
    } catch (Throwable e) {
      $TYPE_ARGUMENTS = null;
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  @Override
  public BeanDefinition load() {
    return new $JsonBeanPropertyBinder$Definition();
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
    return new JsonBeanPropertyBinder((JsonMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
    ,(JsonConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, null)
    ,(BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 2, null)
    );
  }

  protected $JsonBeanPropertyBinder$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS,$INFO, new Condition[0], new Condition[0],$FAILURE);
  }

  public $JsonBeanPropertyBinder$Definition() {
    this(JsonBeanPropertyBinder.class, $CONSTRUCTOR);
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
          Optional.of("jakarta.inject.Singleton"),false,false,true,true,false,false,false,false
  );
}
