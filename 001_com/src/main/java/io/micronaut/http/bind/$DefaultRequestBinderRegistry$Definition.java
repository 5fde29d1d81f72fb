package io.micronaut.http.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definitions for
 * {@link io.micronaut.http.bind.DefaultRequestBinderRegistry}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultRequestBinderRegistry$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
          "jakarta.inject.Scope", Map.of()
      ),
      Map.of(
          "jakarta.inject.Scope", Map.of()
      ),
      Map.of(
          "jakarta.inject.Singleton", Map.of()
      ),
      Map.of(
          "jakarta.inject.Scope",List.of(
                  "jakarta.inject.Singleton"
          )
      ),
      false,
      false
  );

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton"),  // scope
      false,  // requiresMethodProcessing
      false,  // isIterable
      true, // isSingleton
      false, // isConfigurationProperties
      false, // isEach
      false,  // isAbstract
      false,  // isProvided
      false // isInnerConfiguration
  );

  static {
    Throwable _initError = null;
    MethodOrFieldReference _constructor = null;
    try {
      _constructor = new MethodReference(DefaultRequestBinderRegistry.class, "<init>", new Argument[]{Argument.of(ConversionService.class,"conversionService"),Argument.of(List.class,"binders",null,new Argument[]{Argument.of(RequestArgumentBinder.class,"E",null,new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}),Argument.of(DefaultBodyAnnotationBinder.class,"bodyAnnotationBinder",null,new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, new DefaultAnnotationMetadata(
          Map.of(
              "jakarta.inject.Inject", Map.of()
          ),
          Map.of(
          ),
          Map.of(
          ),
          Map.of(
              "jakarta.inject.Inject", Map.of()
          ),
          Map.of(
          ),
          false,
          false
      ));$TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinderRegistry", new Argument[]{Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.http.bind.DefaultRequestBinderRegistry", new Argument[]{}, "io.micronaut.http.bind.RequestBinderRegistry", new Argument[]{});} 		catch (Throwable e) {$TYPE_ARGUMENTS = null;
      _initError = e;
      }
    $CONSTRUCTOR = _constructor;
    $FAILURE = _initError;
    }

  @Override
  public BeanDefinition load() {
    return new $DefaultRequestBinderRegistry$Definition();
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
    List binders;
    DefaultBodyAnnotationBinder bodyAnnotationBinder;
    DefaultRequestBinderRegistry $instance;
    MethodReference $constructorDef = (MethodReference) $CONSTRUCTOR;

    binders = (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 1, $constructorDef.arguments[1].getTypeParameters()[0], null);

    bodyAnnotationBinder = (DefaultBodyAnnotationBinder) super.getBeanForConstructorArgument(resolutionContext, context, 2, null);

    $instance = new DefaultRequestBinderRegistry(context.getConversionService(), binders, bodyAnnotationBinder);
  return $instance;
}

protected $DefaultRequestBinderRegistry$Definition(Class beanType, MethodOrFieldReference constructor) {
  super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{
  }, new Condition[]{}, $FAILURE);
}

public $DefaultRequestBinderRegistry$Definition() {
  this(DefaultRequestBinderRegistry.class, $CONSTRUCTOR);
}
}
