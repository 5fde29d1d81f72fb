package io.micronaut.serde.support.deserializers;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospection;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;
import io.micronaut.serde.Deserializer;
import io.micronaut.serde.Serializer;
import io.micronaut.serde.annotation.Serdeable;
import io.micronaut.serde.config.annotation.SerdeConfig;
import io.micronaut.serde.config.naming.IdentityStrategy;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Generated bean introspection for {@link HealthResultDeserializer.HealthResultDto}.
 */
@Generated(
        service = "io.micronaut.serde.support.deserializers.$HealthResultDeserializer$HealthResultDto$Introspection"
)
public final class $HealthResultDeserializer$HealthResultDto$Introspection extends AbstractInitializableBeanIntrospectionAndReference {

    /**
     * The constructor arguments.
     */
    private static final Argument[] $CONSTRUCTOR_ARGUMENTS = {
        Argument.of(String.class,"name"),
        Argument.of(String.class,"status"),
        Argument.of(Map.class,"details",null,new Argument[] {
            Argument.of(String.class,"K"),
            Argument.of(Object.class,"V"),
        }),
    };

    /**
     * The property references.
     */
    private static final BeanPropertyRef[] $PROPERTIES_REFERENCES;
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of(
                    "io.micronaut.serde.annotation.Serdeable",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "io.micronaut.core.annotation.Introspected",
                    Map.of(),
                    "io.micronaut.serde.annotation.Serdeable$Deserializable",
                    Map.of(),
                    "io.micronaut.serde.annotation.Serdeable$Serializable",
                    Map.of(),
                    "io.micronaut.serde.config.annotation.SerdeConfig",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.core.annotation.Internal",
                    Map.of(),
                    "io.micronaut.core.annotation.Introspected",
                    Map.of(),
                    "io.micronaut.serde.annotation.Serdeable$Deserializable",
                    Map.of(),
                    "io.micronaut.serde.annotation.Serdeable$Serializable",
                    Map.of(),
                    "io.micronaut.serde.config.annotation.SerdeConfig",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.serde.annotation.Serdeable",
                    Map.of()
            )
            ,
            Map.of(
                    "io.micronaut.core.annotation.Internal",
                    List.of(
                            "io.micronaut.serde.config.annotation.SerdeConfig"
                    ),
                    "io.micronaut.core.annotation.Introspected",
                    List.of(
                            "io.micronaut.serde.annotation.Serdeable",
                            "io.micronaut.serde.annotation.Serdeable$Serializable",
                            "io.micronaut.serde.annotation.Serdeable$Deserializable"
                    ),
                    "io.micronaut.serde.annotation.Serdeable$Deserializable",
                    List.of(
                            "io.micronaut.serde.annotation.Serdeable"
                    ),
                    "io.micronaut.serde.annotation.Serdeable$Serializable",
                    List.of(
                            "io.micronaut.serde.annotation.Serdeable"
                    ),
                    "io.micronaut.serde.config.annotation.SerdeConfig",
                    List.of(
                            "io.micronaut.serde.annotation.Serdeable",
                            "io.micronaut.serde.annotation.Serdeable$Serializable",
                            "io.micronaut.serde.annotation.Serdeable$Deserializable"
                    )
            )
            ,
            false,
            false
    );

    static {
        $PROPERTIES_REFERENCES = new BeanPropertyRef[] {
                nameBeanPropertyRef(),
                statusBeanPropertyRef(),
                detailsBeanPropertyRef(),
            };
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                serdeableClassValue(),
                Map.of("naming",
                                identityStrategyClassValue(),
                                "validate",
                                true)
                );
        DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                serdeableSerializableClassValue(),
                Map.of("naming",
                                identityStrategyClassValue(),
                                "using",
                                serializerClassValue(),
                                "validate",
                                true)
                );
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                serdeableDeserializableClassValue(),
                Map.of("naming",
                                identityStrategyClassValue(),
                                "using",
                                deserializerClassValue(),
                                "validate",
                                true)
                );
    }

    /**
     * Creates the property reference for {@code name}.
     */
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef nameBeanPropertyRef() {
        final Argument nameArg = Argument.of(String.class,"name");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(nameArg,nameArg,null,0,-1,1,true,true);
    }

    private static AbstractInitializableBeanIntrospection.BeanPropertyRef statusBeanPropertyRef() {
        final Argument statusArg = Argument.of(String.class,"status");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(statusArg,statusArg,null,2,-1,3,true,true);
    }
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef detailsBeanPropertyRef() {
        final Argument detailsArg = Argument.of(Map.class,"details",null,new Argument[] {
            Argument.of(String.class,"K"),
            Argument.of(Object.class,"V"),
        });
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef(detailsArg,detailsArg,null,4,-1,5,true,true);
    }

    /**
     * Creates an new Introspection reference.
     */
    public $HealthResultDeserializer$HealthResultDto$Introspection(
        
    ) {
        
        super(
            HealthResultDeserializer.HealthResultDto.class,
            $ANNOTATION_METADATA,
            null,
            $CONSTRUCTOR_ARGUMENTS,
            $PROPERTIES_REFERENCES,
            null
        );
    }

    @Override
    protected final Object dispatchOne(int index, Object target, Object value) {
        switch(index) {
            case 0:
        return ((HealthResultDeserializer.HealthResultDto) target).name();
            case 1:
            case 3:
            case 5:
        // records are immutable, so a write builds a copy with the one changed component
        HealthResultDeserializer.HealthResultDto prevBean = (HealthResultDeserializer.HealthResultDto) target;
        return new HealthResultDeserializer.HealthResultDto( index == 1 ? (java.lang.String) value : prevBean.name(),
index == 3 ? (java.lang.String) value : prevBean.status(),
index == 5 ? (java.util.Map) value : prevBean.details());
            case 2:
        return ((HealthResultDeserializer.HealthResultDto) target).status();
            case 4:
        return ((HealthResultDeserializer.HealthResultDto) target).details();
        default:
          throw unknownDispatchAtIndexException(index);
      }
    }

    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch(index) {
            case 0:
        return ReflectionUtils.getRequiredMethod(HealthResultDeserializer.HealthResultDto.class, "name");
            case 2:
        return ReflectionUtils.getRequiredMethod(HealthResultDeserializer.HealthResultDto.class, "status");
            case 4:
        return ReflectionUtils.getRequiredMethod(HealthResultDeserializer.HealthResultDto.class, "details");
          default:
              throw unknownDispatchAtIndexException(index);
        }
    }

    /**
     * @return Whether a constructor is present
     */
    @Override
    protected boolean hasConstructor() {
        return true;
    }

    /**
     * @param values The values
     * @return The instantiated type
     */
    @Override
    protected Object instantiateInternal(Object[] values) {
        return new HealthResultDeserializer.HealthResultDto((java.lang.String) values[0],(java.lang.String) values[1],(java.util.Map) values[2]);
    }

    @Override
    public boolean isBuildable() {
        return true;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    private static final AnnotationClassValue serdeableClassValue() {
  try {
      return new AnnotationClassValue<>(Serdeable.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable");
   }
     }
    private static final AnnotationClassValue identityStrategyClassValue() {
  try {
      return new AnnotationClassValue<>(IdentityStrategy.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.config.naming.IdentityStrategy");
   }
     }
    private static final AnnotationClassValue serdeConfigClassValue() {
  try {
      return new AnnotationClassValue<>(SerdeConfig.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.config.annotation.SerdeConfig");
   }
     }
    private static final AnnotationClassValue serdeableSerializableClassValue() {
  try {
      return new AnnotationClassValue<>(Serdeable.Serializable.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Serializable");
   }
     }
    private static final AnnotationClassValue serializerClassValue() {
  try {
      return new AnnotationClassValue<>(Serializer.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
   }
     }
    private static final AnnotationClassValue serdeableDeserializableClassValue() {
  try {
      return new AnnotationClassValue<>(Serdeable.Deserializable.class);
  } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Deserializable");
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
