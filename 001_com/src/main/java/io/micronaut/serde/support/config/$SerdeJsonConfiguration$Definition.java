package io.micronaut.serde.support.config;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.serde.config.DeserializationConfiguration;
import io.micronaut.serde.config.SerializationConfiguration;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Generated bean definition for {@link SerdeJsonConfiguration}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $SerdeJsonConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The injectable constructor.
     */
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR_METHOD_REF;

    /**
     * Class type annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.context.annotation.Secondary",
                    Map.of(),
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "jakarta.inject.Singleton",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Qualifier",
                    Map.of(),
                    "jakarta.inject.Scope",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Qualifier",
                    Map.of(),
                    "jakarta.inject.Scope",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.context.annotation.Secondary",
                    Map.of(),
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "jakarta.inject.Singleton",
                    Map.of()
            )
            ,
            Map.of(
                    "jakarta.inject.Qualifier",
                    List.of(
                            "io.micronaut.context.annotation.Secondary"
                    ),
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
            constructorRef = new MethodReference(SerdeJsonConfiguration.class,"<init>",new Argument[] {
                        Argument.of(SerializationConfiguration.class,"serialization"),
                        Argument.of(DeserializationConfiguration.class,"deserialization"),
                    },null);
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
        return new $SerdeJsonConfiguration$Definition();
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
        return new SerdeJsonConfiguration((SerializationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(DeserializationConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
    }

    /**
     * Creates the definition for the given bean type and constructor.
     *
     * @param type The bean type
     * @param constructor The constructor
     */
    protected $SerdeJsonConfiguration$Definition(Class type,
            MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $SerdeJsonConfiguration$Definition() {
        this(SerdeJsonConfiguration.class, CONSTRUCTOR_METHOD_REF);
    }
}
