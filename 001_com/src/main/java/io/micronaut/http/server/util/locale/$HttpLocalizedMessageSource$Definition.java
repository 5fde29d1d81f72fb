package io.micronaut.http.server.util.locale;

import io.micronaut.aop.InterceptorBindingDefinitions;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.MessageSource;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.LocaleResolver;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.ScopedProxy;
import io.micronaut.runtime.http.scope.RequestScope;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * @Generated
 * Class definition for Bean [io.micronaut.http.server.util.locale.HttpLocalizedMessageSource]
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HttpLocalizedMessageSource$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static $HttpLocalizedMessageSource$Definition$Exec $EXEC;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  @Override
  public BeanDefinition load() {
    return new $HttpLocalizedMessageSource$Definition();
  }

  @Override
  public boolean isProxiedBean() {
    return true;
  }

  @Override
  public boolean isProxyTarget() {
    return true;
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
  public Object instantiate(BeanResolutionContext beanResolutionContext, BeanContext context) {
    return new HttpLocalizedMessageSource((LocaleResolver)super.getBeanForConstructorArgument(beanResolutionContext, context, 0, null), (MessageSource)super.getBeanForConstructorArgument(beanResolutionContext, context, 1, null));
  }

  protected $HttpLocalizedMessageSource$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, (ExecutableMethodsDefinition) $EXEC, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $HttpLocalizedMessageSource$Definition() {
    this(HttpLocalizedMessageSource.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue scopedProxyClassValue() {
    try {
      return new AnnotationClassValue(ScopedProxy.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.context.scope.ScopedProxy");
    }
  }

  private static final AnnotationClassValue requestScopeClassValue() {
    try {
      return new AnnotationClassValue(RequestScope.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.runtime.http.scope.RequestScope");
    }
  }

  private static final AnnotationClassValue interceptorBindingDefinitionsClassValue() {
    try {
      return new AnnotationClassValue(InterceptorBindingDefinitions.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.aop.InterceptorBindingDefinitions");
    }
  }

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        // declared annotations
        Map.of(
            "io.micronaut.runtime.http.scope.RequestScope", Map.of()),
        // declared stereotypes
        Map.of(
            "io.micronaut.aop.Around", Map.of(
                "lazy", true,
                "proxyTarget", true),
            "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[] {
                new AnnotationValue(
                    "io.micronaut.aop.InterceptorBinding",
                    Map.of(
                        "kind", "AROUND",
                        "value", new AnnotationClassValue[] {
                            scopedProxyClassValue()
                        }),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }),
            "io.micronaut.runtime.context.scope.ScopedProxy", Map.of(),
            "jakarta.inject.Scope", Map.of()),
        // all stereotypes
        Map.of(
            "io.micronaut.aop.Around", Map.of(
                "lazy", true,
                "proxyTarget", true),
            "io.micronaut.aop.InterceptorBindingDefinitions", Map.of("value", new AnnotationValue[] {
                new AnnotationValue(
                    "io.micronaut.aop.InterceptorBinding",
                    Map.of(
                        "kind", "AROUND",
                        "value", new AnnotationClassValue[] {
                            scopedProxyClassValue()
                        }),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }),
            "io.micronaut.runtime.context.scope.ScopedProxy", Map.of(),
            "jakarta.inject.Scope", Map.of()),
        // all annotations
        Map.of(
            "io.micronaut.runtime.http.scope.RequestScope", Map.of()),
        // annotations by stereotype
        Map.of(
            "io.micronaut.aop.Around", List.of(
                "io.micronaut.runtime.context.scope.ScopedProxy"),
            "io.micronaut.aop.InterceptorBindingDefinitions", List.of(
                "io.micronaut.runtime.context.scope.ScopedProxy",
                "io.micronaut.runtime.http.scope.RequestScope"),
            "io.micronaut.runtime.context.scope.ScopedProxy", List.of(
                "io.micronaut.runtime.http.scope.RequestScope"),
            "jakarta.inject.Scope", List.of(
                "io.micronaut.runtime.http.scope.RequestScope",
                "io.micronaut.runtime.context.scope.ScopedProxy")),
        false,
        false);
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference cons = null;
    try {
      Argument[] args = {
          Argument.of(LocaleResolver.class, "localeResolver", (AnnotationMetadata)null,
              Argument.of(HttpRequest.class, "T", (AnnotationMetadata)null,
                  Argument.ofTypeVariable(Object.class, "B")
                ) /* generics */),
          Argument.of(MessageSource.class, "messageSource")
        };
      cons = new AbstractInitializableBeanDefinition.MethodReference(HttpLocalizedMessageSource.class, "<init>", args, null);
      $TYPE_ARGUMENTS = Map.of(
          "io.micronaut.context.AbstractLocalizedMessageSource", new Argument[]{
            Argument.of(HttpRequest.class, "T", (AnnotationMetadata)null,
                Argument.ofTypeVariable(Object.class, "B")
              ) /* generics */},
          "io.micronaut.context.LocalizedMessageSource", new Argument[]{
            },
          "io.micronaut.http.server.util.locale.HttpLocalizedMessageSource", new Argument[]{
            },
          "io.micronaut.runtime.http.scope.RequestAware", new Argument[]{
            }
          );
      $EXEC = new $HttpLocalizedMessageSource$Definition$Exec();
    } catch(Throwable e) {
      failure = e;
      $TYPE_ARGUMENTS = null;
      $EXEC = null;
    }
    $CONSTRUCTOR = cons;
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("io.micronaut.runtime.http.scope.RequestScope"),
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false);
    $FAILURE = failure;
    DefaultAnnotationMetadata.registerAnnotationType(requestScopeClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(scopedProxyClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(interceptorBindingDefinitionsClassValue());
  }
}
