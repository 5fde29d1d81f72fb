package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.ViewsRenderer;
import io.micronaut.websocket.WebSocketBroadcaster;
import io.micronaut.websocket.annotation.OnClose;
import io.micronaut.websocket.annotation.OnMessage;
import io.micronaut.websocket.annotation.OnOpen;
import io.micronaut.websocket.annotation.ServerWebSocket;
import io.micronaut.websocket.annotation.WebSocketComponent;
import io.micronaut.websocket.annotation.WebSocketMapping;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MainWebSocket$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
   private static $MainWebSocket$Definition$Exec EXEC;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO;

   public BeanDefinition load() {
      return new $MainWebSocket$Definition();
   }

   private static final AnnotationClassValue loadSingletonClass() {
      try {
         return new AnnotationClassValue(Singleton.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("jakarta.inject.Singleton");
      }
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new MainWebSocket((ViewsRenderer)super.getBeanForConstructorArgument(resolutionContext, context, 0, (AnnotationMetadata)null), (WebSocketBroadcaster)super.getBeanForConstructorArgument(resolutionContext, context, 1, (AnnotationMetadata)null), (ApplicationContext)context);
   }

   protected $MainWebSocket$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, EXEC, null, INFO, new Condition[0], new Condition[0], FAILURE);
   }

   public $MainWebSocket$Definition() {
      this(MainWebSocket.class, CONSTRUCTOR);
   }

   private static final AnnotationClassValue loadServerWebSocketClass() {
      try {
         return new AnnotationClassValue(ServerWebSocket.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.ServerWebSocket");
      }
   }

   private static final AnnotationClassValue loadWebSocketComponentClass() {
      try {
         return new AnnotationClassValue(WebSocketComponent.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.WebSocketComponent");
      }
   }

   private static final AnnotationClassValue loadOnOpenClass() {
      try {
         return new AnnotationClassValue(OnOpen.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.OnOpen");
      }
   }

   private static final AnnotationClassValue loadWebSocketMappingClass() {
      try {
         return new AnnotationClassValue(WebSocketMapping.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.WebSocketMapping");
      }
   }

   private static final AnnotationClassValue loadOnCloseClass() {
      try {
         return new AnnotationClassValue(OnClose.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.OnClose");
      }
   }

   private static final AnnotationClassValue loadOnMessageClass() {
      try {
         return new AnnotationClassValue(OnMessage.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.websocket.annotation.OnMessage");
      }
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.websocket.annotation.ServerWebSocket", Map.of("uri", "/ws/live", "value", "/ws/live"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.websocket.annotation.WebSocketComponent", Map.of("uri", "/ws/live", "value", "/ws/live")), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.websocket.annotation.WebSocketComponent", Map.of("uri", "/ws/live", "value", "/ws/live")), Map.of("io.micronaut.websocket.annotation.ServerWebSocket", Map.of("uri", "/ws/live", "value", "/ws/live"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.websocket.annotation.ServerWebSocket"), "io.micronaut.websocket.annotation.WebSocketComponent", List.of("io.micronaut.websocket.annotation.ServerWebSocket")), false, false);
      Throwable precomputedFailure = null;
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;

      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(MainWebSocket.class, "<init>", new Argument[]{Argument.of(ViewsRenderer.class, "viewsRenderer", (AnnotationMetadata)null, new Argument[]{Argument.of(Object.class, "T"), Argument.ofTypeVariable(Object.class, "R")}), Argument.of(WebSocketBroadcaster.class, "broadcaster"), Argument.of(ApplicationContext.class, "context")}, (AnnotationMetadata)null);
         EXEC = new $MainWebSocket$Definition$Exec();
      } catch (Throwable e) {
         precomputedFailure = e;
         EXEC = null;
      }

      CONSTRUCTOR = constructor;
      FAILURE = precomputedFailure;
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadServerWebSocketClass(), Map.of("uri", "/ws", "value", "/ws", "version", "V13"));
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadWebSocketComponentClass(), Map.of("uri", "/ws", "value", "/ws", "version", "V13"));
      DefaultAnnotationMetadata.registerAnnotationType(loadOnOpenClass());
      DefaultAnnotationMetadata.registerAnnotationType(loadWebSocketMappingClass());
      DefaultAnnotationMetadata.registerAnnotationType(loadOnCloseClass());
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadOnMessageClass(), Map.of("maxPayloadLength", 65536));
      INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
   }
}
