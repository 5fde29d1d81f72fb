package me.champeau.a4j.jsolex.server;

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
class $SpectrumController$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final MethodReference identifyMetadata() {
    return new MethodReference(SpectrumController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $SpectrumController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"*/*"}), "io.micronaut.http.annotation.Post", Map.of("value", "/identify"), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"application/json"})), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/identify"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/identify")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/identify"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/identify")), Map.of("io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"*/*"}), "io.micronaut.http.annotation.Post", Map.of("value", "/identify"), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"application/json"})), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Post"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Post")), false, false)
    }), "identify", Argument.of(HttpResponse.class,"io.micronaut.http.HttpResponse", (AnnotationMetadata) null, Argument.ofTypeVariable(Object.class, "B")), new Argument[] {Argument.of(byte[].class, "body", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Body", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.Body", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.Body")), false, false), null), Argument.of(Integer.class, "width", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(Integer.class, "height", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(String.class, "format", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(Double.class, "pixelSize", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(Integer.class, "binning", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(String.class, "instrument", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(Integer.class, "average", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null), Argument.of(Boolean.class, "dump", new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", Map.of()), Map.of("io.micronaut.http.annotation.QueryValue", Map.of(), "jakarta.annotation.Nullable", Map.of()), Map.of("io.micronaut.core.bind.annotation.Bindable", List.of("io.micronaut.http.annotation.QueryValue")), false, false), null)}, false, false);
  }

  private static final MethodReference resetMetadata() {
    return new MethodReference(SpectrumController.class, new 
        AnnotationMetadataHierarchy(new AnnotationMetadata[]{
      $SpectrumController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Delete", Map.of("value", "/identify")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/identify"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/identify")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/identify"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/identify")), Map.of("io.micronaut.http.annotation.Delete", Map.of("value", "/identify")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Delete"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Delete")), false, false)
    }), "reset", Argument.of(HttpResponse.class,"io.micronaut.http.HttpResponse", (AnnotationMetadata) null, Argument.ofTypeVariable(Object.class, "B")), null, false, false);
  }

  @SuppressWarnings("unchecked")
  public $SpectrumController$Definition$Exec() {
    super(new MethodReference[]{identifyMetadata(), resetMetadata()});
  }

  @Override
  protected Object dispatch(int index, Object target, Object[] args) {
          switch(index) {
      case 0:
        return ((SpectrumController)target).identify((byte[]) args[0], (java.lang.Integer) args[1], (java.lang.Integer) args[2], (java.lang.String) args[3], (java.lang.Double) args[4], (java.lang.Integer) args[5], (java.lang.String) args[6], (java.lang.Integer) args[7], (java.lang.Boolean) args[8]);
      case 1:
        return ((SpectrumController)target).reset();
      default:
        throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
          switch(index) {
      case 0:
        return ReflectionUtils.getRequiredMethod(SpectrumController.class, "identify", byte[].class, java.lang.Integer.class, java.lang.Integer.class, java.lang.String.class, java.lang.Double.class, java.lang.Integer.class, java.lang.String.class, java.lang.Integer.class, java.lang.Boolean.class);
      case 1:
        return ReflectionUtils.getRequiredMethod(SpectrumController.class, "reset");
      default:
        throw unknownDispatchAtIndexException(index);
    }
  }
}
