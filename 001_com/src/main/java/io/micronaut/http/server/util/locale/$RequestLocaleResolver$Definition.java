package io.micronaut.http.server.util.locale;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @Generated
 * Class definition for Bean [io.micronaut.http.server.util.locale.RequestLocaleResolver]
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $RequestLocaleResolver$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final Condition[] $PRE_CONDITIONS = {
      new MatchesPropertyCondition(
        "micronaut.server.locale-resolution.header", "false", null, MatchesPropertyCondition.Condition.NOT_EQUALS)
    };

  private static final Condition[] $POST_CONDITIONS = {
      };

  @Override
  public BeanDefinition load() {
    return new $RequestLocaleResolver$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext context) {
    return new RequestLocaleResolver((HttpLocaleResolutionConfiguration)super.getBeanForConstructorArgument(beanResolutionContext, context, 0, null));
  }

  protected $RequestLocaleResolver$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $RequestLocaleResolver$Definition() {
    this(RequestLocaleResolver.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue httpLocaleResolverClassValue() {
    try {
      return new AnnotationClassValue(HttpLocaleResolver.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.util.locale.HttpLocaleResolver");
    }
  }

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        // declared annotations
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of(
                        "notEquals", "false",
                        "property", "micronaut.server.locale-resolution.header"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }),
            "jakarta.inject.Singleton", Map.of()),
        // declared stereotypes
        Map.of(
            "jakarta.inject.Scope", Map.of()),
        // all stereotypes
        Map.of(
            "jakarta.inject.Scope", Map.of()),
        // all annotations
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
                new AnnotationValue(
                    "io.micronaut.context.annotation.Requires",
                    Map.of(
                        "notEquals", "false",
                        "property", "micronaut.server.locale-resolution.header"),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }),
            "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                new AnnotationValue(
                    "io.micronaut.core.annotation.Indexed",
                    Map.of("value", httpLocaleResolverClassValue()),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }),
            "jakarta.inject.Singleton", Map.of()),
        // annotations by stereotype
        Map.of(
            "jakarta.inject.Scope", List.of(
                "jakarta.inject.Singleton")),
        false,
        false);
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference cons = null;
    try {
      Argument[] args = {
          Argument.of(HttpLocaleResolutionConfiguration.class, "httpLocaleResolutionConfiguration")
        };
      cons = new AbstractInitializableBeanDefinition.MethodReference(RequestLocaleResolver.class, "<init>", args, null);
      $TYPE_ARGUMENTS = Map.of(
          "io.micronaut.core.order.Ordered", new Argument[]{
            },
          "io.micronaut.core.util.LocaleResolver", new Argument[]{
            Argument.of(HttpRequest.class, "T", (AnnotationMetadata)null,
                Argument.ofTypeVariable(Object.class, "B")
              ) /* generics */},
          "io.micronaut.core.util.locale.AbstractLocaleResolver", new Argument[]{
            Argument.of(HttpRequest.class, "T", (AnnotationMetadata)null,
                Argument.ofTypeVariable(Object.class, "B")
              ) /* generics */},
          "io.micronaut.http.server.util.locale.HttpAbstractLocaleResolver", new Argument[]{
            },
          "io.micronaut.http.server.util.locale.HttpLocaleResolver", new Argument[]{
            },
          "io.micronaut.http.server.util.locale.RequestLocaleResolver", new Argument[]{
            }
          );
    } catch(Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
    }
    $CONSTRUCTOR = cons;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false);
    $FAILURE = failure;
  }
}
