package io.micronaut.serde.support.deserializers;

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
import io.micronaut.management.health.indicator.HealthResult;
import io.micronaut.serde.Deserializer;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Generated bean definition for {@link HealthResultDeserializer}.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HealthResultDeserializer$Definition extends AbstractInitializableBeanDefinitionAndReference {

    /**
     * The injectable constructor.
     */
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR_METHOD_REF;

    /**
     * Class type annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.context.annotation.Requirements",
                    Map.of(
                            "value",
                            ( new AnnotationValue[] {
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "classes",
                                                    ( new AnnotationClassValue[] {
                                                            healthResultClassValue(),
                                                        })
                                                )
                                            ,
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                })
                        ),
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
                    "io.micronaut.context.annotation.Requirements",
                    Map.of(
                            "value",
                            ( new AnnotationValue[] {
                                    new AnnotationValue(
                                            "io.micronaut.context.annotation.Requires",
                                            Map.of(
                                                    "classes",
                                                    ( new AnnotationClassValue[] {
                                                            healthResultClassValue(),
                                                        })
                                                )
                                            ,
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                })
                        ),
                    "io.micronaut.core.annotation.Indexes",
                    Map.of(
                            "value",
                            ( new AnnotationValue[] {
                                    new AnnotationValue(
                                            "io.micronaut.core.annotation.Indexed",
                                            Map.of(
                                                    "value",
                                                    deserializerClassValue()
                                                )
                                            ,
                                            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                                        ),
                                })
                        ),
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
    private static Map $TYPE_ARGUMENTS;
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    static {
        Throwable throwable;
        AbstractInitializableBeanDefinition.MethodOrFieldReference constructorRef;
        try {
            constructorRef = new MethodReference(HealthResultDeserializer.class,"<init>",null,null);
            throwable = null;
            $TYPE_ARGUMENTS = Map.of("io.micronaut.serde.Deserializer",new Argument[] {
                Argument.of(HealthResult.class,"T"),
            },"io.micronaut.serde.support.deserializers.HealthResultDeserializer",new Argument[] {
                },"io.micronaut.serde.util.CustomizableDeserializer",new Argument[] {
                Argument.of(HealthResult.class,"T"),
            });
        } catch (Throwable e) {
            throwable = e;
            constructorRef = null;
            $TYPE_ARGUMENTS = null;
        }
        CONSTRUCTOR_METHOD_REF = constructorRef;
        $FAILURE = throwable;
        $PRE_CONDITIONS = new Condition[]{
new MatchesPresenceOfClassesCondition(
                    new AnnotationClassValue[]{ (   healthResultClassValue()) }
            ),};
        $POST_CONDITIONS = new Condition[]{
        };
    }

    @Override
    public BeanDefinition load() {
        return new $HealthResultDeserializer$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new HealthResultDeserializer();
    }

    /**
     * Creates the definition for the given bean type and constructor.
     *
     * @param type The bean type
     * @param constructor The constructor
     */
    protected $HealthResultDeserializer$Definition(Class type,
            MethodOrFieldReference constructor) {
        super(type, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    /**
     * Default constructor.
     */
    public $HealthResultDeserializer$Definition() {
        this(HealthResultDeserializer.class, CONSTRUCTOR_METHOD_REF);
    }

    private static final AnnotationClassValue healthResultClassValue() {
  try {
      return new AnnotationClassValue<>(HealthResult.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.management.health.indicator.HealthResult");
   }
     }
    private static final AnnotationClassValue deserializerClassValue() {
  try {
      return new AnnotationClassValue<>(Deserializer.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
   }
     }
}
