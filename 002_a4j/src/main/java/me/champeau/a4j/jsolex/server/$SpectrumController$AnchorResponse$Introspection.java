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

/**
 * Compile-time generated {@link io.micronaut.core.beans.BeanIntrospection} from {@link SpectrumController.AnchorResponse}
 *
 * @see io.micronaut.core.beans.BeanIntrospection
 * @see io.micronaut.core.beans.BeanIntrospectionReference
 */
@Generated(service = "me.champeau.a4j.jsolex.server.$SpectrumController$AnchorResponse$Introspection")
public final class $SpectrumController$AnchorResponse$Introspection extends AbstractInitializableBeanIntrospectionAndReference {
  private static final Argument[] CONSTRUCTOR_ARGUMENTS = {Argument.of(Double.TYPE, "wavelength"), Argument.of(String.class, "name", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null), Argument.of(Double.TYPE, "score"), Argument.of(Double.TYPE, "margin"), Argument.of(Integer.TYPE, "binning")};

  private static final AbstractInitializableBeanIntrospection.BeanPropertyRef[] PROPERTIES_REFERENCES = {
                                                                                                          wavelengthPropertyMetadata(),
                                                                                                          namePropertyMetadata(),
                                                                                                          scorePropertyMetadata(),
                                                                                                          marginPropertyMetadata(),
                                                                                                          binningPropertyMetadata()
  };

  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()),
        Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()),
        Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.core.annotation.Introspected", Map.of(), "io.micronaut.serde.annotation.Serdeable$Deserializable", Map.of(), "io.micronaut.serde.annotation.Serdeable$Serializable", Map.of(), "io.micronaut.serde.config.annotation.SerdeConfig", Map.of()),
        Map.of("io.micronaut.serde.annotation.Serdeable", Map.of()),
        Map.of("io.micronaut.core.annotation.Internal", List.of("io.micronaut.serde.config.annotation.SerdeConfig"), "io.micronaut.core.annotation.Introspected", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable"), "io.micronaut.serde.annotation.Serdeable$Deserializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.annotation.Serdeable$Serializable", List.of("io.micronaut.serde.annotation.Serdeable"), "io.micronaut.serde.config.annotation.SerdeConfig", List.of("io.micronaut.serde.annotation.Serdeable", "io.micronaut.serde.annotation.Serdeable$Serializable", "io.micronaut.serde.annotation.Serdeable$Deserializable")),
        false,
        false);
  }

  private static AbstractInitializableBeanIntrospection.BeanPropertyRef wavelengthPropertyMetadata() {
    Argument wavelengthArg = Argument.of(Double.TYPE, "wavelength");

    return new AbstractInitializableBeanIntrospection.BeanPropertyRef(wavelengthArg, wavelengthArg, null, 0, -1, 1, true, true);
  }

  private static AbstractInitializableBeanIntrospection.BeanPropertyRef namePropertyMetadata() {
    Argument nameArg = Argument.of(String.class, "name", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nullable", Map.of()), Map.of(), false, false), null);

    return new AbstractInitializableBeanIntrospection.BeanPropertyRef(nameArg, nameArg, null, 2, -1, 3, true, true);
  }

  private static AbstractInitializableBeanIntrospection.BeanPropertyRef scorePropertyMetadata() {
    Argument scoreArg = Argument.of(Double.TYPE, "score");

    return new AbstractInitializableBeanIntrospection.BeanPropertyRef(scoreArg, scoreArg, null, 4, -1, 5, true, true);
  }

  private static AbstractInitializableBeanIntrospection.BeanPropertyRef marginPropertyMetadata() {
    Argument marginArg = Argument.of(Double.TYPE, "margin");

    return new AbstractInitializableBeanIntrospection.BeanPropertyRef(marginArg, marginArg, null, 6, -1, 7, true, true);
  }

  private static AbstractInitializableBeanIntrospection.BeanPropertyRef binningPropertyMetadata() {
    Argument binningArg = Argument.of(Integer.TYPE, "binning");

    return new AbstractInitializableBeanIntrospection.BeanPropertyRef(binningArg, binningArg, null, 8, -1, 9, true, true);
  }

  public $SpectrumController$AnchorResponse$Introspection() {
    super(SpectrumController.AnchorResponse.class, $ANNOTATION_METADATA, null, CONSTRUCTOR_ARGUMENTS, PROPERTIES_REFERENCES, null);
  }

  @Override
  protected final Object dispatchOne(int index, Object bean, Object value) {
          switch(index) {
      case 0:
        return ((SpectrumController.AnchorResponse)bean).wavelength();
      case 1: case 3: case 5: case 7: case 9:
      SpectrumController.AnchorResponse prevBean = (SpectrumController.AnchorResponse)bean;
        return new SpectrumController.AnchorResponse(index == 1 ? ((Number)value).doubleValue() : prevBean.wavelength(), index == 3 ? (String)value : prevBean.name(), index == 5 ? ((Number)value).doubleValue() : prevBean.score(), index == 7 ? ((Number)value).doubleValue() : prevBean.margin(), index == 9 ? ((Number)value).intValue() : prevBean.binning());
      case 2:
        return ((SpectrumController.AnchorResponse)bean).name();
      case 4:
        return ((SpectrumController.AnchorResponse)bean).score();
      case 6:
        return ((SpectrumController.AnchorResponse)bean).margin();
      case 8:
        return ((SpectrumController.AnchorResponse)bean).binning();
      default:
        throw unknownDispatchAtIndexException(index);
    }
  }

  @Override
  protected Method getTargetMethodByIndex(int index) {
          switch(index) {
      case 0:
        return ReflectionUtils.getRequiredMethod(SpectrumController.AnchorResponse.class, "wavelength");
      case 2:
        return ReflectionUtils.getRequiredMethod(SpectrumController.AnchorResponse.class, "name");
      case 4:
        return ReflectionUtils.getRequiredMethod(SpectrumController.AnchorResponse.class, "score");
      case 6:
        return ReflectionUtils.getRequiredMethod(SpectrumController.AnchorResponse.class, "margin");
      case 8:
        return ReflectionUtils.getRequiredMethod(SpectrumController.AnchorResponse.class, "binning");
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
    return new SpectrumController.AnchorResponse(((Number) arguments[0]).doubleValue(), (String) arguments[1], ((Number) arguments[2]).doubleValue(), ((Number) arguments[3]).doubleValue(), ((Number) arguments[4]).intValue());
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

  private static final AnnotationClassValue serializableClassValue() {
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

  private static final AnnotationClassValue deserializableClassValue() {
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

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults(serdeableClassValue(), Map.of("naming", identityStrategyClassValue(), "validate", true));

    DefaultAnnotationMetadata.registerAnnotationType(serdeConfigClassValue());

    DefaultAnnotationMetadata.registerAnnotationDefaults(serializableClassValue(), Map.of("naming", identityStrategyClassValue(), "using", serializerClassValue(), "validate", true));

    DefaultAnnotationMetadata.registerAnnotationDefaults(deserializableClassValue(), Map.of("naming", identityStrategyClassValue(), "using", deserializerClassValue(), "validate", true));
  }
}
