package me.champeau.a4j.jsolex.server;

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

@Generated(service = "me.champeau.a4j.jsolex.server.$SpectrumController$Polynomial$Introspection")
public final class $SpectrumController$Polynomial$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
    private static final Argument[] CONSTRUCTOR_ARGUMENTS;
    private static final AbstractInitializableBeanIntrospection.BeanPropertyRef[] PROPERTIES_REFERENCES;
    static {
        CONSTRUCTOR_ARGUMENTS = new Argument[]{Argument.of(double.class, "a"),Argument.of(double.class, "b"),Argument.of(double.class, "c"),Argument.of(double.class, "d")};
        PROPERTIES_REFERENCES = new AbstractInitializableBeanIntrospection.BeanPropertyRef[]{aPropertyRef(),bPropertyRef(),cPropertyRef(),dPropertyRef()};
    }

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),Map.of("io.micronaut.core.annotation.Internal",List.of("io.micronaut.serde.config.annotation.SerdeConfig"),"io.micronaut.core.annotation.Introspected",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable"),"io.micronaut.serde.annotation.Serdeable$Deserializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.annotation.Serdeable$Serializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.config.annotation.SerdeConfig",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable")),false,false);

    /** Property reference for a: getter at index 0, copy-with at index 1. */
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef aPropertyRef() {
        Argument aArg = Argument.of(double.class, "a");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(aArg, aArg, null, 0, -1, 1, true, true);
    }
    /** Property reference for b: getter at index 2, copy-with at index 3. */
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef bPropertyRef() {
        Argument bArg = Argument.of(double.class, "b");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(bArg, bArg, null, 2, -1, 3, true, true);
    }
    /** Property reference for c: getter at index 4, copy-with at index 5. */
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef cPropertyRef() {
        Argument cArg = Argument.of(double.class, "c");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(cArg, cArg, null, 4, -1, 5, true, true);
    }
    /** Property reference for d: getter at index 6, copy-with at index 7. */
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef dPropertyRef() {
        Argument dArg = Argument.of(double.class, "d");
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(dArg, dArg, null, 6, -1, 7, true, true);
    }

    public $SpectrumController$Polynomial$Introspection() {
        super(SpectrumController.Polynomial.class, $ANNOTATION_METADATA, null, CONSTRUCTOR_ARGUMENTS, PROPERTIES_REFERENCES, null);
    }

    @Override
    protected final Object dispatchOne(
            int index,
            java.lang.Object bean,
            Object value) {
        switch (index) {
            case 0:
                return ((SpectrumController.Polynomial) bean).a();
            case 2:
                return ((SpectrumController.Polynomial) bean).b();
            case 4:
                return ((SpectrumController.Polynomial) bean).c();
            case 6:
                return ((SpectrumController.Polynomial) bean).d();
            case 1:
            case 3:
            case 5:
            case 7:
                // records are immutable: build a copy with the one property replaced
                SpectrumController.Polynomial prevBean = (SpectrumController.Polynomial) bean;
                return new SpectrumController.Polynomial(index == 1 ? ((Number) value).doubleValue() : prevBean.a(),index == 3 ? ((Number) value).doubleValue() : prevBean.b(),index == 5 ? ((Number) value).doubleValue() : prevBean.c(),index == 7 ? ((Number) value).doubleValue() : prevBean.d());
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch (index) {
            case 0:
                return ReflectionUtils.getRequiredMethod(SpectrumController.Polynomial.class, "a");
            case 2:
                return ReflectionUtils.getRequiredMethod(SpectrumController.Polynomial.class, "b");
            case 4:
                return ReflectionUtils.getRequiredMethod(SpectrumController.Polynomial.class, "c");
            case 6:
                return ReflectionUtils.getRequiredMethod(SpectrumController.Polynomial.class, "d");
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }

    @Override
    protected boolean hasConstructor() {
        return true;
    }

    @Override
    protected Object instantiateInternal(Object[] args) {
        return new SpectrumController.Polynomial(((Number) args[0]).doubleValue(),((Number) args[1]).doubleValue(),((Number) args[2]).doubleValue(),((Number) args[3]).doubleValue());
    }

    @Override
    public boolean isBuildable() {
        return true;
    }

    @Override
    public boolean hasBuilder() {
        return false;
    }

    /** Returns the class value for io.micronaut.serde.annotation.Serdeable, by name if the class can't be loaded.*/
    private static final AnnotationClassValue serdeableClassValue() {
        try {
            return new AnnotationClassValue(Serdeable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable");
        }
    }

    /** Returns the class value for io.micronaut.serde.config.naming.IdentityStrategy, by name if the class can't be loaded.*/
    private static final AnnotationClassValue identityStrategyClassValue() {
        try {
            return new AnnotationClassValue(IdentityStrategy.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.config.naming.IdentityStrategy");
        }
    }

    /** Returns the class value for io.micronaut.serde.config.annotation.SerdeConfig, by name if the class can't be loaded.*/
    private static final AnnotationClassValue serdeConfigClassValue() {
        try {
            return new AnnotationClassValue(SerdeConfig.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.config.annotation.SerdeConfig");
        }
    }

    /** Returns the class value for io.micronaut.serde.annotation.Serdeable$Serializable, by name if the class can't be loaded.*/
    private static final AnnotationClassValue serializableClassValue() {
        try {
            return new AnnotationClassValue(Serdeable.Serializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Serializable");
        }
    }

    /** Returns the class value for io.micronaut.serde.Serializer, by name if the class can't be loaded.*/
    private static final AnnotationClassValue serializerClassValue() {
        try {
            return new AnnotationClassValue(Serializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.Serializer");
        }
    }

    /** Returns the class value for io.micronaut.serde.annotation.Serdeable$Deserializable, by name if the class can't be loaded.*/
    private static final AnnotationClassValue deserializableClassValue() {
        try {
            return new AnnotationClassValue(Serdeable.Deserializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Deserializable");
        }
    }

    /** Returns the class value for io.micronaut.serde.Deserializer, by name if the class can't be loaded.*/
    private static final AnnotationClassValue deserializerClassValue() {
        try {
            return new AnnotationClassValue(Deserializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.Deserializer");
        }
    }
    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(serdeableClassValue(), Map.of("naming",identityStrategyClassValue(),"validate",true));
        DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(serializableClassValue(), Map.of("naming",identityStrategyClassValue(),"using",serializerClassValue(),"validate",true));
        DefaultAnnotationMetadata.registerAnnotationDefaults(deserializableClassValue(), Map.of("naming",identityStrategyClassValue(),"using",deserializerClassValue(),"validate",true));
    }
}
