package io.micronaut.http.server.filter;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.form.FormUrlEncodedDecoder;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.JsonMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultFilterBodyParser$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    AnnotationMetadata annotationMetadata0 = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
    Map.of("beans", new AnnotationClassValue[] {jsonMapperClassValue(), formUrlEncodedDecoderClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name", defaultFilterBodyParserClassValue(), "value", defaultFilterBodyParserClassValue()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires",
    Map.of("beans", new AnnotationClassValue[] {jsonMapperClassValue(), formUrlEncodedDecoderClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false);

    AnnotationMetadata $localAnnotationMetadata = annotationMetadata0;

    $ANNOTATION_METADATA = $localAnnotationMetadata;

    Throwable $localFailure;

    $localFailure = null;

    AbstractInitializableBeanDefinition.MethodOrFieldReference $local;

    try {
      $local = new AbstractInitializableBeanDefinition.MethodReference(
              DefaultFilterBodyParser.class,
              "<init>",
              new Argument[]{
    Argument.of(FormUrlEncodedDecoder.class,"formUrlEncodedDecoder"), 
    Argument.of(JsonMapper.class,"jsonMapper"), 
    },
              null
              );
    } catch (Throwable e) {
      $localFailure = e;
      $local = null;
    }

    $CONSTRUCTOR = $local;

    $FAILURE = $localFailure;

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    Condition[] $preConditions = new Condition[] {
  new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {jsonMapperClassValue(), formUrlEncodedDecoderClassValue()}), 
};

    $PRE_CONDITIONS = $preConditions;

    Condition[] $postConditions = new Condition[] {
  new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {jsonMapperClassValue(), formUrlEncodedDecoderClassValue()}), 
};

    $POST_CONDITIONS = $postConditions;
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultFilterBodyParser$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultFilterBodyParser((FormUrlEncodedDecoder) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(JsonMapper) super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
  }

  protected $DefaultFilterBodyParser$Definition(Class beanType,
                                                AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $DefaultFilterBodyParser$Definition() {
    this(DefaultFilterBodyParser.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue jsonMapperClassValue() {
    try {
      return new AnnotationClassValue(JsonMapper.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.json.JsonMapper");
    }
  }

  private static final AnnotationClassValue formUrlEncodedDecoderClassValue() {
    try {
      return new AnnotationClassValue(FormUrlEncodedDecoder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.form.FormUrlEncodedDecoder");
    }
  }

  private static final AnnotationClassValue defaultFilterBodyParserClassValue() {
    try {
      return new AnnotationClassValue(DefaultFilterBodyParser.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.filter.DefaultFilterBodyParser");
    }
  }
}
