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

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Bean introspection data for java.lang.StackTraceElement.
 */
@Generated(
    service = "io.micronaut.serde.support.$java_lang_StackTraceElement$Introspection"
)
public final class $java_lang_StackTraceElement$Introspection extends AbstractInitializableBeanIntrospectionAndReference {

    private static final Argument[] CONSTRUCTOR_ARGUMENTS = {
        Argument.of(String.class, "declaringClass"),
        Argument.of(String.class, "methodName"),
        Argument.of(String.class, "fileName"),
        Argument.of(int.class, "lineNumber"),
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
        fileNameMetadata(),
        lineNumberMetadata(),
        moduleNameMetadata(),
        moduleVersionMetadata(),
        classLoaderNameMetadata(),
        classNameMetadata(),
        methodNameMetadata(),
        nativeMethodMetadata()
    };

    private static BeanPropertyRef fileNameMetadata() {
        final Argument fileNameArg = Argument.of(String.class, "fileName");
        return new BeanPropertyRef<>(
            fileNameArg, 
            fileNameArg, 
            null, 
            0, -1, 1, true, true
        );
    }

    private static BeanPropertyRef lineNumberMetadata() {
        final Argument lineNumberArg = Argument.of(int.class, "lineNumber");
        return new BeanPropertyRef<>(
            lineNumberArg, 
            lineNumberArg, 
            null, 
            2, -1, 3, true, true
        );
    }

    private static BeanPropertyRef moduleNameMetadata() {
        final Argument moduleNameArg = Argument.of(String.class, "moduleName");
        return new BeanPropertyRef<>(
            moduleNameArg, 
            moduleNameArg, 
            null, 
            4, -1, 5, true, false
        );
    }

    private static BeanPropertyRef moduleVersionMetadata() {
        final Argument moduleVersionArg = Argument.of(String.class, "moduleVersion");
        return new BeanPropertyRef<>(
            moduleVersionArg, 
            moduleVersionArg, 
            null, 
            6, -1, 7, true, false
        );
    }

    private static BeanPropertyRef classLoaderNameMetadata() {
        final Argument classLoaderNameArg = Argument.of(String.class, "classLoaderName");
        return new BeanPropertyRef<>(
            classLoaderNameArg, 
            classLoaderNameArg, 
            null, 
            8, -1, 9, true, false
        );
    }

    private static BeanPropertyRef classNameMetadata() {
        final Argument classNameArg = Argument.of(String.class, "className");
        return new BeanPropertyRef<>(
            classNameArg, 
            classNameArg, 
            null, 
            10, -1, 11, true, false
        );
    }

    private static BeanPropertyRef methodNameMetadata() {
        final Argument methodNameArg = Argument.of(String.class, "methodName");
        return new BeanPropertyRef<>(
            methodNameArg, 
            methodNameArg, 
            null, 
            12, -1, 13, true, true
        );
    }

    private static BeanPropertyRef nativeMethodMetadata() {
        final Argument nativeMethodArg = Argument.of(boolean.class, "nativeMethod");
        return new BeanPropertyRef<>(
            nativeMethodArg, 
            nativeMethodArg, 
            null, 
            14, -1, 15, true, false
        );
    }

    public $java_lang_StackTraceElement$Introspection() {
        super(StackTraceElement.class, $ANNOTATION_METADATA, null, CONSTRUCTOR_ARGUMENTS, PROPERTIES_REFERENCES, null);
    }

    @Override
    protected final Object dispatchOne(int dispatchIndex, Object target, Object value) {
        switch (dispatchIndex) {
        case 0: return ((StackTraceElement) target).getFileName();
        case 1:
            throw new UnsupportedOperationException("Cannot create copy of type [java.lang.StackTraceElement]. Constructor contains argument [declaringClass] that is not a readable property");
        case 2: return ((StackTraceElement) target).getLineNumber();
        case 3:
            throw new UnsupportedOperationException("Cannot create copy of type [java.lang.StackTraceElement]. Constructor contains argument [declaringClass] that is not a readable property");
        case 4: return ((StackTraceElement) target).getModuleName();
        case 5:
            throw new UnsupportedOperationException("Cannot mutate property [moduleName] that is not mutable via a setter method, field or constructor argument for type: java.lang.StackTraceElement");
        case 6: return ((StackTraceElement) target).getModuleVersion();
        case 7:
            throw new UnsupportedOperationException("Cannot mutate property [moduleVersion] that is not mutable via a setter method, field or constructor argument for type: java.lang.StackTraceElement");
        case 8: return ((StackTraceElement) target).getClassLoaderName();
        case 9:
            throw new UnsupportedOperationException("Cannot mutate property [classLoaderName] that is not mutable via a setter method, field or constructor argument for type: java.lang.StackTraceElement");
        case 10: return ((StackTraceElement) target).getClassName();
        case 11:
            throw new UnsupportedOperationException("Cannot mutate property [className] that is not mutable via a setter method, field or constructor argument for type: java.lang.StackTraceElement");
        case 12: return ((StackTraceElement) target).getMethodName();
        case 13:
            throw new UnsupportedOperationException("Cannot create copy of type [java.lang.StackTraceElement]. Constructor contains argument [declaringClass] that is not a readable property");
        case 14: return ((StackTraceElement) target).isNativeMethod();
        case 15:
            throw new UnsupportedOperationException("Cannot mutate property [nativeMethod] that is not mutable via a setter method, field or constructor argument for type: java.lang.StackTraceElement");
        default:
            throw unknownDispatchAtIndexException(dispatchIndex);
        }
    }

    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getFileName");
            case 2: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getLineNumber");
            case 4: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getModuleName");
            case 6: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getModuleVersion");
            case 8: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getClassLoaderName");
            case 10: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getClassName");
            case 12: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "getMethodName");
            case 14: return ReflectionUtils.getRequiredMethod(StackTraceElement.class, "isNativeMethod");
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
        return new StackTraceElement(((String)argumentValues[0]), ((String)argumentValues[1]), ((String)argumentValues[2]), ((Number)argumentValues[3]).intValue());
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
