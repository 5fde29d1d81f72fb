package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospectionAndReference;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@io.micronaut.core.annotation.Generated(service = "me.champeau.a4j.jsolex.server.ui.$UiNode$Introspection")
public final class $UiNode$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
    
    /**
     * Constructor argument for 'ref'.
     */
    private static final Argument ARGUMENT_ref = Argument.of(String.class, "ref",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'id'.
     */
    private static final Argument ARGUMENT_id = Argument.of(String.class, "id",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'type'.
     */
    private static final Argument ARGUMENT_type = Argument.of(String.class, "type",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'text'.
     */
    private static final Argument ARGUMENT_text = Argument.of(String.class, "text",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'styleClasses'.
     */
    private static final Argument ARGUMENT_styleClasses = Argument.of(List.class, "styleClasses",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), Argument.of(String.class, "E"));
    
    /**
     * Constructor argument for 'disabled'.
     */
    private static final Argument ARGUMENT_disabled = Argument.of(boolean.class, "disabled",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'focused'.
     */
    private static final Argument ARGUMENT_focused = Argument.of(boolean.class, "focused",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'selected'.
     */
    private static final Argument ARGUMENT_selected = Argument.of(Boolean.class, "selected",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'bounds'.
     */
    private static final Argument ARGUMENT_bounds = Argument.of(UiBounds.class, "bounds",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'visibleBounds'.
     */
    private static final Argument ARGUMENT_visibleBounds = Argument.of(UiBounds.class, "visibleBounds",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
    
    /**
     * Constructor argument for 'children'.
     */
    private static final Argument ARGUMENT_children = Argument.of(List.class, "children",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), Argument.of(UiNode.class, "E"));

    private static final Argument[] CONSTRUCTOR_ARGUMENTS = {ARGUMENT_ref,ARGUMENT_id,ARGUMENT_type,ARGUMENT_text,ARGUMENT_styleClasses,ARGUMENT_disabled,ARGUMENT_focused,ARGUMENT_selected,ARGUMENT_bounds,ARGUMENT_visibleBounds,ARGUMENT_children};
    
    private static BeanPropertyRef refProperty() {
        Argument arg = Argument.of(String.class, "ref",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 0, -1, 1, true, true);
    }
    
    private static BeanPropertyRef idProperty() {
        Argument arg = Argument.of(String.class, "id",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 2, -1, 3, true, true);
    }
    
    private static BeanPropertyRef typeProperty() {
        Argument arg = Argument.of(String.class, "type",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 4, -1, 5, true, true);
    }
    
    private static BeanPropertyRef textProperty() {
        Argument arg = Argument.of(String.class, "text",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 6, -1, 7, true, true);
    }
    
    private static BeanPropertyRef styleClassesProperty() {
        Argument arg = Argument.of(List.class, "styleClasses",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), Argument.of(String.class, "E"));
        return new BeanPropertyRef(arg, arg, null, 8, -1, 9, true, true);
    }
    
    private static BeanPropertyRef disabledProperty() {
        Argument arg = Argument.of(boolean.class, "disabled",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 10, -1, 11, true, true);
    }
    
    private static BeanPropertyRef focusedProperty() {
        Argument arg = Argument.of(boolean.class, "focused",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 12, -1, 13, true, true);
    }
    
    private static BeanPropertyRef selectedProperty() {
        Argument arg = Argument.of(Boolean.class, "selected",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 14, -1, 15, true, true);
    }
    
    private static BeanPropertyRef boundsProperty() {
        Argument arg = Argument.of(UiBounds.class, "bounds",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 16, -1, 17, true, true);
    }
    
    private static BeanPropertyRef visibleBoundsProperty() {
        Argument arg = Argument.of(UiBounds.class, "visibleBounds",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
        return new BeanPropertyRef(arg, arg, null, 18, -1, 19, true, true);
    }
    
    private static BeanPropertyRef childrenProperty() {
        Argument arg = Argument.of(List.class, "children",  new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), Argument.of(UiNode.class, "E"));
        return new BeanPropertyRef(arg, arg, null, 20, -1, 21, true, true);
    }
    
    private static final BeanPropertyRef[] PROPERTIES_REFERENCES = {refProperty(),idProperty(),typeProperty(),textProperty(),styleClassesProperty(),disabledProperty(),focusedProperty(),selectedProperty(),boundsProperty(),visibleBoundsProperty(),childrenProperty()};
    /**
     * The introspected type.
     */
    private static final Class INTROSPECTED_TYPE = UiNode.class;

    /**
     * Annotation metadata of the introspected type.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA =
                    new DefaultAnnotationMetadata(
                    // declared annotations
                    Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),
                    // declared stereotypes
                    Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),
                    // all stereotypes
                    Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),
                    // all annotations
                    Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),
                    // annotations by stereotype
                    Map.of("io.micronaut.core.annotation.Internal",List.of("io.micronaut.serde.config.annotation.SerdeConfig"),"io.micronaut.core.annotation.Introspected",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable"),"io.micronaut.serde.annotation.Serdeable$Deserializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.annotation.Serdeable$Serializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.config.annotation.SerdeConfig",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable")),
                    false, false
            );
    
    
    /**
     * Default constructor.
     */
    public $UiNode$Introspection() {
        super(
            UiNode.class,
            $ANNOTATION_METADATA,
            null,
            CONSTRUCTOR_ARGUMENTS,
            PROPERTIES_REFERENCES,
            null
        );
    }
    
    @Override
    protected final Object dispatchOne(int index, Object target, Object value) {
        switch(index) {
            case 0:
                return ((UiNode) target).ref();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
            case 21:
                UiNode sourceBean = (UiNode) target;
                return new UiNode(
                    index == 1 ? (String) value : sourceBean.ref(),
                    index == 3 ? (String) value : sourceBean.id(),
                    index == 5 ? (String) value : sourceBean.type(),
                    index == 7 ? (String) value : sourceBean.text(),
                    index == 9 ? (List) value : sourceBean.styleClasses(),
                    index == 11 ? (Boolean) value : sourceBean.disabled(),
                    index == 13 ? (Boolean) value : sourceBean.focused(),
                    index == 15 ? (Boolean) value : sourceBean.selected(),
                    index == 17 ? (UiBounds) value : sourceBean.bounds(),
                    index == 19 ? (UiBounds) value : sourceBean.visibleBounds(),
                    index == 21 ? (List) value : sourceBean.children()
                );
            case 2:
                return ((UiNode) target).id();
            case 4:
                return ((UiNode) target).type();
            case 6:
                return ((UiNode) target).text();
            case 8:
                return ((UiNode) target).styleClasses();
            case 10:
                return ((UiNode) target).disabled();
            case 12:
                return ((UiNode) target).focused();
            case 14:
                return ((UiNode) target).selected();
            case 16:
                return ((UiNode) target).bounds();
            case 18:
                return ((UiNode) target).visibleBounds();
            case 20:
                return ((UiNode) target).children();
            default:
                throw unknownDispatchAtIndexException(index);
        }
    }


    @Override
    protected Method getTargetMethodByIndex(int i) {
        switch (i) {
            case 0:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "ref");
            case 2:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "id");
            case 4:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "type");
            case 6:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "text");
            case 8:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "styleClasses");
            case 10:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "disabled");
            case 12:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "focused");
            case 14:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "selected");
            case 16:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "bounds");
            case 18:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "visibleBounds");
            case 20:
                return ReflectionUtils.getRequiredMethod(INTROSPECTED_TYPE, "children");
            default:
                throw unknownDispatchAtIndexException(i);
        }
    }
    
    @Override
    protected boolean hasConstructor() {
        return true;
    }
    
    @Override
    protected Object instantiateInternal(Object[] argumentValues) {
        return new UiNode(
            (String) argumentValues[0],
            (String) argumentValues[1],
            (String) argumentValues[2],
            (String) argumentValues[3],
            (List) argumentValues[4],
            (Boolean) argumentValues[5],
            (Boolean) argumentValues[6],
            (Boolean) argumentValues[7],
            (UiBounds) argumentValues[8],
            (UiBounds) argumentValues[9],
            (List) argumentValues[10]
        );
    }

    static {
        DefaultAnnotationMetadata.registerAnnotationDefaults(serdeableClassValue(), Map.of("naming", identityStrategyClassValue(),"validate", true));
        DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());
        DefaultAnnotationMetadata.registerAnnotationDefaults(serializableClassValue(), Map.of("naming", identityStrategyClassValue(),"using", serializerClassValue(),"validate", true));
        DefaultAnnotationMetadata.registerAnnotationDefaults(deserializableClassValue(), Map.of("naming", identityStrategyClassValue(),"using", deserializerClassValue(),"validate", true));
    }

    private static final AnnotationClassValue serdeableClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.annotation.Serdeable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable");
        }
    }

    private static final AnnotationClassValue identityStrategyClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.config.naming.IdentityStrategy.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.config.naming.IdentityStrategy");
        }
    }

    private static final AnnotationClassValue serdeConfigClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.config.annotation.SerdeConfig.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.config.annotation.SerdeConfig");
        }
    }

    private static final AnnotationClassValue serializableClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.annotation.Serdeable.Serializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Serializable");
        }
    }

    private static final AnnotationClassValue serializerClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.Serializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.Serializer");
        }
    }

    private static final AnnotationClassValue deserializableClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.annotation.Serdeable.Deserializable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.annotation.Serdeable$Deserializable");
        }
    }

    private static final AnnotationClassValue deserializerClassValue() {
        try {
            return new AnnotationClassValue<>(io.micronaut.serde.Deserializer.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.serde.Deserializer");
        }
    }

    @Override
    public boolean isBuildable() {
        return true;
    }
    
    @Override
    public boolean hasBuilder() {
        return false;
    }
}
