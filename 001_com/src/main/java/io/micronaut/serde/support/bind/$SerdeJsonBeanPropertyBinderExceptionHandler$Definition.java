package io.micronaut.serde.support.bind;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Generated bean definition for {@link SerdeJsonBeanPropertyBinderExceptionHandler}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $SerdeJsonBeanPropertyBinderExceptionHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The injectable constructor.
     */
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR_METHOD_REF;

    /**
     * Class type annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "jakarta.inject.Singleton",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Scope",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Scope",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "jakarta.inject.Singleton",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Scope",
                    List.of(
                            "jakarta.inject.Singleton"
                    )
            )
            ,
            false,
            false
    );

    /**
     * Exceptions to replay if needed.
     */
    private static final Throwable $FAILURE;

    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

    static {
        Throwable throwable;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef;
        try {
            constructorRef = new MethodReference(SerdeJsonBeanPropertyBinderExceptionHandler.class,"<init>",null,null);
            throwable = null;
        } catch (Throwable e) {
            throwable = e;
            constructorRef = null;
        }
        CONSTRUCTOR_METHOD_REF = constructorRef;
        $FAILURE = throwable;
    }

    @Override
    public BeanDefinition load() {
        return new $SerdeJsonBeanPropertyBinderExceptionHandler$Definition();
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
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new SerdeJsonBeanPropertyBinderExceptionHandler();
    }

    /**
     * Creates the definition for the given bean type and constructor.
     *
     * @param type The bean type
     * @param constructor The constructor
     */
    protected $SerdeJsonBeanPropertyBinderExceptionHandler$Definition(Class type,
            MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $SerdeJsonBeanPropertyBinderExceptionHandler$Definition() {
        this(SerdeJsonBeanPropertyBinderExceptionHandler.class, CONSTRUCTOR_METHOD_REF);
    }
}
