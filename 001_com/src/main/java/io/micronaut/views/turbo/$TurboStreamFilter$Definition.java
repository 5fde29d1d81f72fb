package io.micronaut.views.turbo;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.views.turbo.TurboStreamFilter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TurboStreamFilter$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                        "classes", new AnnotationClassValue[]{httpRequestClassValue()}),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }
            ), 
            "io.micronaut.http.annotation.ServerFilter", Map.of(
                "value", new String[]{"/**"}
            ), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", Map.of()
            , 
            "io.micronaut.context.annotation.DefaultScope", Map.of(
                "value", singletonClassValue()
            )
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", Map.of()
            , 
            "io.micronaut.context.annotation.DefaultScope", Map.of(
                "value", singletonClassValue()
            )
        ),
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                        "classes", new AnnotationClassValue[]{httpRequestClassValue()}),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }
            ), 
            "io.micronaut.http.annotation.ServerFilter", Map.of(
                "value", new String[]{"/**"}
            ), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Bean", List.of(
                "io.micronaut.http.annotation.ServerFilter"
            )
            ,
            "io.micronaut.context.annotation.DefaultScope", List.of(
                "io.micronaut.http.annotation.ServerFilter"
            )
        ),
        false,
        false
    ); // end of $ANNOTATION_METADATA
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static $TurboStreamFilter$Definition$Exec $EXEC;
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
    ); // end of $INFO
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    @Override
    public BeanDefinition load() {
        return new io.micronaut.views.turbo.$TurboStreamFilter$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
                              BeanContext $beanContext) {
        return new io.micronaut.views.turbo.TurboStreamFilter();
    }

    static {
        // final fields may only be assigned once, so the outcome is collected first
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                io.micronaut.views.turbo.TurboStreamFilter.class, "<init>",
                null,
                null
            );
            $EXEC = new $TurboStreamFilter$Definition$Exec();
        } catch (Throwable e) {
            failure = e;
            $EXEC= null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        $PRE_CONDITIONS = new Condition[]{
            new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{httpRequestClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{};
        DefaultAnnotationMetadata.registerAnnotationDefaults(serverFilterClassValue(), Map.of(
            "appendContextPath", true,
            "methods", new String[0],
            "patternStyle", "ANT",
            "patterns", new String[0],
            "value", new String[0]
        ));
        DefaultAnnotationMetadata.registerAnnotationDefaults(responseFilterClassValue(), Map.of(
            "methods", new String[0],
            "patternStyle", "ANT",
            "patterns", new String[0],
            "value", new String[0]
        ));
        DefaultAnnotationMetadata.registerAnnotationType(entryPointClassValue());
    }

    public $TurboStreamFilter$Definition() {
        this(
            io.micronaut.views.turbo.TurboStreamFilter.class, $CONSTRUCTOR);
    }

    protected $TurboStreamFilter$Definition(Class beanType,
                                            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            (ExecutableMethodsDefinition) $EXEC,
            null,
            $INFO,
            $PRE_CONDITIONS,
            $POST_CONDITIONS, $FAILURE
        ); // end of super
    }

    private static final AnnotationClassValue httpRequestClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.HttpRequest.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.HttpRequest");
        }
    }

    private static final AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(jakarta.inject.Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue serverFilterClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.ServerFilter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.ServerFilter");
        }
    }

    private static final AnnotationClassValue responseFilterClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.ResponseFilter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.ResponseFilter");
        }
    }

    private static final AnnotationClassValue entryPointClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.core.annotation.EntryPoint.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
        }
    }
}
