package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $UiController$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final MethodReference windowsMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)
    }), "windows", Argument.of(List.class, "java.util.List", null, new Argument[]{Argument.of(UiWindow.class, "E")}), null, false, false);
  }

  private static final MethodReference treeMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows/{id}/tree")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows/{id}/tree"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows/{id}/tree")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows/{id}/tree"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows/{id}/tree")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows/{id}/tree")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)
    }), "tree", Argument.of(UiNode.class, "me.champeau.a4j.jsolex.server.ui.UiNode"), new Argument[] {Argument.of(String.class, "id"), Argument.of(Integer.class, "depth", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null)}, false, false);
  }

  private static final MethodReference findMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/find")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/find"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/find")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/find"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/find")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/find")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)
    }), "find", Argument.of(List.class, "java.util.List", null, new Argument[]{Argument.of(UiMatch.class, "E")}), new Argument[] {Argument.of(String.class, "window", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(String.class, "id", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(String.class, "text", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(String.class, "type", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null)}, false, false);
  }

  private static final MethodReference snapshotMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows/{id}/snapshot"), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"image/png"})), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows/{id}/snapshot"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows/{id}/snapshot")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/windows/{id}/snapshot"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/windows/{id}/snapshot")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/windows/{id}/snapshot"), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"image/png"})), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)
    }), "snapshot", Argument.of(byte[].class, "byte[]"), new Argument[] {Argument.of(String.class, "id"), Argument.of(String.class, "scale", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null)}, false, false);
  }

  private static final MethodReference stateMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/state")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/state"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/state")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/state"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/state")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/state")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)
    }), "state", Argument.of(UiState.class, "me.champeau.a4j.jsolex.server.ui.UiState"), null, false, false);
  }

  private static final MethodReference errorMetadata() {
    return new MethodReference(UiController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $UiController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Error", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of()), Map.of("io.micronaut.http.annotation.Error", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Error")), false, false)
    }), "error", Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", null, new Argument[]{Argument.of(UiError.class, "B")}), new Argument[] {Argument.of(RuntimeException.class, "e")}, false, false);
  }

  @SuppressWarnings("unchecked")
  public $UiController$Definition$Exec() {
    super(new MethodReference[]{windowsMetadata(), treeMetadata(), findMetadata(), snapshotMetadata(), stateMetadata(), errorMetadata()});
  }

  @Override
  protected Object dispatch(int index, Object target, Object[] args) {
          switch(index) {
      case 0:
        return ((UiController)target).windows();
      case 1:
        return ((UiController)target).tree((java.lang.String) args[0], (java.lang.Integer) args[1]);
      case 2:
        return ((UiController)target).find((java.lang.String) args[0], (java.lang.String) args[1], (java.lang.String) args[2], (java.lang.String) args[3]);
      case 3:
        return ((UiController)target).snapshot((java.lang.String) args[0], (java.lang.String) args[1]);
      case 4:
        return ((UiController)target).state();
      case 5:
        return ((UiController)target).error((java.lang.RuntimeException) args[0]);
      default:
        throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
          switch(index) {
      case 0:
        return ReflectionUtils.getRequiredMethod(UiController.class, "windows");
      case 1:
        return ReflectionUtils.getRequiredMethod(UiController.class, "tree", java.lang.String.class, java.lang.Integer.class);
      case 2:
        return ReflectionUtils.getRequiredMethod(UiController.class, "find", java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class);
      case 3:
        return ReflectionUtils.getRequiredMethod(UiController.class, "snapshot", java.lang.String.class, java.lang.String.class);
      case 4:
        return ReflectionUtils.getRequiredMethod(UiController.class, "state");
      case 5:
        return ReflectionUtils.getRequiredMethod(UiController.class, "error", java.lang.RuntimeException.class);
      default:
        throw unknownDispatchAtIndexException(index);
    }
  }
}
