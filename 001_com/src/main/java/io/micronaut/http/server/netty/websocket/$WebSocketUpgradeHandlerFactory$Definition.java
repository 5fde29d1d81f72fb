package io.micronaut.http.server.netty.websocket;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.websocket.context.WebSocketBeanRegistry;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
     service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $WebSocketUpgradeHandlerFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{loadClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static final Throwable $FAILURE_CAUSE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   public BeanDefinition load() {
      return new $WebSocketUpgradeHandlerFactory$Definition();
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new WebSocketUpgradeHandlerFactory(context.getConversionService(), (NettyHttpServerConfiguration)this.getBeanForConstructorArgument(resolutionContext, context, 1, (Qualifier)null));
   }

   protected $WebSocketUpgradeHandlerFactory$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE_CAUSE);
   }

   public $WebSocketUpgradeHandlerFactory$Definition() {
      this(WebSocketUpgradeHandlerFactory.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue loadClassValue() {
      try {
         return new AnnotationClassValue(WebSocketBeanRegistry.class);
      } catch (Throwable e) {
         // fall back to the class name when the class is not on the classpath
         return new AnnotationClassValue("io.micronaut.websocket.context.WebSocketBeanRegistry");
      }
   }

   static {
      Throwable failure;
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(WebSocketUpgradeHandlerFactory.class, "<init>", new Argument[]{Argument.of(ConversionService.class, "conversionService"), Argument.of(NettyHttpServerConfiguration.class, "serverConfiguration")}, (AnnotationMetadata)null);
         failure = null;
      } catch (Throwable e) {
         failure = e;
         constructor = null;
      }

      $CONSTRUCTOR = constructor;
      $FAILURE_CAUSE = failure;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
      $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadClassValue()})};
      $POST_CONDITIONS = new Condition[0];
   }
}
