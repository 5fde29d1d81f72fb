package io.micronaut.http.server.cors;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $CorsFilter$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$filterPreFlightRequest(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(CorsFilter.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$CorsFilter$Definition.$ANNOTATION_METADATA,new DefaultAnnotationMetadata(
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.RequestFilter",
      Map.of(),
    "io.micronaut.http.server.annotation.PreMatching",
      Map.of(),
    "jakarta.annotation.Nullable",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.RequestFilter",
      Map.of(),
    "io.micronaut.http.server.annotation.PreMatching",
      Map.of(),
    "jakarta.annotation.Nullable",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      List.of("io.micronaut.http.annotation.RequestFilter"),
    "io.micronaut.core.annotation.EntryPoint",
      List.of("io.micronaut.http.annotation.RequestFilter")),
    false,
    false)}), "filterPreFlightRequest", 
        Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", new DefaultAnnotationMetadata(
    Map.of("jakarta.annotation.Nullable",
      Map.of()),
    Map.of(),
    Map.of(),
    Map.of("jakarta.annotation.Nullable",
      Map.of()),
    Map.of(),
    false,
    false)
, 
        Argument.ofTypeVariable(Object.class,"B")), 
        new Argument[] {
        
        Argument.of(HttpRequest.class, "request", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class,"B"))}
        , false, false);
  }

  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$filterRequest(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(CorsFilter.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$CorsFilter$Definition.$ANNOTATION_METADATA,new DefaultAnnotationMetadata(
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.RequestFilter",
      Map.of(),
    "jakarta.annotation.Nullable",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.RequestFilter",
      Map.of(),
    "jakarta.annotation.Nullable",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      List.of("io.micronaut.http.annotation.RequestFilter"),
    "io.micronaut.core.annotation.EntryPoint",
      List.of("io.micronaut.http.annotation.RequestFilter")),
    false,
    false)}), "filterRequest", 
        Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", new DefaultAnnotationMetadata(
    Map.of("jakarta.annotation.Nullable",
      Map.of()),
    Map.of(),
    Map.of(),
    Map.of("jakarta.annotation.Nullable",
      Map.of()),
    Map.of(),
    false,
    false)
, 
        Argument.ofTypeVariable(Object.class,"B")), 
        new Argument[] {
        
        Argument.of(HttpRequest.class, "request", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class,"B"))}
        , false, false);
  }

  private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$filterResponse(
      ) {
    return new AbstractExecutableMethodsDefinition.MethodReference(CorsFilter.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$CorsFilter$Definition.$ANNOTATION_METADATA,new DefaultAnnotationMetadata(
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.ResponseFilter",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      Map.of(),
    "io.micronaut.core.annotation.EntryPoint",
      Map.of()),
    Map.of("io.micronaut.core.annotation.Internal",
      Map.of(),
    "io.micronaut.http.annotation.ResponseFilter",
      Map.of()),
    Map.of("io.micronaut.context.annotation.Executable",
      List.of("io.micronaut.http.annotation.ResponseFilter"),
    "io.micronaut.core.annotation.EntryPoint",
      List.of("io.micronaut.http.annotation.ResponseFilter")),
    false,
    false)}), "filterResponse", 
        Argument.
        VOID, 
        new Argument[] {
        
        Argument.of(HttpRequest.class, "request", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class,"B")), 
        Argument.of(MutableHttpResponse.class, "response", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class,"B"))}
        , false, false);
  }

  public $CorsFilter$Definition$Exec() {
    super(new AbstractExecutableMethodsDefinition.MethodReference[]{$metadata$filterPreFlightRequest(
        ), $metadata$filterRequest(
        ), $metadata$filterResponse(
        )});
  }

  @Override
  protected Object dispatch(int index, Object target, Object[] args) {
      switch (index) {
      case 0: {
        return ((CorsFilter)target).filterPreFlightRequest((HttpRequest)args[0]);
      }
      case 1: {
        return ((CorsFilter)target).filterRequest((HttpRequest)args[0]);
      }
      case 2: {
        ((CorsFilter)target).filterResponse((HttpRequest)args[0], (MutableHttpResponse)args[1]);
        return null;
      }
      default: {
         throw unknownDispatchAtIndexException(index);
      }
      }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
    switch (index) {
    case 0: {
      return ReflectionUtils.getRequiredMethod(CorsFilter.class, "filterPreFlightRequest", HttpRequest.class);
    }
    case 1: {
      return ReflectionUtils.getRequiredMethod(CorsFilter.class, "filterRequest", HttpRequest.class);
    }
    case 2: {
      return ReflectionUtils.getRequiredMethod(CorsFilter.class, "filterResponse", HttpRequest.class, MutableHttpResponse.class);
    }
    default: {
       throw unknownDispatchAtIndexException(index);
    }
    }
  }
}
