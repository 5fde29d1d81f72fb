package io.micronaut.http.bind.binders;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Body;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definitions for
 * {@link io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultBodyAnnotationBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
          "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[]{ new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",requestArgumentBinderClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER) }),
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
      _constructor = new MethodReference(DefaultBodyAnnotationBinder.class, "<init>", new Argument[]{Argument.of(ConversionService.class,"conversionService")}, null);$TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder", new Argument[]{Argument.ofTypeVariable(Object.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.core.bind.annotation.AbstractArgumentBinder", new Argument[]{Argument.ofTypeVariable(Object.class, "T")}, "io.micronaut.core.bind.annotation.AnnotatedArgumentBinder", new Argument[]{Argument.of(Body.class, "A"), Argument.ofTypeVariable(Object.class, "T"), Argument.of(HttpRequest.class, "S", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")})}, "io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder", new Argument[]{Argument.of(Body.class, "A"), Argument.ofTypeVariable(Object.class, "T")}, "io.micronaut.http.bind.binders.BodyArgumentBinder", new Argument[]{Argument.ofTypeVariable(Object.class, "T")}, "io.micronaut.http.bind.binders.DefaultBodyAnnotationBinder", new Argument[]{Argument.ofTypeVariable(Object.class, "T")}, "io.micronaut.http.bind.binders.RequestArgumentBinder", new Argument[]{Argument.ofTypeVariable(Object.class, "T")});} 		catch (Throwable e) {$TYPE_ARGUMENTS = null;
      _initError = e;
      }
    $CONSTRUCTOR = _constructor;
    $FAILURE = _initError;
    }

  @Override
  public BeanDefinition load() {
    return new $DefaultBodyAnnotationBinder$Definition();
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

    return new DefaultBodyAnnotationBinder(context.getConversionService());
  }

protected $DefaultBodyAnnotationBinder$Definition(Class beanType, MethodOrFieldReference constructor) {
  super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[]{
  }, new Condition[]{}, $FAILURE);
}

public $DefaultBodyAnnotationBinder$Definition() {
  this(DefaultBodyAnnotationBinder.class, $CONSTRUCTOR);
}

private static final AnnotationClassValue requestArgumentBinderClassValue(
    ) {
  try {
    return new AnnotationClassValue(RequestArgumentBinder.class);
  } catch (Throwable t) {
    return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
  }
}
}
