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
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.views.turbo.TurboStreamMessageBodyWriter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TurboStreamMessageBodyWriter$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                        "classes", new AnnotationClassValue[]{httpRequestClassValue()}),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }
            ), 
            "io.micronaut.http.annotation.Produces", Map.of(
                "value", new String[]{"text/vnd.turbo-stream.html"}
            ), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of(
                "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of(
                        "classes", new AnnotationClassValue[]{httpRequestClassValue()}),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }
            ), 
            "io.micronaut.core.annotation.Indexes", Map.of(
                "value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of(
                        "value", messageBodyWriterClassValue()),
                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                }
            ), 
            "io.micronaut.http.annotation.Produces", Map.of(
                "value", new String[]{"text/vnd.turbo-stream.html"}
            ), 
            "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope", List.of(
                "jakarta.inject.Singleton"
            )
        ),
        false,
        false
    ); // end of $ANNOTATION_METADATA
    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"), // scope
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
        return new io.micronaut.views.turbo.$TurboStreamMessageBodyWriter$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
                              BeanContext $beanContext) {
        return new io.micronaut.views.turbo.TurboStreamMessageBodyWriter();
    }

    static {
        // final fields may only be assigned once, so the outcome is collected first
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                io.micronaut.views.turbo.TurboStreamMessageBodyWriter.class, "<init>",
                null,
                null
            );
            $TYPE_ARGUMENTS = Map.of(
                    "io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(io.micronaut.views.turbo.TurboStream.class,"T")},
                            
                    "io.micronaut.views.turbo.TurboStreamMessageBodyWriter", new Argument[]{
                        
                    }
                    );
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        $PRE_CONDITIONS = new Condition[]{
            new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{httpRequestClassValue()})
        };
        $POST_CONDITIONS = new Condition[]{};
        DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), Map.of(
            "single", false,
            "value", new String[]{
                "application/json"
            }
        ));
    }

    public $TurboStreamMessageBodyWriter$Definition() {
        this(
            io.micronaut.views.turbo.TurboStreamMessageBodyWriter.class, $CONSTRUCTOR);
    }

    protected $TurboStreamMessageBodyWriter$Definition(Class beanType,
                                                       AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
            beanType,
            constructor,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            $TYPE_ARGUMENTS,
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

    private static final AnnotationClassValue messageBodyWriterClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.body.MessageBodyWriter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.body.MessageBodyWriter");
        }
    }

    private static final AnnotationClassValue producesClassValue() {
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.Produces.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
        }
    }
}
