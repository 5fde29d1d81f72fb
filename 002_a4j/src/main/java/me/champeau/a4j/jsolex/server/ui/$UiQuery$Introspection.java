package me.champeau.a4j.jsolex.server.ui;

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

@Generated(service = "me.champeau.a4j.jsolex.server.ui.$UiQuery$Introspection")
public final class $UiQuery$Introspection extends AbstractInitializableBeanIntrospectionAndReference {


    private static final Argument[] CONSTRUCTOR_ARGUMENTS = { io.micronaut.core.type.Argument.of(java.lang.String.class, "window", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null), io.micronaut.core.type.Argument.of(java.lang.String.class, "id", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null), io.micronaut.core.type.Argument.of(java.lang.String.class, "text", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null), io.micronaut.core.type.Argument.of(java.lang.String.class, "type", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null) };

    private static final AbstractInitializableBeanIntrospection.BeanPropertyRef[] PROPERTIES_REFERENCES = { windowPropertyRef(), idPropertyRef(), textPropertyRef(), typePropertyRef() };



    @SuppressWarnings("unchecked")
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef windowPropertyRef() {
        Argument arg = Argument.of(java.lang.String.class, "window", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(arg, arg, null, 0, -1, 1, true, true);
    }

    @SuppressWarnings("unchecked")
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef idPropertyRef() {
        Argument arg = Argument.of(java.lang.String.class, "id", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(arg, arg, null, 2, -1, 3, true, true);
    }

    @SuppressWarnings("unchecked")
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef textPropertyRef() {
        Argument arg = Argument.of(java.lang.String.class, "text", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(arg, arg, null, 4, -1, 5, true, true);
    }

    @SuppressWarnings("unchecked")
    private static AbstractInitializableBeanIntrospection.BeanPropertyRef typePropertyRef() {
        Argument arg = Argument.of(java.lang.String.class, "type", new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new AbstractInitializableBeanIntrospection.BeanPropertyRef<>(arg, arg, null, 6, -1, 7, true, true);
    }

    public static final AnnotationMetadata $ANNOTATION_METADATA = new io.micronaut.inject.annotation.DefaultAnnotationMetadata(Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),Map.of(  "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()),Map.of(  "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()),Map.of(  "io.micronaut.serde.annotation.Serdeable", Map.of()),Map.of(  "io.micronaut.core.annotation.Internal", List.of("io.micronaut.serde.config.annotation.SerdeConfig"), "io.micronaut.core.annotation.Introspected", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable"), "io.micronaut.serde.annotation.Serdeable$Deserializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.annotation.Serdeable$Serializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.config.annotation.SerdeConfig", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable")), false, false);

    static {
          DefaultAnnotationMetadata.registerAnnotationDefaults(serdeableClassValue() ,Map.of("naming", identityStrategyClassValue(),"validate", true));
          DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());
          DefaultAnnotationMetadata.registerAnnotationDefaults(serializableClassValue() ,Map.of("naming", identityStrategyClassValue(),"using", serializerClassValue(),"validate", true));
          DefaultAnnotationMetadata.registerAnnotationDefaults(deserializableClassValue() ,Map.of("naming", identityStrategyClassValue(),"using", deserializerClassValue(),"validate", true));
    }

    public $UiQuery$Introspection() {
        super(me.champeau.a4j.jsolex.server.ui.UiQuery.class, $ANNOTATION_METADATA, null, CONSTRUCTOR_ARGUMENTS, PROPERTIES_REFERENCES, null);
    }

    /**
     * Dispatch one single value to a method at given index with given arguments.
     * Even indexes read a property, odd indexes return a copy with that property replaced.
     *
     * @param index    The method index
     * @param bean     The bean instance
     * @param value The first argument
     * @return The result
     */
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dispatchOne(int index, Object bean, Object value) {
        switch (index) {
            /**
             * Target method: public String window()
             * Return type: java.lang.String
             */
            case 0:return ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean).window();/**
             * Copy with a new window value
             */
            case 1:{
                me.champeau.a4j.jsolex.server.ui.UiQuery prevBean = ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean);
                return new me.champeau.a4j.jsolex.server.ui.UiQuery(
                     (String)value,prevBean.id(),prevBean.text(),prevBean.type()
                );
            }
            /**
             * Target method: public String id()
             * Return type: java.lang.String
             */
            case 2:return ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean).id();/**
             * Copy with a new id value
             */
            case 3:{
                me.champeau.a4j.jsolex.server.ui.UiQuery prevBean = ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean);
                return new me.champeau.a4j.jsolex.server.ui.UiQuery(
                     prevBean.window(),(String)value,prevBean.text(),prevBean.type()
                );
            }
            /**
             * Target method: public String text()
             * Return type: java.lang.String
             */
            case 4:return ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean).text();/**
             * Copy with a new text value
             */
            case 5:{
                me.champeau.a4j.jsolex.server.ui.UiQuery prevBean = ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean);
                return new me.champeau.a4j.jsolex.server.ui.UiQuery(
                     prevBean.window(),prevBean.id(),(String)value,prevBean.type()
                );
            }
            /**
             * Target method: public String type()
             * Return type: java.lang.String
             */
            case 6:return ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean).type();/**
             * Copy with a new type value
             */
            case 7:{
                me.champeau.a4j.jsolex.server.ui.UiQuery prevBean = ((me.champeau.a4j.jsolex.server.ui.UiQuery)bean);
                return new me.champeau.a4j.jsolex.server.ui.UiQuery(
                     prevBean.window(),prevBean.id(),prevBean.text(),(String)value
                );
            }
        }
        throw unknownDispatchAtIndexException(index);
    }

    @Override
    protected Method getTargetMethodByIndex(int index) {
        switch (index) {

            /**
            * Target method: public String window()
            * Return type: java.lang.String
            */
            case 0:return ReflectionUtils.getRequiredMethod(me.champeau.a4j.jsolex.server.ui.UiQuery.class, "window");
            /**
            * Target method: public String id()
            * Return type: java.lang.String
            */
            case 2:return ReflectionUtils.getRequiredMethod(me.champeau.a4j.jsolex.server.ui.UiQuery.class, "id");
            /**
            * Target method: public String text()
            * Return type: java.lang.String
            */
            case 4:return ReflectionUtils.getRequiredMethod(me.champeau.a4j.jsolex.server.ui.UiQuery.class, "text");
            /**
            * Target method: public String type()
            * Return type: java.lang.String
            */
            case 6:return ReflectionUtils.getRequiredMethod(me.champeau.a4j.jsolex.server.ui.UiQuery.class, "type");
        }
        throw unknownDispatchAtIndexException(index);
    }

    @Override
    protected boolean hasConstructor() {
        return true;
    }

    /**
     * Instantiates the bean for the constructor with arguments.
     *
     * @param args The arguments
     * @return The instantiated bean
     */
    @Override
    protected Object instantiateInternal(
            Object[] args) {
        return new me.champeau.a4j.jsolex.server.ui.UiQuery((String)args[0], (String)args[1], (String)args[2], (String)args[3]);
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
            return new AnnotationClassValue(Serdeable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable");
        }
    }

    private static final AnnotationClassValue identityStrategyClassValue() {
        try {
            return new AnnotationClassValue(IdentityStrategy.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.config.naming.IdentityStrategy");
        }
    }

    private static final AnnotationClassValue serdeConfigClassValue() {
        try {
            return new AnnotationClassValue(SerdeConfig.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.config.annotation.SerdeConfig");
        }
    }

    private static final AnnotationClassValue serializableClassValue() {
        try {
            return new AnnotationClassValue(Serdeable.Serializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Serializable");
        }
    }

    private static final AnnotationClassValue serializerClassValue() {
        try {
            return new AnnotationClassValue(Serializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.Serializer");
        }
    }

    private static final AnnotationClassValue deserializableClassValue() {
        try {
            return new AnnotationClassValue(Serdeable.Deserializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Deserializable");
        }
    }

    private static final AnnotationClassValue deserializerClassValue() {
        try {
            return new AnnotationClassValue(Deserializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.serde.Deserializer");
        }
    }

}
