package io.micronaut.views.turbo;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.ViewsModelDecorator;
import io.micronaut.views.ViewsRendererLocator;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultTurboFrameRenderer$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpRequestClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name", defaultTurboFrameRendererClassValue(), "value", defaultTurboFrameRendererClassValue()), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{httpRequestClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;

  private static final PrecalculatedInfo $INFO;

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  @Override
  public BeanDefinition load() {
    return new $DefaultTurboFrameRenderer$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new DefaultTurboFrameRenderer((ViewsRendererLocator)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (ViewsModelDecorator)super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
  }

  protected $DefaultTurboFrameRenderer$Definition(Class beanType,
      MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $DefaultTurboFrameRenderer$Definition() {
    this(DefaultTurboFrameRenderer.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue httpRequestClassValue() {
    try {
      return new AnnotationClassValue<>(HttpRequest.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.http.HttpRequest");
    }
  }

  private static final AnnotationClassValue defaultTurboFrameRendererClassValue() {
    try {
      return new AnnotationClassValue<>(DefaultTurboFrameRenderer.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.views.turbo.DefaultTurboFrameRenderer");
    }
  }

  static {
    Throwable t$FAILURE__ = null;
    MethodOrFieldReference t$CONSTRUCTOR__ = null;
    Map t$TYPE_ARGUMENTS__ = null;
    try {
      t$CONSTRUCTOR__ = new MethodReference(DefaultTurboFrameRenderer.class, "<init>", new Argument[]{Argument.of(ViewsRendererLocator.class, "viewsRendererLocator"),Argument.of(ViewsModelDecorator.class, "viewsModelDecorator")}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false));
      t$TYPE_ARGUMENTS__ = Map.of("io.micronaut.views.turbo.AbstractTurboRenderer", new Argument[]{Argument.of(TurboFrame.Builder.class, "T")},"io.micronaut.views.turbo.DefaultTurboFrameRenderer", new Argument[0],"io.micronaut.views.turbo.TurboFrameRenderer", new Argument[0]);
    } catch (Throwable e) {
      t$FAILURE__ = e;
      t$TYPE_ARGUMENTS__ = null;
    }
    $FAILURE = t$FAILURE__;
    $CONSTRUCTOR = t$CONSTRUCTOR__;
    $TYPE_ARGUMENTS = t$TYPE_ARGUMENTS__;
    $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{httpRequestClassValue()})};
    $POST_CONDITIONS = new Condition[0];
  }
}
