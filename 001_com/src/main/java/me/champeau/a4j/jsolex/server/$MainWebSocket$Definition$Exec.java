package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.websocket.WebSocketSession;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $MainWebSocket$Definition$Exec extends AbstractExecutableMethodsDefinition {
   private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnOpen() {
      return new AbstractExecutableMethodsDefinition.MethodReference(MainWebSocket.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainWebSocket$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.websocket.annotation.OnOpen", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.websocket.annotation.OnOpen", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.websocket.annotation.WebSocketMapping"), "io.micronaut.websocket.annotation.WebSocketMapping", List.of("io.micronaut.websocket.annotation.OnOpen")), false, false)}), "onOpen", Argument.VOID, new Argument[]{Argument.of(WebSocketSession.class, "session")}, false, false);
   }

   private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnClose() {
      return new AbstractExecutableMethodsDefinition.MethodReference(MainWebSocket.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainWebSocket$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.websocket.annotation.OnClose", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.websocket.annotation.OnClose", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.websocket.annotation.WebSocketMapping"), "io.micronaut.websocket.annotation.WebSocketMapping", List.of("io.micronaut.websocket.annotation.OnClose")), false, false)}), "onClose", Argument.VOID, new Argument[]{Argument.of(WebSocketSession.class, "session")}, false, false);
   }

   private static final AbstractExecutableMethodsDefinition.MethodReference metadataOnMessage() {
      return new AbstractExecutableMethodsDefinition.MethodReference(MainWebSocket.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainWebSocket$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.websocket.annotation.OnMessage", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.websocket.annotation.WebSocketMapping", Map.of()), Map.of("io.micronaut.websocket.annotation.OnMessage", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.websocket.annotation.WebSocketMapping"), "io.micronaut.websocket.annotation.WebSocketMapping", List.of("io.micronaut.websocket.annotation.OnMessage")), false, false)}), "onMessage", Argument.VOID, new Argument[]{Argument.of(String.class, "message"), Argument.of(WebSocketSession.class, "session")}, false, false);
   }

   public $MainWebSocket$Definition$Exec() {
      super(new AbstractExecutableMethodsDefinition.MethodReference[]{metadataOnOpen(), metadataOnClose(), metadataOnMessage()});
   }

   protected Object dispatch(int index, Object target, Object[] args) {
      try {
         switch (index) {
            case 0:
               ((MainWebSocket)target).onOpen((WebSocketSession)args[0]);
               return null;
            case 1:
               ((MainWebSocket)target).onClose((WebSocketSession)args[0]);
               return null;
            case 2:
               ((MainWebSocket)target).onMessage((String)args[0], (WebSocketSession)args[1]);
               return null;
            default:
               throw this.unknownDispatchAtIndexException(index);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   protected Method getTargetMethodByIndex(int index) {
      switch (index) {
         case 0:
            return ReflectionUtils.getRequiredMethod(MainWebSocket.class, "onOpen", WebSocketSession.class);
         case 1:
            return ReflectionUtils.getRequiredMethod(MainWebSocket.class, "onClose", WebSocketSession.class);
         case 2:
            return ReflectionUtils.getRequiredMethod(MainWebSocket.class, "onMessage", String.class, WebSocketSession.class);
         default:
            throw this.unknownDispatchAtIndexException(index);
      }
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
