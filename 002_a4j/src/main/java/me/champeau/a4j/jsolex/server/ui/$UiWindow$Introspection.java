package me.champeau.a4j.jsolex.server.ui;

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

@Generated(
        service = "me.champeau.a4j.jsolex.server.ui.$UiWindow$Introspection"
)
public final class $UiWindow$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
   private static final Argument[] $CONSTRUCTOR_ARGUMENTS = new Argument[]{
         Argument.of(String.class, "id", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null),
         Argument.of(String.class, "title", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null),
         Argument.of(String.class, "type", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null),
         Argument.of(boolean.class, "focused", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null),
         Argument.of(UiBounds.class, "bounds", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null)
   };
   private static final BeanPropertyRef[] $PROPERTIES_REFERENCES;
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   private static BeanPropertyRef $property$id$metadata() {
      Argument idArg = Argument.of(String.class, "id", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
      return new BeanPropertyRef(idArg, idArg, null, 0, -1, 1, true, true);
   }

   private static BeanPropertyRef $property$title$metadata() {
      Argument titleArg = Argument.of(String.class, "title", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
      return new BeanPropertyRef(titleArg, titleArg, null, 2, -1, 3, true, true);
   }

   private static BeanPropertyRef $property$type$metadata() {
      Argument typeArg = Argument.of(String.class, "type", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
      return new BeanPropertyRef(typeArg, typeArg, null, 4, -1, 5, true, true);
   }

   private static BeanPropertyRef $property$focused$metadata() {
      Argument focusedArg = Argument.of(Boolean.TYPE, "focused", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
      return new BeanPropertyRef(focusedArg, focusedArg, null, 6, -1, 7, true, true);
   }

   private static BeanPropertyRef $property$bounds$metadata() {
      Argument boundsArg = Argument.of(UiBounds.class, "bounds", new DefaultAnnotationMetadata(Map.of(), Map.of(), Map.of(), Map.of(), Map.of(), false, false), null);
      return new BeanPropertyRef(boundsArg, boundsArg, null, 8, -1, 9, true, true);
   }

   public $UiWindow$Introspection() {
      super(UiWindow.class, $ANNOTATION_METADATA, null, $CONSTRUCTOR_ARGUMENTS, $PROPERTIES_REFERENCES, null);
   }

   protected final Object dispatchOne(int index, Object target, Object value) {
      return switch (index) {
         case 0 -> ((UiWindow)target).id();
         case 1, 3, 5, 7, 9 -> {
            // records are immutable: build a copy with the single property replaced
            UiWindow prevBean = (UiWindow)target;
            yield new UiWindow(index == 1 ? (String)value : prevBean.id(),
                  index == 3 ? (String)value : prevBean.title(),
                  index == 5 ? (String)value : prevBean.type(),
                  index == 7 ? ((Boolean)value).booleanValue() : prevBean.focused(),
                  index == 9 ? (UiBounds)value : prevBean.bounds());
         }
         case 2 -> ((UiWindow)target).title();
         case 4 -> ((UiWindow)target).type();
         case 6 -> ((UiWindow)target).focused();
         case 8 -> ((UiWindow)target).bounds();
         default -> throw unknownDispatchAtIndexException(index);
      };
   }

   protected Method getTargetMethodByIndex(int methodIndex) {
      return switch (methodIndex) {
         case 0 -> ReflectionUtils.getRequiredMethod(UiWindow.class, "id");
         case 2 -> ReflectionUtils.getRequiredMethod(UiWindow.class, "title");
         case 4 -> ReflectionUtils.getRequiredMethod(UiWindow.class, "type");
         case 6 -> ReflectionUtils.getRequiredMethod(UiWindow.class, "focused");
         case 8 -> ReflectionUtils.getRequiredMethod(UiWindow.class, "bounds");
         default -> throw unknownDispatchAtIndexException(methodIndex);
      };
   }

   protected boolean hasConstructor() {
      return true;
   }

   protected Object instantiateInternal(Object[] args) {
      return new UiWindow((String)args[0], (String)args[1], (String)args[2], (Boolean)args[3], (UiBounds)args[4]);
   }

   public boolean isBuildable() {
      return true;
   }

   public boolean hasBuilder() {
      return false;
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()), Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()), Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()), Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()), Map.of("io.micronaut.core.annotation.Internal", List.of("io.micronaut.serde.config.annotation.SerdeConfig"), "io.micronaut.core.annotation.Introspected", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable"), "io.micronaut.serde.annotation.Serdeable$Deserializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.annotation.Serdeable$Serializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.config.annotation.SerdeConfig", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable")), false, false);
      $PROPERTIES_REFERENCES = new BeanPropertyRef[]{$property$id$metadata(), $property$title$metadata(), $property$type$metadata(), $property$focused$metadata(), $property$bounds$metadata()};
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), Map.of("naming", $micronaut_load_class_value_1(), "validate", true));
      DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), Map.of("naming", $micronaut_load_class_value_1(), "using", $micronaut_load_class_value_4(), "validate", true));
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), Map.of("naming", $micronaut_load_class_value_1(), "using", $micronaut_load_class_value_6(), "validate", true));
   }

   private static final AnnotationClassValue $micronaut_load_class_value_0() {
      try {
         return new AnnotationClassValue(Serdeable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_1() {
      try {
         return new AnnotationClassValue(IdentityStrategy.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.config.naming.IdentityStrategy");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_2() {
      try {
         return new AnnotationClassValue(SerdeConfig.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.config.annotation.SerdeConfig");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_3() {
      try {
         return new AnnotationClassValue(Serdeable.Serializable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Serializable");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_4() {
      try {
         return new AnnotationClassValue(Serializer.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.Serializer");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_5() {
      try {
         return new AnnotationClassValue(Serdeable.Deserializable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Deserializable");
      }
   }

   private static final AnnotationClassValue $micronaut_load_class_value_6() {
      try {
         return new AnnotationClassValue(Deserializer.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.Deserializer");
      }
   }
}
