package io.micronaut.views.turbo;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $TurboStreamFilter$Definition$Exec extends AbstractExecutableMethodsDefinition {
  private static final MethodReference metadataFilterResponse() {
    return new MethodReference(TurboStreamFilter.class, new AnnotationMetadataHierarchy($TurboStreamFilter$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.ResponseFilter", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of()), Map.of("io.micronaut.http.annotation.ResponseFilter", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.ResponseFilter"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.ResponseFilter")), false, false)), "filterResponse", Argument.VOID, new Argument[]{Argument.of(HttpRequest.class, "request",(AnnotationMetadata)null,(Argument)Argument.ofTypeVariable(Object.class, "B")),Argument.of(MutableHttpResponse.class, "response",(AnnotationMetadata)null,(Argument)Argument.ofTypeVariable(Object.class, "B"))}, false, false);
  }

  public $TurboStreamFilter$Definition$Exec() {
    super(new MethodReference[]{metadataFilterResponse()});
  }

  @Override
  protected Object dispatch(int index, Object target, Object[] args) {
    switch(index) {
      case 0:
        ((TurboStreamFilter)target).filterResponse((HttpRequest)args[0], (MutableHttpResponse)args[1]);
        return null;
      default:
        throw this.unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
    switch(index) {
      case 0:
        return ReflectionUtils.getRequiredMethod(TurboStreamFilter.class, "filterResponse", HttpRequest.class, MutableHttpResponse.class);
      default:
        throw this.unknownDispatchAtIndexException(index);
    }
  }
}
