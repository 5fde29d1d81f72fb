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

@Generated(
        service = "me.champeau.a4j.jsolex.server.$SpectrumController$IdentificationResponse$Introspection"
)
public final class $SpectrumController$IdentificationResponse$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
   private static final Argument[] $CONSTRUCTOR_ARGUMENTS = new Argument[]{Argument.of(Boolean.TYPE, "spectrumFound"), Argument.of(Boolean.TYPE, "identified"), Argument.of(Integer.TYPE, "width"), Argument.of(Integer.TYPE, "height"), Argument.of(String.class, "instrument"), Argument.of(Double.TYPE, "pixelSize"), Argument.of(Boolean.TYPE, "flipped"), Argument.of(SpectrumController.Polynomial.class, "polynomial", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Integer.class, "leftBorder", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Integer.class, "rightBorder", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(SpectrumController.AnchorResponse.class, "anchor", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Double.class, "angstromsPerPixel", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Double.class, "dispersionScale", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Integer.TYPE, "streak"), Argument.of(String.class, "confidence"), Argument.of(List.class, "lines", null, new Argument[]{Argument.of(SpectrumController.LineResponse.class, "E")}), Argument.of(Long.TYPE, "durationMillis"), Argument.of(String.class, "dumped", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null)};
   private static final AbstractInitializableBeanIntrospection.BeanPropertyRef[] $PROPERTIES_REFERENCES;
   public static final AnnotationMetadata $ANNOTATION_METADATA;

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$spectrumFound$metadata() {
      Argument spectrumFoundArg = Argument.of(Boolean.TYPE, "spectrumFound");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(spectrumFoundArg, spectrumFoundArg, null, 0, -1, 1, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$identified$metadata() {
      Argument identifiedArg = Argument.of(Boolean.TYPE, "identified");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(identifiedArg, identifiedArg, null, 2, -1, 3, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$width$metadata() {
      Argument widthArg = Argument.of(Integer.TYPE, "width");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(widthArg, widthArg, null, 4, -1, 5, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$height$metadata() {
      Argument heightArg = Argument.of(Integer.TYPE, "height");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(heightArg, heightArg, null, 6, -1, 7, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$instrument$metadata() {
      Argument instrumentArg = Argument.of(String.class, "instrument");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(instrumentArg, instrumentArg, null, 8, -1, 9, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$pixelSize$metadata() {
      Argument pixelSizeArg = Argument.of(Double.TYPE, "pixelSize");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(pixelSizeArg, pixelSizeArg, null, 10, -1, 11, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$flipped$metadata() {
      Argument flippedArg = Argument.of(Boolean.TYPE, "flipped");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(flippedArg, flippedArg, null, 12, -1, 13, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$polynomial$metadata() {
      Argument polynomialArg = Argument.of(SpectrumController.Polynomial.class, "polynomial", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(polynomialArg, polynomialArg, null, 14, -1, 15, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$leftBorder$metadata() {
      Argument leftBorderArg = Argument.of(Integer.class, "leftBorder", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(leftBorderArg, leftBorderArg, null, 16, -1, 17, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$rightBorder$metadata() {
      Argument rightBorderArg = Argument.of(Integer.class, "rightBorder", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(rightBorderArg, rightBorderArg, null, 18, -1, 19, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$anchor$metadata() {
      Argument anchorArg = Argument.of(SpectrumController.AnchorResponse.class, "anchor", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(anchorArg, anchorArg, null, 20, -1, 21, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$angstromsPerPixel$metadata() {
      Argument angstromsPerPixelArg = Argument.of(Double.class, "angstromsPerPixel", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(angstromsPerPixelArg, angstromsPerPixelArg, null, 22, -1, 23, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$dispersionScale$metadata() {
      Argument dispersionScaleArg = Argument.of(Double.class, "dispersionScale", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(dispersionScaleArg, dispersionScaleArg, null, 24, -1, 25, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$streak$metadata() {
      Argument streakArg = Argument.of(Integer.TYPE, "streak");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(streakArg, streakArg, null, 26, -1, 27, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$confidence$metadata() {
      Argument confidenceArg = Argument.of(String.class, "confidence");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(confidenceArg, confidenceArg, null, 28, -1, 29, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$lines$metadata() {
      Argument linesArg = Argument.of(List.class, "lines", null, new Argument[]{Argument.of(SpectrumController.LineResponse.class, "E")});
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(linesArg, linesArg, null, 30, -1, 31, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$durationMillis$metadata() {
      Argument durationMillisArg = Argument.of(Long.TYPE, "durationMillis");
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(durationMillisArg, durationMillisArg, null, 32, -1, 33, true, true);
   }

   private static AbstractInitializableBeanIntrospection.BeanPropertyRef $property$dumped$metadata() {
      Argument dumpedArg = Argument.of(String.class, "dumped", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);
      return new AbstractInitializableBeanIntrospection.BeanPropertyRef(dumpedArg, dumpedArg, null, 34, -1, 35, true, true);
   }

   public $SpectrumController$IdentificationResponse$Introspection() {
      super(SpectrumController.IdentificationResponse.class, $ANNOTATION_METADATA, null, $CONSTRUCTOR_ARGUMENTS, $PROPERTIES_REFERENCES, null);
   }

   @Override
   protected final Object dispatchOne(int index, Object bean, Object value) {
      switch (index) {
         case 0:
            return ((SpectrumController.IdentificationResponse)bean).spectrumFound();
         // odd indices: copy of the record with the one matching property replaced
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
         case 23:
         case 25:
         case 27:
         case 29:
         case 31:
         case 33:
         case 35:
            SpectrumController.IdentificationResponse prevBean = (SpectrumController.IdentificationResponse)bean;
            return new SpectrumController.IdentificationResponse(index == 1 ? (Boolean)value : prevBean.spectrumFound(), index == 3 ? (Boolean)value : prevBean.identified(), index == 5 ? ((Number)value).intValue() : prevBean.width(), index == 7 ? ((Number)value).intValue() : prevBean.height(), index == 9 ? (String)value : prevBean.instrument(), index == 11 ? ((Number)value).doubleValue() : prevBean.pixelSize(), index == 13 ? (Boolean)value : prevBean.flipped(), index == 15 ? (SpectrumController.Polynomial)value : prevBean.polynomial(), index == 17 ? (Integer)value : prevBean.leftBorder(), index == 19 ? (Integer)value : prevBean.rightBorder(), index == 21 ? (SpectrumController.AnchorResponse)value : prevBean.anchor(), index == 23 ? (Double)value : prevBean.angstromsPerPixel(), index == 25 ? (Double)value : prevBean.dispersionScale(), index == 27 ? ((Number)value).intValue() : prevBean.streak(), index == 29 ? (String)value : prevBean.confidence(), index == 31 ? (List)value : prevBean.lines(), index == 33 ? ((Number)value).longValue() : prevBean.durationMillis(), index == 35 ? (String)value : prevBean.dumped());
         case 2:
            return ((SpectrumController.IdentificationResponse)bean).identified();
         case 4:
            return ((SpectrumController.IdentificationResponse)bean).width();
         case 6:
            return ((SpectrumController.IdentificationResponse)bean).height();
         case 8:
            return ((SpectrumController.IdentificationResponse)bean).instrument();
         case 10:
            return ((SpectrumController.IdentificationResponse)bean).pixelSize();
         case 12:
            return ((SpectrumController.IdentificationResponse)bean).flipped();
         case 14:
            return ((SpectrumController.IdentificationResponse)bean).polynomial();
         case 16:
            return ((SpectrumController.IdentificationResponse)bean).leftBorder();
         case 18:
            return ((SpectrumController.IdentificationResponse)bean).rightBorder();
         case 20:
            return ((SpectrumController.IdentificationResponse)bean).anchor();
         case 22:
            return ((SpectrumController.IdentificationResponse)bean).angstromsPerPixel();
         case 24:
            return ((SpectrumController.IdentificationResponse)bean).dispersionScale();
         case 26:
            return ((SpectrumController.IdentificationResponse)bean).streak();
         case 28:
            return ((SpectrumController.IdentificationResponse)bean).confidence();
         case 30:
            return ((SpectrumController.IdentificationResponse)bean).lines();
         case 32:
            return ((SpectrumController.IdentificationResponse)bean).durationMillis();
         case 34:
            return ((SpectrumController.IdentificationResponse)bean).dumped();
         default:
            throw unknownDispatchAtIndexException(index);
      }
   }

   @Override
   protected Method getTargetMethodByIndex(int index) {
      switch (index) {
         case 0:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "spectrumFound");
         case 2:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "identified");
         case 4:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "width");
         case 6:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "height");
         case 8:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "instrument");
         case 10:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "pixelSize");
         case 12:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "flipped");
         case 14:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "polynomial");
         case 16:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "leftBorder");
         case 18:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "rightBorder");
         case 20:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "anchor");
         case 22:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "angstromsPerPixel");
         case 24:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "dispersionScale");
         case 26:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "streak");
         case 28:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "confidence");
         case 30:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "lines");
         case 32:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "durationMillis");
         case 34:
            return ReflectionUtils.getRequiredMethod(SpectrumController.IdentificationResponse.class, "dumped");
         default:
            throw unknownDispatchAtIndexException(index);
      }
   }

   @Override
   protected boolean hasConstructor() {
      return true;
   }

   @Override
   protected Object instantiateInternal(Object[] arguments) {
      return new SpectrumController.IdentificationResponse((Boolean)arguments[0], (Boolean)arguments[1], ((Number)arguments[2]).intValue(), ((Number)arguments[3]).intValue(), (String)arguments[4], ((Number)arguments[5]).doubleValue(), (Boolean)arguments[6], (SpectrumController.Polynomial)arguments[7], (Integer)arguments[8], (Integer)arguments[9], (SpectrumController.AnchorResponse)arguments[10], (Double)arguments[11], (Double)arguments[12], ((Number)arguments[13]).intValue(), (String)arguments[14], (List)arguments[15], ((Number)arguments[16]).longValue(), (String)arguments[17]);
   }

   @Override
   public boolean isBuildable() {
      return true;
   }

   @Override
   public boolean hasBuilder() {
      return false;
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

   static {
      $PROPERTIES_REFERENCES = new AbstractInitializableBeanIntrospection.BeanPropertyRef[]{$property$spectrumFound$metadata(), $property$identified$metadata(), $property$width$metadata(), $property$height$metadata(), $property$instrument$metadata(), $property$pixelSize$metadata(), $property$flipped$metadata(), $property$polynomial$metadata(), $property$leftBorder$metadata(), $property$rightBorder$metadata(), $property$anchor$metadata(), $property$angstromsPerPixel$metadata(), $property$dispersionScale$metadata(), $property$streak$metadata(), $property$confidence$metadata(), $property$lines$metadata(), $property$durationMillis$metadata(), $property$dumped$metadata()};
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()), Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()), Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()), Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()), Map.of("io.micronaut.core.annotation.Internal", List.of("io.micronaut.serde.config.annotation.SerdeConfig"), "io.micronaut.core.annotation.Introspected", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable"), "io.micronaut.serde.annotation.Serdeable$Deserializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.annotation.Serdeable$Serializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.config.annotation.SerdeConfig", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable")), false, false);
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), Map.of("naming", $micronaut_load_class_value_1(), "validate", true));
      DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), Map.of("naming", $micronaut_load_class_value_1(), "using", $micronaut_load_class_value_4(), "validate", true));
      DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), Map.of("naming", $micronaut_load_class_value_1(), "using", $micronaut_load_class_value_6(), "validate", true));
   }
}
