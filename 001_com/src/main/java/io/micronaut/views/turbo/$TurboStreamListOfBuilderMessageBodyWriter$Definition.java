package io.micronaut.views.turbo;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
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
 * Bean definition for {@link io.micronaut.views.turbo.TurboStreamListOfBuilderMessageBodyWriter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TurboStreamListOfBuilderMessageBodyWriter$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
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

    @Override
    public BeanDefinition load() {
        return new io.micronaut.views.turbo.$TurboStreamListOfBuilderMessageBodyWriter$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext $beanContext,
                             BeanResolutionContext $resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext $beanResolutionContext,
                              BeanContext $beanContext) {
        return new io.micronaut.views.turbo.TurboStreamListOfBuilderMessageBodyWriter((io.micronaut.views.turbo.TurboStreamRenderer) super.getBeanForConstructorArgument($beanResolutionContext, $beanContext, 0, null));
    }

    static {
        // final fields may only be assigned once, so the outcome is collected first
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                io.micronaut.views.turbo.TurboStreamListOfBuilderMessageBodyWriter.class, "<init>",
                new Argument[]{
                    Argument.of(io.micronaut.views.turbo.TurboStreamRenderer.class,"turboStreamRenderer")
                },
                null
            );
            $TYPE_ARGUMENTS = Map.of(
                    "io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(List.class,"T",null,new Argument[] {Argument.of(io.micronaut.views.turbo.TurboStream.Builder.class,"E") } )},
                            
                    "io.micronaut.views.turbo.TurboStreamListOfBuilderMessageBodyWriter", new Argument[]{
                        
                    }
                    );
        } catch (Throwable e) {
            failure = e;
            $TYPE_ARGUMENTS = null;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        DefaultAnnotationMetadata.registerAnnotationDefaults(producesClassValue(), Map.of(
            "single", false,
            "value", new String[]{
                "application/json"
            }
        ));
    }

    public $TurboStreamListOfBuilderMessageBodyWriter$Definition() {
        this(
            io.micronaut.views.turbo.TurboStreamListOfBuilderMessageBodyWriter.class, $CONSTRUCTOR);
    }

    protected $TurboStreamListOfBuilderMessageBodyWriter$Definition(Class beanType,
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
            new Condition[]{},
            new Condition[]{}, $FAILURE
        ); // end of super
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
