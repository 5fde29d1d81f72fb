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
import io.micronaut.http.annotation.Body;
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Delete;
import io.micronaut.http.annotation.HttpMethodMapping;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.http.annotation.UriMapping;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * A bean definition for {@link me.champeau.a4j.jsolex.server.SpectrumController}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $SpectrumController$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"ui-api"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), "io.micronaut.http.annotation.Controller", Map.of("value", "/api/spectrum"), "jakarta.inject.Singleton", Map.of()),
        // Declared stereotypes
        Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.http.annotation.UriMapping", Map.of("value","/api/spectrum")),
        // All stereotypes
        Map.of("io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClass()), "io.micronaut.http.annotation.UriMapping", Map.of("value","/api/spectrum")),
        // All annotations
        Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
            new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("notEnv", new String[]{"ui-api"}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), "io.micronaut.http.annotation.Controller", Map.of("value", "/api/spectrum"), "jakarta.inject.Singleton", Map.of()),
        // Annotations by stereotype
        Map.of("io.micronaut.context.annotation.Bean", List.of("io.micronaut.http.annotation.Controller"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.http.annotation.Controller"), "io.micronaut.http.annotation.UriMapping", List.of("io.micronaut.http.annotation.Controller")),
        false,
        false);

    private static Throwable $FAILURE;
    private static MethodOrFieldReference $CONSTRUCTOR;
    private static $SpectrumController$Definition$Exec $EXEC;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    static {
        try {
            $CONSTRUCTOR = new MethodReference(me.champeau.a4j.jsolex.server.SpectrumController.class, "<init>", null, null);
            $EXEC = new $SpectrumController$Definition$Exec();
        } catch (Throwable e) {
            $FAILURE = e;
            $EXEC = null;
        }
        $PRE_CONDITIONS = new Condition[] {new MatchesNotEnvironmentCondition(new String[]{"ui-api"})};
        $POST_CONDITIONS = new Condition[] {};

        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadControllerClass(),
            Map.of("consumes", new String[]{"application/json"}, "produces", new String[]{"application/json"}, "value", "/")
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadUriMappingClass(),
            Map.of("uris", new String[]{"/"}, "value", "/")
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadPostClass(),
            Map.of("consumes", new String[]{}, "processes", new String[]{}, "produces", new String[]{}, "single", false, "uri", "/", "uris", new String[]{"/"}, "value", "/")
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadConsumesClass(),
            Map.of("single", false, "value", new String[]{"application/json"})
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadProducesClass(),
            Map.of("single", false, "value", new String[]{"application/json"})
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadHttpMethodMappingClass(),
            Map.of("uris", new String[]{"/"}, "value", "/")
        );
        DefaultAnnotationMetadata.registerAnnotationType(
            loadEntryPointClass()
        );
        DefaultAnnotationMetadata.registerAnnotationType(
            loadBodyClass()
        );
        DefaultAnnotationMetadata.registerAnnotationType(
            loadQueryValueClass()
        );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
            loadDeleteClass(),
            Map.of("consumes", new String[]{}, "processes", new String[]{}, "produces", new String[]{}, "single", false, "uri", "/", "uris", new String[]{"/"}, "value", "/")
        );
    }

    @Override
    public BeanDefinition load() {
        return new $SpectrumController$Definition();
    }

    /**
     * @return The target instance
     */
    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext, BeanContext $beanContext) {
        return new SpectrumController();
    }

    /**
     * Constructor, sets all pre-calculated metadata.
     * @param $beanType The bean type
     * @param $constructor The constructor
     */
    protected $SpectrumController$Definition(Class $beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
        super($beanType, $constructor, $ANNOTATION_METADATA, null, null, null, $EXEC, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $SpectrumController$Definition() {
        this(me.champeau.a4j.jsolex.server.SpectrumController.class, $CONSTRUCTOR);
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadSingletonClass() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadControllerClass() {
        try {
            return new AnnotationClassValue(Controller.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Controller");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadUriMappingClass() {
        try {
            return new AnnotationClassValue(UriMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.UriMapping");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadPostClass() {
        try {
            return new AnnotationClassValue(Post.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Post");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadConsumesClass() {
        try {
            return new AnnotationClassValue(Consumes.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Consumes");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadProducesClass() {
        try {
            return new AnnotationClassValue(Produces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadHttpMethodMappingClass() {
        try {
            return new AnnotationClassValue(HttpMethodMapping.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.HttpMethodMapping");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadEntryPointClass() {
        try {
            return new AnnotationClassValue(EntryPoint.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadBodyClass() {
        try {
            return new AnnotationClassValue(Body.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Body");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadQueryValueClass() {
        try {
            return new AnnotationClassValue(QueryValue.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.QueryValue");
        }
    }

    /**
     * @return The annotation class value
     */
    private static final AnnotationClassValue loadDeleteClass() {
        try {
            return new AnnotationClassValue(Delete.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Delete");
        }
    }
}
