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
    service = "me.champeau.a4j.jsolex.server.ui.$UiBounds$Introspection"
)
public final class $UiBounds$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
   private static final Argument[] constructorArguments;
   private static final BeanPropertyRef[] propertiesReferences;
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   private static BeanPropertyRef xProperty() {
      Argument xArg = Argument.of(double.class, "x", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null);
      return new BeanPropertyRef(xArg, xArg, null, 0, -1, 1, true, true);
   }

   private static BeanPropertyRef yProperty() {
      Argument yArg = Argument.of(double.class, "y", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null);
      return new BeanPropertyRef(yArg, yArg, null, 2, -1, 3, true, true);
   }

   private static BeanPropertyRef widthProperty() {
      Argument widthArg = Argument.of(double.class, "width", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null);
      return new BeanPropertyRef(widthArg, widthArg, null, 4, -1, 5, true, true);
   }

   private static BeanPropertyRef heightProperty() {
      Argument heightArg = Argument.of(double.class, "height", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null);
      return new BeanPropertyRef(heightArg, heightArg, null, 6, -1, 7, true, true);
   }

   public $UiBounds$Introspection() {
      super(UiBounds.class, $ANNOTATION_METADATA, null, constructorArguments, propertiesReferences, null);
   }

   @Override
   protected final Object dispatchOne(int arg1, Object arg2, Object arg3) {
      switch (arg1) {
         case 0:
            return ((UiBounds)arg2).x();
         case 1: {
            UiBounds prevBean = (UiBounds)arg2;
            return new UiBounds(((Number)arg3).doubleValue(), prevBean.y(), prevBean.width(), prevBean.height());
         }
         case 2:
            return ((UiBounds)arg2).y();
         case 3: {
            UiBounds prevBean = (UiBounds)arg2;
            return new UiBounds(prevBean.x(), ((Number)arg3).doubleValue(), prevBean.width(), prevBean.height());
         }
         case 4:
            return ((UiBounds)arg2).width();
         case 5: {
            UiBounds prevBean = (UiBounds)arg2;
            return new UiBounds(prevBean.x(), prevBean.y(), ((Number)arg3).doubleValue(), prevBean.height());
         }
         case 6:
            return ((UiBounds)arg2).height();
         case 7: {
            UiBounds prevBean = (UiBounds)arg2;
            return new UiBounds(prevBean.x(), prevBean.y(), prevBean.width(), ((Number)arg3).doubleValue());
         }
         default:
            throw unknownDispatchAtIndexException(arg1);
      }
   }

   @Override
   protected Method getTargetMethodByIndex(int index) {
      switch (index) {
         case 0:
            return ReflectionUtils.getRequiredMethod(UiBounds.class, "x");
         case 2:
            return ReflectionUtils.getRequiredMethod(UiBounds.class, "y");
         case 4:
            return ReflectionUtils.getRequiredMethod(UiBounds.class, "width");
         case 6:
            return ReflectionUtils.getRequiredMethod(UiBounds.class, "height");
         default:
            throw unknownDispatchAtIndexException(index);
      }
   }

   @Override
   protected boolean hasConstructor() {
      return true;
   }

   @Override
   protected Object instantiateInternal(final Object[] arguments) {
      return new UiBounds(((Number)arguments[0]).doubleValue(), ((Number)arguments[1]).doubleValue(), ((Number)arguments[2]).doubleValue(), ((Number)arguments[3]).doubleValue());
   }

   @Override
   public boolean isBuildable() {
      return true;
   }

   @Override
   public boolean hasBuilder() {
      return false;
   }

   static {
      constructorArguments = new Argument[]{Argument.of(double.class, "x", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null), Argument.of(double.class, "y", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null), Argument.of(double.class, "width", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null), Argument.of(double.class, "height", new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of(),Map.of(),false,false), null)};
      propertiesReferences = new BeanPropertyRef[]{xProperty(), yProperty(), widthProperty(), heightProperty()};
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),Map.of("io.micronaut.core.annotation.Internal",Map.of(),"io.micronaut.core.annotation.Introspected",Map.of(),"io.micronaut.serde.annotation.Serdeable$Deserializable",Map.of(),"io.micronaut.serde.annotation.Serdeable$Serializable",Map.of(),"io.micronaut.serde.config.annotation.SerdeConfig",Map.of()),Map.of("io.micronaut.serde.annotation.Serdeable",Map.of()),Map.of("io.micronaut.core.annotation.Internal",List.of("io.micronaut.serde.config.annotation.SerdeConfig"),"io.micronaut.core.annotation.Introspected",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable"),"io.micronaut.serde.annotation.Serdeable$Deserializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.annotation.Serdeable$Serializable",List.of("io.micronaut.serde.annotation.Serdeable"),"io.micronaut.serde.config.annotation.SerdeConfig",List.of("io.micronaut.serde.annotation.Serdeable","io.micronaut.serde.annotation.Serdeable$Serializable","io.micronaut.serde.annotation.Serdeable$Deserializable")),false,false);
      DefaultAnnotationMetadata.registerAnnotationDefaults(
         serdeableClass(),
         Map.of("naming", identityStrategyClass(), "validate", true)
      );
      DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClass());
      DefaultAnnotationMetadata.registerAnnotationDefaults(
         serializableClass(),
         Map.of("naming", identityStrategyClass(), "using", serializerClass(), "validate", true)
      );
      DefaultAnnotationMetadata.registerAnnotationDefaults(
         deserializableClass(),
         Map.of("naming", identityStrategyClass(), "using", deserializerClass(), "validate", true)
      );
   }

   private static final AnnotationClassValue serdeableClass() {
      try {
         return new AnnotationClassValue(Serdeable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable");
      }
   }

   private static final AnnotationClassValue identityStrategyClass() {
      try {
         return new AnnotationClassValue(IdentityStrategy.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.config.naming.IdentityStrategy");
      }
   }

   private static final AnnotationClassValue serdeConfigClass() {
      try {
         return new AnnotationClassValue(SerdeConfig.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.config.annotation.SerdeConfig");
      }
   }

   private static final AnnotationClassValue serializableClass() {
      try {
         return new AnnotationClassValue(Serdeable.Serializable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Serializable");
      }
   }

   private static final AnnotationClassValue serializerClass() {
      try {
         return new AnnotationClassValue(Serializer.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.Serializer");
      }
   }

   private static final AnnotationClassValue deserializableClass() {
      try {
         return new AnnotationClassValue(Serdeable.Deserializable.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.annotation.Serdeable$Deserializable");
      }
   }

   private static final AnnotationClassValue deserializerClass() {
      try {
         return new AnnotationClassValue(Deserializer.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.serde.Deserializer");
      }
   }
}
