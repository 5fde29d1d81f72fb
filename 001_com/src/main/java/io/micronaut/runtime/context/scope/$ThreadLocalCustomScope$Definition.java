package io.micronaut.runtime.context.scope;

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
 * Bean definition for {@link io.micronaut.runtime.context.scope.ThreadLocalCustomScope}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ThreadLocalCustomScope$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            // declared annotations
            Map.of(
                    "jakarta.inject.Singleton", Map.of()
            ),
            // declared stereotypes
            Map.of(
                    "jakarta.inject.Scope", Map.of()
            ),
            // all stereotypes
            Map.of(
                    "jakarta.inject.Scope", Map.of()
            ),
            // all annotations
            Map.of(
                    "io.micronaut.core.annotation.Indexes",
                    Map.of("value", new AnnotationValue[]{
                            new AnnotationValue<>("io.micronaut.core.annotation.Indexed",
                                    Map.of("value", loadCustomScopeClass()),
                                    AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }),
                    "jakarta.inject.Singleton", Map.of()
            ),
            // annotations by stereotype
            Map.of(
                    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
            ),
            false,
            false
    );

    private static final String $PRECALCULATED_SCOPE = "jakarta.inject.Singleton";

    private static final Throwable $FAILURE_CONSTRUCTOR;

    private static final MethodOrFieldReference $CONSTRUCTOR_REFERENCE;

    private static Map $CONSTRUCTOR_TYPE_ARGUMENTS;

    private static final PrecalculatedInfo $PRECALCULATED_INFO = new PrecalculatedInfo(
        Optional.of($PRECALCULATED_SCOPE),
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false // isConfigurationProperties
    );

    static {
        Throwable $FAILURE_CONSTRUCTOR_TMP = null;
        MethodOrFieldReference $CONSTRUCTOR_REFERENCE_TMP = null;
        try {
                $CONSTRUCTOR_REFERENCE_TMP = new MethodReference(ThreadLocalCustomScope.class, "<init>", null, null);
                $CONSTRUCTOR_TYPE_ARGUMENTS = Map.of(
                        "io.micronaut.context.LifeCycle",
                        new Argument[]{Argument.of(ThreadLocalCustomScope.class, "T")},
                        "io.micronaut.context.scope.CustomScope",
                        new Argument[]{Argument.of(ThreadLocal.class, "A")},
                        "io.micronaut.runtime.context.scope.ThreadLocalCustomScope", new Argument[0],
                        "java.io.Closeable", new Argument[0],
                        "java.lang.AutoCloseable", new Argument[0]);
        } catch (Throwable e) {
                $FAILURE_CONSTRUCTOR_TMP = e;
                $CONSTRUCTOR_TYPE_ARGUMENTS = null;
        }
        $FAILURE_CONSTRUCTOR = $FAILURE_CONSTRUCTOR_TMP;
        $CONSTRUCTOR_REFERENCE = $CONSTRUCTOR_REFERENCE_TMP;
    }

    /**
     * @param beanClass The bean class
     * @param constructor The constructor reference
     */
    protected $ThreadLocalCustomScope$Definition(
        Class beanClass,
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructor
    ) {
        super(
            beanClass,
            constructor,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            $CONSTRUCTOR_TYPE_ARGUMENTS,
            $PRECALCULATED_INFO,
            new Condition[0],
            new Condition[0],
                $FAILURE_CONSTRUCTOR
        );
    }

    public $ThreadLocalCustomScope$Definition() {
        this(ThreadLocalCustomScope.class, $CONSTRUCTOR_REFERENCE);
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    /**
     * @param resolutionContext The resolution context
     * @param context The context
     * @return The resolved bean
     */
    @Override
    public Object instantiate(
        BeanResolutionContext resolutionContext,
        BeanContext context) {
                return new ThreadLocalCustomScope(
                );
    }

    @Override
    public BeanDefinition load() {
        return new $ThreadLocalCustomScope$Definition();
    }

    private static final AnnotationClassValue loadCustomScopeClass() {
        try {
            return new AnnotationClassValue<io.micronaut.context.scope.CustomScope>(io.micronaut.context.scope.CustomScope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<io.micronaut.context.scope.CustomScope>("io.micronaut.context.scope.CustomScope");
        }
    }
}
