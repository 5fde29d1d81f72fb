package io.micronaut.serde.support;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.SerdeIntrospections;
import io.micronaut.serde.Serializer;
import io.micronaut.serde.config.SerdeConfiguration;
import io.micronaut.serde.config.SerializationConfiguration;
import io.micronaut.serde.support.serializers.ObjectSerializer;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition reference class for {@link io.micronaut.serde.support.serializers.ObjectSerializer}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $LegacyBeansFactory$ProvideObjectSerializer3$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())), Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false), new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false)});


    private static final Throwable $FAILURE;
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;

    static {
        Throwable error = null;
        AbstractInitializableBeanDefinition.MethodReference methodReference = null;
        Map typeArgumentsMap = null;
        try  {
            methodReference = new AbstractInitializableBeanDefinition.MethodReference(LegacyBeansFactory.class, "provideObjectSerializer", new Argument[]{Argument.of(BeanContext.class, "beanContext"), Argument.of(SerdeIntrospections.class, "introspections"), Argument.of(SerdeConfiguration.class, "serdeConfiguration"), Argument.of(SerializationConfiguration.class, "serializationConfiguration")}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", serializerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
            typeArgumentsMap = Map.of("io.micronaut.serde.Serializer", new Argument[]{Argument.of(Object.class, "T")}, "io.micronaut.serde.support.serializers.ObjectSerializer", new Argument[0], "io.micronaut.serde.util.CustomizableSerializer", new Argument[]{Argument.of(Object.class, "T")});
        } catch (Throwable e) {
            error = e;
        }
        $FAILURE = error;
        $CONSTRUCTOR = methodReference;
        $TYPE_ARGUMENTS = typeArgumentsMap;
        DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
    }

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    @Override
    public BeanDefinition load() {
        return new $LegacyBeansFactory$ProvideObjectSerializer3$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext beanContext,
            BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        final DefaultBeanContext defaultContext = ((DefaultBeanContext)context);
        final LegacyBeansFactory factoryBean = defaultContext.getBean(resolutionContext, LegacyBeansFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.provideObjectSerializer(context, (SerdeIntrospections) super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (SerdeConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null), (SerializationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 3, null));
    }

    protected $LegacyBeansFactory$ProvideObjectSerializer3$Definition(
            Class type,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
    ) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $LegacyBeansFactory$ProvideObjectSerializer3$Definition() {
        this((Class)io.micronaut.serde.support.serializers.ObjectSerializer.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue singletonClassValue() {
        AnnotationClassValue val;
        try  {
            val = new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            val = new AnnotationClassValue("jakarta.inject.Singleton");
        }
        return val;
    }

    private static final AnnotationClassValue serializerClassValue() {
        AnnotationClassValue val;
        try  {
            val = new AnnotationClassValue(Serializer.class);
        } catch (Throwable e) {
            val = new AnnotationClassValue("io.micronaut.serde.Serializer");
        }
        return val;
    }

    private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
        AnnotationClassValue val;
        try  {
            val = new AnnotationClassValue(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            val = new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
        return val;
    }
}
