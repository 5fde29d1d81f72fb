package io.micronaut.http.server.exceptions.response;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfBeansCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultErrorResponseProcessor$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("missingBeans",new AnnotationClassValue<?>[]{loadErrorResponseProcessorClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.DefaultImplementation",Map.of("name",loadDefaultErrorResponseProcessorClassValue(),"value",loadDefaultErrorResponseProcessorClassValue()),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("missingBeans",new AnnotationClassValue<?>[]{loadErrorResponseProcessorClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE_CAUSE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failureCause = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(DefaultErrorResponseProcessor.class, "<init>", new Argument[]{Argument.of(JsonErrorResponseBodyProvider.class, "jsonBodyErrorResponseProvider",null,new Argument[]{Argument.ofTypeVariable(Object.class, "T")}),Argument.of(HtmlErrorResponseBodyProvider.class, "htmlBodyErrorResponseProvider")}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.http.server.exceptions.response.DefaultErrorResponseProcessor",
              new Argument[0],
              "io.micronaut.http.server.exceptions.response.ErrorResponseProcessor",
              new Argument[]{Argument.ofTypeVariable(Object.class, "T")});
    } catch (Throwable e) {
      // Keep the failure so it is reported through the bean definition instead of class initialization
      failureCause = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_CAUSE = failureCause;
    $PRE_CONDITIONS = new Condition[]{};
    $POST_CONDITIONS = new Condition[]{new MatchesAbsenceOfBeansCondition(new AnnotationClassValue<?>[]{loadErrorResponseProcessorClassValue()})};
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultErrorResponseProcessor$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultErrorResponseProcessor((JsonErrorResponseBodyProvider)
        super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (HtmlErrorResponseBodyProvider)
        super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
  }

  protected $DefaultErrorResponseProcessor$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_CAUSE);
  }

  public $DefaultErrorResponseProcessor$Definition() {
    this(DefaultErrorResponseProcessor.class, $CONSTRUCTOR);
  }

  @SuppressWarnings({"Convert2Diamond","unchecked","rawtypes"})
  private static final AnnotationClassValue loadErrorResponseProcessorClassValue() {
    try {
      return new AnnotationClassValue<>(io.micronaut.http.server.exceptions.response.ErrorResponseProcessor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.server.exceptions.response.ErrorResponseProcessor");
    }
  }

  @SuppressWarnings({"Convert2Diamond","unchecked","rawtypes"})
  private static final AnnotationClassValue loadDefaultErrorResponseProcessorClassValue() {
    try {
      return new AnnotationClassValue<>(io.micronaut.http.server.exceptions.response.DefaultErrorResponseProcessor.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.server.exceptions.response.DefaultErrorResponseProcessor");
    }
  }
}
