package me.champeau.a4j.jsolex.server;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesNotEnvironmentCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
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

/**
 * Builder for {@link MainWebSocket}.
 *
 * @generated
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MainWebSocket$Definition extends AbstractInitializableBeanDefinitionAndReference {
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
            "io.micronaut.websocket.annotation.ServerWebSocket", Map.of(
            "uri", "/ws/live", 
            "value", "/ws/live"), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
            "io.micronaut.websocket.annotation.WebSocketComponent", Map.of("uri", "/ws/live", "value", "/ws/live")), 
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0()),
                "io.micronaut.websocket.annotation.WebSocketComponent", Map.of("uri", "/ws/live", "value", "/ws/live")), 
        Map.of("io.micronaut.context.annotation.Requirements", Map.of(
            "value", new AnnotationValue[]{new AnnotationValue(
            "io.micronaut.context.annotation.Requires", Map.of(
            "notEnv", new String[]{
                "ui-api"
            }
        ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}
        ), 
            "io.micronaut.websocket.annotation.ServerWebSocket", Map.of(
            "uri", "/ws/live", 
            "value", "/ws/live"), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.websocket.annotation.ServerWebSocket"),
                "io.micronaut.websocket.annotation.WebSocketComponent", List.of("io.micronaut.websocket.annotation.ServerWebSocket")), 
        false,
        false);
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static $MainWebSocket$Definition$Exec $EXEC;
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
            constructor = new AbstractInitializableBeanDefinition.MethodReference(MainWebSocket.class, "<init>", new Argument[]{Argument.of(ViewsRenderer.class,"viewsRenderer",(AnnotationMetadata) null,Argument.of(Object.class,"T"),Argument.ofTypeVariable(Object.class,"R")),Argument.of(WebSocketBroadcaster.class,"broadcaster"),Argument.of(ApplicationContext.class,"context")}, null);
            $EXEC = new $MainWebSocket$Definition$Exec();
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
            "uri", "/ws",
            "value", "/ws",
            "version", "V13"));
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), Map.of(
            "uri", "/ws",
            "value", "/ws",
            "version", "V13"));
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_3());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_4());
        DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_5());
        DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_6(), Map.of("maxPayloadLength", 65536));
    }

    @Override
    public BeanDefinition load() {
        return new $MainWebSocket$Definition();
    }

    /**
     * @generated
     */
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext,
                                  BeanContext context) {
        MainWebSocket bean = new MainWebSocket((ViewsRenderer) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
        (WebSocketBroadcaster) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
        (ApplicationContext) context);
        return bean;
    }

    /**
     * @generated
     */
    protected $MainWebSocket$Definition(
            Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA,null,null,null,(ExecutableMethodsDefinition) $EXEC,null, $INFO,$PRE_CONDITIONS,$POST_CONDITIONS, $FAILURE);
    }

    /**
     * @generated
     */
    public $MainWebSocket$Definition() {
        this(MainWebSocket.class, $CONSTRUCTOR);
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
            return new AnnotationClassValue(ServerWebSocket.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.ServerWebSocket");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(WebSocketComponent.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.WebSocketComponent");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(OnOpen.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.OnOpen");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            return new AnnotationClassValue(WebSocketMapping.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.WebSocketMapping");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_5() {
        try {
            return new AnnotationClassValue(OnClose.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.OnClose");
        }
    }

    private static final AnnotationClassValue $micronaut_load_class_value_6() {
        try {
            return new AnnotationClassValue(OnMessage.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue("io.micronaut.websocket.annotation.OnMessage");
        }
    }

}
