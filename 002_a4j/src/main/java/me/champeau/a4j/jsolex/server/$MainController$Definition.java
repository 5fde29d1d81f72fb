package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.View;
import io.micronaut.views.ViewsRenderer;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Builder for {@link me.champeau.a4j.jsolex.server.MainController}.
 *
 * @generated
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MainController$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Requirements", Map.of(
            "value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", Map.of(
            "notEnv", new String[]{
                "ui-api"
            }
        ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}
        ), 
            "io.micronaut.http.annotation.Controller", Map.of(
            "value", "/"), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", Map.of(),
            "io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
            "io.micronaut.http.annotation.UriMapping", Map.of("value", "/")), 
        Map.of("io.micronaut.context.annotation.Bean", Map.of(),
                "io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
                "io.micronaut.http.annotation.UriMapping", Map.of("value", "/")), 
        Map.of("io.micronaut.context.annotation.Requirements", Map.of(
            "value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", Map.of(
            "notEnv", new String[]{
                "ui-api"
            }
        ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}
        ), 
            "io.micronaut.http.annotation.Controller", Map.of(
            "value", "/"), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.http.annotation.Controller"),
                "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.http.annotation.Controller"),
                "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Controller")), 
        false,
        false);
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static $MainController$Definition$Exec $EXEC;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(), 
            false,
            false,
            true,
            false,
            false,
            false,
            false,
            false
    );
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    static {
        Throwable e = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(MainController.class, "<init>", new Argument[]{Argument.of(ImagesStore.class,"imagesStore"),Argument.of(ViewsRenderer.class,"viewsRenderer",(AnnotationMetadata) null,Argument.of(Object.class,"T"),Argument.ofTypeVariable(Object.class,"R")),Argument.of(SharedContext.class,"sharedContext")}, null);
            $EXEC = new $MainController$Definition$Exec();
        } catch (Throwable ex) {
            e = ex;
            $EXEC = null;
        }
        $FAILURE = e;
        $CONSTRUCTOR = constructor;
        $PRE_CONDITIONS = new Condition[]{
                new MatchesNotEnvironmentCondition(new String[]{"ui-api"})
        };
        $POST_CONDITIONS = new Condition[]{
        };
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), Map.of(
            "consumes", new String[]{"application/json"},
            "produces", new String[]{"application/json"},
            "value", "/"));
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), Map.of(
            "uris", new String[]{"/"},
            "value", "/"));
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), Map.of(
            "consumes", new String[]{},
            "headRoute", true,
            "processes", new String[]{},
            "produces", new String[]{},
            "single", false,
            "uri", "/",
            "uris", new String[]{"/"},
            "value", "/"));
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_4());
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), Map.of(
            "uris", new String[]{"/"},
            "value", "/"));
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_6());
    }

    @Override
    public BeanDefinition load() {
        return new $MainController$Definition();
    }

    /**
     * @generated
     */
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
                                  BeanContext context) {
        MainController bean = new MainController((ImagesStore) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
        (ViewsRenderer) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
        (SharedContext) super.getBeanForConstructorArgument(resolutionContext, context, 2, null));
        return bean;
    }

    /**
     * @generated
     */
    protected $MainController$Definition(
            Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,(ExecutableMethodsDefinition) $EXEC,null, $INFO,$PRE_CONDITIONS,$POST_CONDITIONS, $FAILURE);
    }

    /**
     * @generated
     */
    public $MainController$Definition() {
        this(MainController.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch(Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Controller.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(UriMapping.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Get.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Get");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(View.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.views.View");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(HttpMethodMapping.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(EntryPoint.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
        }
    }

}
