package io.micronaut.serde.support;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;
import io.micronaut.serde.Deserializer;
import io.micronaut.serde.Serializer;
import io.micronaut.serde.annotation.Serdeable;
import io.micronaut.serde.config.annotation.SerdeConfig;
import io.micronaut.serde.config.naming.IdentityStrategy;

import java.lang.management.LockInfo;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Bean introspection data for java.lang.management.LockInfo.
 */
@Generated(
    service = "io.micronaut.serde.support.$java_lang_management_LockInfo$Introspection"
)
public final class $java_lang_management_LockInfo$Introspection extends AbstractInitializableBeanIntrospectionAndReference {

    private static final Argument[] CONSTRUCTOR_ARGUMENTS = {
        Argument.of(String.class, "className"),
        Argument.of(int.class, "identityHashCode"),
    };

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.serde.annotation.Serdeable$Deserializable", 
            Map.of(
            ), 
            "io.micronaut.serde.annotation.Serdeable$Serializable", 
            Map.of(
            ), 
            "io.micronaut.serde.config.annotation.SerdeConfig", 
            Map.of(
            )
        ), 
        Map.of(
            "io.micronaut.core.annotation.Internal", 
            Map.of(
            ), 
            "io.micronaut.core.annotation.Introspected", 
            Map.of(
            ), 
            "io.micronaut.serde.config.annotation.SerdeConfig", 
            Map.of(
            )
        ), 
        Map.of(
            "io.micronaut.core.annotation.Internal", 
            Map.of(
            ), 
            "io.micronaut.core.annotation.Introspected", 
            Map.of(
            ), 
            "io.micronaut.serde.config.annotation.SerdeConfig", 
            Map.of(
            )
        ), 
        Map.of(
            "io.micronaut.serde.annotation.Serdeable$Deserializable", 
            Map.of(
            ), 
            "io.micronaut.serde.annotation.Serdeable$Serializable", 
            Map.of(
            ), 
            "io.micronaut.serde.config.annotation.SerdeConfig", 
            Map.of(
            )
        ), 
        Map.of(
            "io.micronaut.core.annotation.Internal", 
            List.of(
                "io.micronaut.serde.config.annotation.SerdeConfig"
            ), 
            "io.micronaut.core.annotation.Introspected", 
            List.of(
                "io.micronaut.serde.annotation.Serdeable$Serializable",
                "io.micronaut.serde.annotation.Serdeable$Deserializable"
            ), 
            "io.micronaut.serde.config.annotation.SerdeConfig", 
            List.of(
                "io.micronaut.serde.annotation.Serdeable$Serializable",
                "io.micronaut.serde.annotation.Serdeable$Deserializable"
            )
        ), 
        false, 
        false
    );

    private static final BeanPropertyRef[] PROPERTIES_REFERENCES = {
        classNameMetadata(),
        identityHashCodeMetadata()
    };

    private static BeanPropertyRef classNameMetadata() {
        final Argument classNameArg = Argument.of(String.class, "className");
        return new BeanPropertyRef<>(
            classNameArg, 
            classNameArg, 
            null, 
            0, -1, 1, true, true
        );
    }

    private static BeanPropertyRef identityHashCodeMetadata() {
        final Argument identityHashCodeArg = Argument.of(int.class, "identityHashCode");
        return new BeanPropertyRef<>(
            identityHashCodeArg, 
            identityHashCodeArg, 
            null, 
            2, -1, 3, true, true
        );
    }

    public $java_lang_management_LockInfo$Introspection() {
        super(LockInfo.class, $ANNOTATION_METADATA, null, CONSTRUCTOR_ARGUMENTS, PROPERTIES_REFERENCES, null);
    }

    @Override
    protected final Object dispatchOne(int dispatchIndex, Object target, Object value) {
        switch (dispatchIndex) {
        case 0: return ((LockInfo) target).getClassName();
        case 1:
        case 3:
            // copy with one property replaced through the constructor
            final LockInfo original = (LockInfo) target;
            return new LockInfo(
                dispatchIndex == 1 ? (String) value : original.getClassName(), dispatchIndex == 3 ? ((Number) value).intValue() : original.getIdentityHashCode());
        case 2: return ((LockInfo) target).getIdentityHashCode();
        default:
            throw unknownDispatchAtIndexException(dispatchIndex);
        }
    }

    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0: return ReflectionUtils.getRequiredMethod(LockInfo.class, "getClassName");
            case 2: return ReflectionUtils.getRequiredMethod(LockInfo.class, "getIdentityHashCode");
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    @Override
    protected boolean hasConstructor() {
        return true;
    }

    @Override
    protected Object instantiateInternal(Object[] argumentValues) {
        return new LockInfo(((String)argumentValues[0]), ((Number)argumentValues[1]).intValue());
    }

    @Override
    public boolean isBuildable() {
        return true;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    private static final AnnotationClassValue serializableAnnotationClassValue() {
        try {
            return new AnnotationClassValue<>(Serdeable.Serializable.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Serializable");
        }

    }

    private static final AnnotationClassValue identityStrategyClassValue() {
        try {
            return new AnnotationClassValue<>(IdentityStrategy.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.config.naming.IdentityStrategy");
        }

    }

    private static final AnnotationClassValue serializerClassValue() {
        try {
            return new AnnotationClassValue<>(Serializer.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
        }

    }

    private static final AnnotationClassValue serdeConfigClassValue() {
        try {
            return new AnnotationClassValue<>(SerdeConfig.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.config.annotation.SerdeConfig");
        }

    }

    private static final AnnotationClassValue deserializableAnnotationClassValue() {
        try {
            return new AnnotationClassValue<>(Serdeable.Deserializable.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Deserializable");
        }

    }

    private static final AnnotationClassValue deserializerClassValue() {
        try {
            return new AnnotationClassValue<>(Deserializer.class);
        } catch (Throwable ex) {
            return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
        }

    }

    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(serializableAnnotationClassValue(), Map.of("naming", identityStrategyClassValue(),"using", serializerClassValue(),"validate", (Boolean) true));
        DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(deserializableAnnotationClassValue(), Map.of("naming", identityStrategyClassValue(),"using", deserializerClassValue(),"validate", (Boolean) true));
    }
}
