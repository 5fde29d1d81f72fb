package io.micronaut.logging;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.beans.AbstractEnumBeanIntrospectionAndReference;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

@Generated(
        service = "io.micronaut.logging.$LogLevel$Introspection"
)
public final class $LogLevel$Introspection extends AbstractEnumBeanIntrospectionAndReference {
  private static final AnnotationMetadata fieldConstructorAnnotationMetadata = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Introspected",
          Collections.emptyMap()),Collections.emptyMap(),Collections.emptyMap(),Map.of("io.micronaut.core.annotation.Introspected",
          Collections.emptyMap()),Collections.emptyMap(),false, false);
  private static final Argument[] constructorArguments = {
      Argument.of(String.class, "name")
  };

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Introspected",
          Collections.emptyMap()),Collections.emptyMap(),Collections.emptyMap(),Map.of("io.micronaut.core.annotation.Introspected",
          Collections.emptyMap()),Collections.emptyMap(),false, false);

  public $LogLevel$Introspection() {
    super(LogLevel.class, $ANNOTATION_METADATA, fieldConstructorAnnotationMetadata, constructorArguments, null, null, ENUM_CONSTANTS);
  }

  @Override
  protected boolean hasConstructor() {
    return true;
  }

  @Override
  protected Object instantiateInternal(Object[] arguments) {
    return LogLevel.valueOf((String) arguments[0]);
  }

  protected Method getTargetMethodByIndex(int index) {
    throw new AbstractMethodError();
  }

  @Override
  public boolean isBuildable() {
    return true;
  }

  @Override
  public boolean hasBuilder() {
    return false;
  }

  private static final AnnotationClassValue logLevelClassValue(
      ) {
    try {
      Class cls = LogLevel.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.logging.LogLevel");
    }
  }

  private static final AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef[] ENUM_CONSTANTS = new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef[] {new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "ALL", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "TRACE", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "DEBUG", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "INFO", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "WARN", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "ERROR", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "OFF", AnnotationMetadata.EMPTY_METADATA), new AbstractEnumBeanIntrospectionAndReference.EnumConstantDynamicRef(logLevelClassValue(), "NOT_SPECIFIED", AnnotationMetadata.EMPTY_METADATA)};
}
