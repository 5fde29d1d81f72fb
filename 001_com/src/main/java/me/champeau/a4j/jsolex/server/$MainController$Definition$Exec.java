package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpResponse;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.ModelAndView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * @see MainController
 */
@Generated
class $MainController$Definition$Exec extends AbstractExecutableMethodsDefinition {
    private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$index() {
        return new AbstractExecutableMethodsDefinition.MethodReference(MainController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/"), "io.micronaut.views.View", Map.of("value", "index")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/"), "io.micronaut.views.View", Map.of("value", "index")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)}), "index", Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", null, new Argument[]{Argument.ofTypeVariable(Object.class, "B")}), null, false, false);
    }

    private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$image() {
        return new AbstractExecutableMethodsDefinition.MethodReference(MainController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/image/{id}")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/image/{id}"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/image/{id}")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/image/{id}"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/image/{id}")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/image/{id}")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)}), "image", Argument.of(HttpResponse.class, "io.micronaut.http.HttpResponse", null, new Argument[]{Argument.of(File.class, "B")}), new Argument[]{Argument.of(Long.class, "id")}, false, false);
    }

    private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$view() {
        return new AbstractExecutableMethodsDefinition.MethodReference(MainController.class, new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$MainController$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/views/menu")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/views/menu"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/views/menu")), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of(), "io.micronaut.http.annotation.HttpMethodMapping", Map.of("value", "/views/menu"), "io.micronaut.http.annotation.UriMapping", Map.of("value", "/views/menu")), Map.of("io.micronaut.http.annotation.Get", Map.of("value", "/views/menu")), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.http.annotation.HttpMethodMapping"), "io.micronaut.http.annotation.HttpMethodMapping", List.of("io.micronaut.http.annotation.Get"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Get")), false, false)}), "view", Argument.of(ModelAndView.class, "io.micronaut.views.ModelAndView", null, new Argument[]{Argument.ofTypeVariable(Object.class, "T")}), null, false, false);
    }

    public $MainController$Definition$Exec() {
        super(new AbstractExecutableMethodsDefinition.MethodReference[]{$metadata$index(), $metadata$image(), $metadata$view()});
    }

    protected Object dispatch(int index, Object target, Object[] args) {
        switch (index) {
            case 0:
                return ((MainController) target).index();
            case 1:
                return ((MainController) target).image((Long) args[0]);
            case 2:
                return ((MainController) target).view();
        }
        throw unknownDispatchAtIndexException(index);
    }

    protected Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0:
                return ReflectionUtils.getRequiredMethod(MainController.class, "index");
            case 1:
                return ReflectionUtils.getRequiredMethod(MainController.class, "image", Long.class);
            case 2:
                return ReflectionUtils.getRequiredMethod(MainController.class, "view");
        }
        throw unknownDispatchAtIndexException(index);
    }
}
