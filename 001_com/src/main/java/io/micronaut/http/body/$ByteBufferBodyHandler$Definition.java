package io.micronaut.http.body;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.io.buffer.ByteBuffer;
import io.micronaut.core.io.buffer.ByteBufferFactory;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link ByteBufferBodyHandler}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $ByteBufferBodyHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", byteBufferFactoryClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", byteBufferFactoryClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyReaderClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyWriterClass()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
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
    private static final Condition[] PRE_CONDITIONS;
    private static final Condition[] POST_CONDITIONS;
    
    static {
        try {
            CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(ByteBufferBodyHandler.class, "<init>", new Argument[]{Argument.of(ByteBufferFactory.class, "byteBufferFactory", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T"),Argument.ofTypeVariable(Object.class,"B")})}, null);
            TYPE_ARGUMENTS = Map.of("io.micronaut.http.body.ByteBufferBodyHandler", new Argument[0], "io.micronaut.http.body.ChunkedMessageBodyReader", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.MessageBodyHandler", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.MessageBodyReader", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.TypedMessageBodyHandler", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.TypedMessageBodyReader", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})}, "io.micronaut.http.body.TypedMessageBodyWriter", new Argument[]{Argument.of(ByteBuffer.class, "T", null, new Argument[]{Argument.ofTypeVariable(Object.class,"T")})});
        } catch (Throwable e) {
            FAILURE = e;
            TYPE_ARGUMENTS = null;
        }
        PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{byteBufferFactoryClass()})};
        POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{byteBufferFactoryClass()})};
        DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClass());
        
    }
    
    @Override
    public BeanDefinition load() { return new $ByteBufferBodyHandler$Definition(); }
    
    public $ByteBufferBodyHandler$Definition() {
        this(ByteBufferBodyHandler.class, CONSTRUCTOR);
    }
    
    @SuppressWarnings("unchecked")
    protected $ByteBufferBodyHandler$Definition(Class beanType,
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
                PRE_CONDITIONS,
                POST_CONDITIONS, FAILURE);
    }
    
    
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext beanContext) {
        return new ByteBufferBodyHandler(
                (ByteBufferFactory) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0, null)
                );
    }
    
    private static final AnnotationClassValue byteBufferFactoryClass() {
        try {
            return new AnnotationClassValue<>(ByteBufferFactory.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.io.buffer.ByteBufferFactory");
        }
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
