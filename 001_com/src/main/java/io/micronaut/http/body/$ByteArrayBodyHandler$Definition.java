package io.micronaut.http.body;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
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
 * Bean definition for {@link ByteArrayBodyHandler}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ByteArrayBodyHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyReaderClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyWriterClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false, 
        false);
    
    private static Throwable FAILURE;
    private static Map TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false
    );
    
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    
    
    static {
        try {
            CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ByteArrayBodyHandler.class, "<init>", null, null);
            TYPE_ARGUMENTS = Map.of("io.micronaut.http.body.ByteArrayBodyHandler", new Argument[0], "io.micronaut.http.body.ChunkedMessageBodyReader", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.MessageBodyHandler", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.MessageBodyReader", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.TypedMessageBodyHandler", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.TypedMessageBodyReader", new Argument[]{Argument.of(byte[].class, "T")}, "io.micronaut.http.body.TypedMessageBodyWriter", new Argument[]{Argument.of(byte[].class, "T")});
        } catch (Throwable e) {
            FAILURE = e;
            TYPE_ARGUMENTS = null;
        }
        DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClass());
        
    }
    
    @Override
    public BeanDefinition load() { return new $ByteArrayBodyHandler$Definition(); }
    
    public $ByteArrayBodyHandler$Definition() {
        this(ByteArrayBodyHandler.class, CONSTRUCTOR);
    }
    
    @SuppressWarnings("unchecked")
    protected $ByteArrayBodyHandler$Definition(Class beanType,
                                      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, 
                constructor,
                $ANNOTATION_METADATA,
                null,
                null,
                null,
                null, 
                TYPE_ARGUMENTS,
                INFO,
                new Condition[0],
                new Condition[0], FAILURE);
    }
    
    
    @Override
    public boolean isEnabled(BeanContext context) { return true; }
    
    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) { return true; }
    
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return new ByteArrayBodyHandler();
    }
    
    private static final AnnotationClassValue messageBodyReaderClass() {
        try {
            return new AnnotationClassValue<>(MessageBodyReader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.http.body.MessageBodyReader");
        }
    }
    private static final AnnotationClassValue messageBodyWriterClass() {
        try {
            return new AnnotationClassValue<>(MessageBodyWriter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.http.body.MessageBodyWriter");
        }
    }
    private static final AnnotationClassValue bootstrapContextCompatibleClass() {
        try {
            return new AnnotationClassValue<>(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
}
