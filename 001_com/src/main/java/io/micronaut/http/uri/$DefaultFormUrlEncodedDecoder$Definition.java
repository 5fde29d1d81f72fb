package io.micronaut.http.uri;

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
import io.micronaut.http.form.FormConfiguration;
import io.micronaut.http.form.FormUrlEncodedDecoder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition of bean `DefaultFormUrlEncodedDecoder`.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultFormUrlEncodedDecoder$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
          new AnnotationValue(
              "io.micronaut.context.annotation.Requires", Map.of("missingBeans", new AnnotationClassValue[] {
                  formUrlEncodedDecoderClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
              "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()),
              Map.of("jakarta.inject.Scope", Map.of()),
              Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.context.annotation.Requires", Map.of("missingBeans", new AnnotationClassValue[] {
                          formUrlEncodedDecoderClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), 
                      "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                      false, false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true,
      false, false, false, false, false);

  private static final Condition[] PRE_CONDITIONS;

  private static final Condition[] POST_CONDITIONS;

  static {
    MethodReference tmp;
    Throwable failure;
    try {
      tmp = new MethodReference(DefaultFormUrlEncodedDecoder.class, "<init>", new Argument[] {
          Argument.of(FormConfiguration.class,"formConfiguration")}, null);
      failure = null;
    } catch (Throwable e) {
      failure = e;
      tmp = null;
    }
    CONSTRUCTOR = tmp;
    FAILURE = failure;
    PRE_CONDITIONS = new Condition[0];
    POST_CONDITIONS = new Condition[] {new MatchesAbsenceOfBeansCondition(new AnnotationClassValue[] {
        formUrlEncodedDecoderClassValue()})};
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultFormUrlEncodedDecoder$Definition();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final FormConfiguration formConfiguration = (FormConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null);
    return new DefaultFormUrlEncodedDecoder(formConfiguration);
  }

  protected $DefaultFormUrlEncodedDecoder$Definition(Class beanType,
      MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  public $DefaultFormUrlEncodedDecoder$Definition() {
    this(DefaultFormUrlEncodedDecoder.class, CONSTRUCTOR);
  }

  @SuppressWarnings(
      "unchecked"
  )
  private static final AnnotationClassValue formUrlEncodedDecoderClassValue() {
    try {
      return new AnnotationClassValue(FormUrlEncodedDecoder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.form.FormUrlEncodedDecoder");
    }
  }
}
