package io.micronaut.http.resource;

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
import io.micronaut.core.io.ResourceLoader;
import io.micronaut.core.io.scan.ClassPathResourceLoader;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for the individual method {@link ResourceLoaderFactory#getClassPathResourceLoader()} of {@link ResourceLoaderFactory}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new AnnotationMetadata[] {
            new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadSingletonClassValue())),
                Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadSingletonClassValue())),
                Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                false,
                false
            ) ,
            new DefaultAnnotationMetadata(
                // annotation data
                Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of()),
                Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            new AnnotationValue<>(
                "io.micronaut.core.annotation.Indexed",
                Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadResourceLoaderClassValue()),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
)
        }), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                false,
                false
            )
        }
    );

    private static final Throwable $FAILURE;

    private static final MethodOrFieldReference $CONSTRUCTOR;

    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"),
        false, false, true, false, false, false, false, false
    );

    static {
        Throwable failure;
        MethodReference constructor;
        try {
            constructor = new MethodReference(
                ResourceLoaderFactory.class,
                "getClassPathResourceLoader",
                null,
                // annotation metadata
                new DefaultAnnotationMetadata(
                    // annotation data
                    Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()),
                        Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadSingletonClassValue()), "jakarta.inject.Scope", Map.of()),
                        Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                            new AnnotationValue<>(
                                "io.micronaut.core.annotation.Indexed",
                                Map.of("value", $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadResourceLoaderClassValue()),
                                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
)
                        }), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                        Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                    false,
                    false
                )
            );
            failure = null;
        } catch (Throwable e) {
            constructor = null;
            failure = e;
        }
        $FAILURE = failure;
        $CONSTRUCTOR = constructor;
        DefaultAnnotationMetadata.registerAnnotationType($ResourceLoaderFactory$GetClassPathResourceLoader0$Definition.loadBootstrapContextCompatibleClassValue());
    }

    @Override
    public BeanDefinition load() {
        return new $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition();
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
    public Object instantiate(BeanResolutionContext resolutionContext,
        BeanContext context) {
        final ResourceLoaderFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, ResourceLoaderFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.getClassPathResourceLoader();
    }

    /**
     * Constructor.
     * @param beanType The bean type
     * @param constructor The constructor
     */
    protected $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition(
        Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $ResourceLoaderFactory$GetClassPathResourceLoader0$Definition() {
        this(ClassPathResourceLoader.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue<>(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadResourceLoaderClassValue() {
        try {
            return new AnnotationClassValue<>(ResourceLoader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.core.io.ResourceLoader");
        }
    }

    private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
        try {
            return new AnnotationClassValue<>(BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
}
