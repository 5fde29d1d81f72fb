package io.micronaut.http.server.websocket;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.ExecutionHandleLocator;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethod;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.RouteBuilder;
import io.micronaut.websocket.annotation.ServerWebSocket;
import io.micronaut.websocket.context.WebSocketBeanRegistry;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ServerWebSocketProcessor$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{serverWebSocketClassValue(),webSocketBeanRegistryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("jakarta.inject.Scope", Map.of()),
      Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{serverWebSocketClassValue(),webSocketBeanRegistryClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", routeBuilderClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
      Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
      false, false);

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static Map TYPE_ARGUMENTS;

  private static final PrecalculatedInfo INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  private static final Condition[] PRE_CONDITIONS;

  private static final Condition[] POST_CONDITIONS = new Condition[0];

  @Override
  public BeanDefinition load() {
    return new $ServerWebSocketProcessor$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new ServerWebSocketProcessor((ExecutionHandleLocator)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (RouteBuilder.UriNamingStrategy)super.getBeanForConstructorArgument(resolutionContext, context, 1, null), context.getConversionService());
  }

  protected $ServerWebSocketProcessor$Definition(Class beanType,
      MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  public $ServerWebSocketProcessor$Definition() {
    this(ServerWebSocketProcessor.class, CONSTRUCTOR);
  }

  static {
    // A failure while resolving types is kept and handed to the bean definition instead of being thrown here
    MethodOrFieldReference constructor = null;
    Throwable throwable = null;
    try {
      constructor = new MethodReference(ServerWebSocketProcessor.class, "<init>", new Argument[]{Argument.of(ExecutionHandleLocator.class, "executionHandleLocator"),Argument.of(RouteBuilder.UriNamingStrategy.class, "uriNamingStrategy"),Argument.of(ConversionService.class, "conversionService")}, null);
      TYPE_ARGUMENTS = Map.of("io.micronaut.context.processor.AnnotationProcessor", new Argument[]{Argument.of(ServerWebSocket.class, "A"),Argument.of(ExecutableMethod.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class, "T"),Argument.ofTypeVariable(Object.class, "R")})}, "io.micronaut.context.processor.ExecutableMethodProcessor", new Argument[]{Argument.of(ServerWebSocket.class, "A")}, "io.micronaut.http.server.websocket.ServerWebSocketProcessor", new Argument[0], "io.micronaut.web.router.DefaultRouteBuilder", new Argument[0], "io.micronaut.web.router.RouteBuilder", new Argument[0]);
    } catch (Throwable e) {
      throwable = e;
      TYPE_ARGUMENTS = null;
    }
    CONSTRUCTOR = constructor;
    FAILURE = throwable;
    PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{serverWebSocketClassValue(),webSocketBeanRegistryClassValue()})};
  }

  private static final AnnotationClassValue serverWebSocketClassValue() {
    try {
      return new AnnotationClassValue<>(ServerWebSocket.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.websocket.annotation.ServerWebSocket");
    }
  }

  private static final AnnotationClassValue webSocketBeanRegistryClassValue() {
    try {
      return new AnnotationClassValue<>(WebSocketBeanRegistry.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.websocket.context.WebSocketBeanRegistry");
    }
  }

  private static final AnnotationClassValue routeBuilderClassValue() {
    try {
      return new AnnotationClassValue<>(RouteBuilder.class);
    } catch (Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.web.router.RouteBuilder");
    }
  }
}
