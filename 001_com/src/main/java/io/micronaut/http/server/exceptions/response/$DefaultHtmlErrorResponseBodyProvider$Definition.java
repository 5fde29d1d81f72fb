package io.micronaut.http.server.exceptions.response;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.MessageSource;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfBeansCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.LocaleResolver;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.util.HtmlSanitizer;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultHtmlErrorResponseBodyProvider$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("missingBeans",new AnnotationClassValue<?>[]{loadHtmlErrorResponseBodyProviderClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.DefaultImplementation",Map.of("name",loadDefaultHtmlErrorResponseBodyProviderClassValue(),"value",loadDefaultHtmlErrorResponseBodyProviderClassValue()),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("missingBeans",new AnnotationClassValue<?>[]{loadHtmlErrorResponseBodyProviderClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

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
      constructor = new AbstractInitializableBeanDefinition.MethodReference(DefaultHtmlErrorResponseBodyProvider.class, "<init>", new Argument[]{Argument.of(HtmlSanitizer.class, "htmlSanitizer"),Argument.of(MessageSource.class, "messageSource"),Argument.of(LocaleResolver.class, "localeResolver",null,new Argument[]{Argument.of(HttpRequest.class, "T",null,new Argument[]{Argument.ofTypeVariable(Object.class, "B")})})}, null);
      $TYPE_ARGUMENTS = Map.of("io.micronaut.http.server.exceptions.response.DefaultHtmlErrorResponseBodyProvider",
              new Argument[0],
              "io.micronaut.http.server.exceptions.response.ErrorResponseBodyProvider",
              new Argument[]{Argument.of(String.class, "T")},
              "io.micronaut.http.server.exceptions.response.HtmlErrorResponseBodyProvider",
              new Argument[0]);
    } catch (Throwable e) {
      // Keep the failure so it is reported through the bean definition instead of class initialization
      failureCause = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE_CAUSE = failureCause;
    $PRE_CONDITIONS = new Condition[]{};
    $POST_CONDITIONS = new Condition[]{new MatchesAbsenceOfBeansCondition(new AnnotationClassValue<?>[]{loadHtmlErrorResponseBodyProviderClassValue()})};
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultHtmlErrorResponseBodyProvider$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultHtmlErrorResponseBodyProvider((HtmlSanitizer)
        super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (MessageSource)
        super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (LocaleResolver)
        super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
  }

  protected $DefaultHtmlErrorResponseBodyProvider$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_CAUSE);
  }

  public $DefaultHtmlErrorResponseBodyProvider$Definition() {
    this(DefaultHtmlErrorResponseBodyProvider.class, $CONSTRUCTOR);
  }

  @SuppressWarnings({"Convert2Diamond","unchecked","rawtypes"})
  private static final AnnotationClassValue loadHtmlErrorResponseBodyProviderClassValue() {
    try {
      return new AnnotationClassValue<>(io.micronaut.http.server.exceptions.response.HtmlErrorResponseBodyProvider.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.server.exceptions.response.HtmlErrorResponseBodyProvider");
    }
  }

  @SuppressWarnings({"Convert2Diamond","unchecked","rawtypes"})
  private static final AnnotationClassValue loadDefaultHtmlErrorResponseBodyProviderClassValue() {
    try {
      return new AnnotationClassValue<>(io.micronaut.http.server.exceptions.response.DefaultHtmlErrorResponseBodyProvider.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.server.exceptions.response.DefaultHtmlErrorResponseBodyProvider");
    }
  }
}
