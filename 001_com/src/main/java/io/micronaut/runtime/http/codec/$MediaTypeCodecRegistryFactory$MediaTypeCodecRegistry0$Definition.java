package io.micronaut.runtime.http.codec;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition for '{@link io.micronaut.runtime.http.codec.MediaTypeCodecRegistryFactory#mediaTypeCodecRegistry(List)}'.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $MediaTypeCodecRegistryFactory$MediaTypeCodecRegistry0$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
            new AnnotationMetadata[]{
            new DefaultAnnotationMetadata(
                    Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                            "io.micronaut.context.annotation.Factory", Map.of(),
                            "jakarta.inject.Singleton", Map.of()
                    ),
                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
                    Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0())),
                    Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                            "io.micronaut.context.annotation.Factory", Map.of(),
                            "jakarta.inject.Singleton", Map.of()
                    ),
                    Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
                    false,
                    false
                ),
            new DefaultAnnotationMetadata(
                    Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                            "io.micronaut.context.annotation.Primary", Map.of(),
                            "jakarta.inject.Singleton", Map.of(),
                            "java.lang.Deprecated", Map.of("since", "4.7")
                    ),
                    Map.of(
                            "jakarta.inject.Qualifier", Map.of(),
                            "jakarta.inject.Scope", Map.of()
                    ),
                    Map.of(
                            "jakarta.inject.Qualifier", Map.of(),
                            "jakarta.inject.Scope", Map.of()
                    ),
                    Map.of(
                            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                            "io.micronaut.context.annotation.Primary", Map.of(),
                            "jakarta.inject.Singleton", Map.of(),
                            "java.lang.Deprecated", Map.of("since", "4.7")
                    ),
                    Map.of(
                            "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"),
                            "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                    ),
                    false,
                    false
                )
            }
    );

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
            Optional.of("jakarta.inject.Singleton"),
            false,
            false,
            true,
            true,
            false,
            false,
            false,
            false
    );

    static {
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
        Throwable failure = null;
        // a failure to resolve the types is kept and handed to the definition instead of being thrown
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(
                    io.micronaut.runtime.http.codec.MediaTypeCodecRegistryFactory.class,
                    "mediaTypeCodecRegistry",
                new Argument[]{
                    Argument.of(List.class, "codecs", null, new Argument[]{
                            Argument.of(io.micronaut.http.codec.MediaTypeCodec.class, "E")
                    })
                },
                new DefaultAnnotationMetadata(
                        Map.of(
                                "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                                "io.micronaut.context.annotation.Factory", Map.of(),
                                "io.micronaut.context.annotation.Primary", Map.of(),
                                "jakarta.inject.Singleton", Map.of(),
                                "java.lang.Deprecated", Map.of("since", "4.7")
                        ),
                        Map.of(
                                "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0()),
                                "jakarta.inject.Qualifier", Map.of(),
                                "jakarta.inject.Scope", Map.of()
                        ),
                        Map.of(
                                "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadClassValue0()),
                                "jakarta.inject.Qualifier", Map.of(),
                                "jakarta.inject.Scope", Map.of()
                        ),
                        Map.of(
                                "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
                                "io.micronaut.context.annotation.Factory", Map.of(),
                                "io.micronaut.context.annotation.Primary", Map.of(),
                                "jakarta.inject.Singleton", Map.of(),
                                "java.lang.Deprecated", Map.of("since", "4.7")
                        ),
                        Map.of(
                                "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
                                "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"),
                                "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
                        ),
                        false,
                        false
                    )) ;
        } catch (Throwable e) {
            failure = e;
        }
        $CONSTRUCTOR = constructor;
        $FAILURE = failure;
        DefaultAnnotationMetadata.registerAnnotationType(loadClassValue1());
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public BeanDefinition load() {
        return new $MediaTypeCodecRegistryFactory$MediaTypeCodecRegistry0$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
        io.micronaut.runtime.http.codec.MediaTypeCodecRegistryFactory factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, io.micronaut.runtime.http.codec.MediaTypeCodecRegistryFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.mediaTypeCodecRegistry(
                (List) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[ 0 ].getTypeParameters()[ 0 ], null)
        );
    }

    protected $MediaTypeCodecRegistryFactory$MediaTypeCodecRegistry0$Definition(Class beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $MediaTypeCodecRegistryFactory$MediaTypeCodecRegistry0$Definition() {
        this(io.micronaut.http.codec.MediaTypeCodecRegistry.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadClassValue0() {
        try {
            return new AnnotationClassValue<>(jakarta.inject.Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadClassValue1() {
        try {
            return new AnnotationClassValue<>(io.micronaut.context.annotation.BootstrapContextCompatible.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
        }
    }
}
