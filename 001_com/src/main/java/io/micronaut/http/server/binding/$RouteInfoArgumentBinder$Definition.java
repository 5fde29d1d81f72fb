package io.micronaut.http.server.binding;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.RequestArgumentBinder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.RouteInfo;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @generated
 */
@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RouteInfoArgumentBinder$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value", $micronaut_load_class_value_0()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  static {
    Throwable temp_fail = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference temp_constructor = null;
    try {
      temp_constructor = new AbstractInitializableBeanDefinition.MethodReference(RouteInfoArgumentBinder.class,"<init>",null,null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.core.bind.ArgumentBinder",new Argument[] {Argument.of(RouteInfo.class, "T", null,new Argument[] {Argument.ofTypeVariable(Object.class, "R")}),Argument.of(HttpRequest.class, "S", null,new Argument[] {Argument.ofTypeVariable(Object.class, "B")})},"io.micronaut.core.bind.TypeArgumentBinder",new Argument[] {Argument.of(RouteInfo.class, "T", null,new Argument[] {Argument.ofTypeVariable(Object.class, "R")}),Argument.of(HttpRequest.class, "S", null,new Argument[] {Argument.ofTypeVariable(Object.class, "B")})},"io.micronaut.http.bind.binders.RequestArgumentBinder",new Argument[] {Argument.of(RouteInfo.class, "T", null,new Argument[] {Argument.ofTypeVariable(Object.class, "R")})},"io.micronaut.http.bind.binders.TypedRequestArgumentBinder",new Argument[] {Argument.of(RouteInfo.class, "T", null,new Argument[] {Argument.ofTypeVariable(Object.class, "R")})},"io.micronaut.http.filter.FilterArgumentBinderPredicate",new Argument[] {},"io.micronaut.http.server.binding.RouteInfoArgumentBinder",new Argument[] {});
    }
    catch(Throwable e) {
      temp_fail = e;
      $TYPE_ARGUMENTS = null;
    }
    $FAILURE = temp_fail;;
    $CONSTRUCTOR = temp_constructor;;;
  }

  @Override
  public BeanDefinition load() {
    return new $RouteInfoArgumentBinder$Definition();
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
    RouteInfoArgumentBinder bean = new RouteInfoArgumentBinder();
    return bean;
  }

  protected $RouteInfoArgumentBinder$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null,null,$TYPE_ARGUMENTS,$INFO,new Condition[0],new Condition[0], $FAILURE);
  }

  public $RouteInfoArgumentBinder$Definition() {
    this(RouteInfoArgumentBinder.class,$CONSTRUCTOR);
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
      return new AnnotationClassValue(RequestArgumentBinder.class);
    } catch (Throwable error) {
      return new AnnotationClassValue("io.micronaut.http.bind.binders.RequestArgumentBinder");
    }
  }
}
