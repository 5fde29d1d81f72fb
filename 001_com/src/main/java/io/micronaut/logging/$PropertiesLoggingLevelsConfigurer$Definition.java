package io.micronaut.logging;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.context.env.Environment;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PropertiesLoggingLevelsConfigurer$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",
          Collections.emptyMap(),"io.micronaut.context.annotation.Context",
          Collections.emptyMap(),"io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans",
          new AnnotationClassValue[] {loggingSystemClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans",
          new AnnotationClassValue[] {environmentClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property",
          "logger"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }),"io.micronaut.core.annotation.Internal",
          Collections.emptyMap(),"jakarta.inject.Singleton", Collections.emptyMap()),Map.of("jakarta.inject.Scope",
          Collections.emptyMap(),"jakarta.inject.Singleton", Collections.emptyMap()),Map.of("jakarta.inject.Scope",
          Collections.emptyMap(),"jakarta.inject.Singleton", Collections.emptyMap()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",
          Collections.emptyMap(),"io.micronaut.context.annotation.Context",
          Collections.emptyMap(),"io.micronaut.context.annotation.Requirements",
          Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans",
          new AnnotationClassValue[] {loggingSystemClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("beans",
          new AnnotationClassValue[] {environmentClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property",
          "logger"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }),"io.micronaut.core.annotation.Indexes",
          Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
          applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      }),"io.micronaut.core.annotation.Internal",
          Collections.emptyMap(),"jakarta.inject.Singleton", Collections.emptyMap()),Map.of("jakarta.inject.Scope",
          List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")),false, false);

  private static final Throwable failure;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;

  private static Map typeArguments;

  static {
    Throwable error;
    AbstractInitializableBeanDefinition.MethodOrFieldReference ref;
    try {
      ref = new AbstractInitializableBeanDefinition.MethodReference(PropertiesLoggingLevelsConfigurer.class, "<init>", new Argument[] {Argument.of(Environment.class, "environment"), Argument.of(List.class, "loggingSystems",null, new Argument[] {Argument.of(LoggingSystem.class, "E") })},null);
      Map typeArgumentsInit = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[] {Argument.of(RefreshEvent.class, "E")},"io.micronaut.logging.PropertiesLoggingLevelsConfigurer", new Argument[] {},"java.util.EventListener", new Argument[] {});
      typeArguments = typeArgumentsInit;
      error = null;
    } catch (Throwable e) {
      ref = null;
      error = e;
      typeArguments = null;
    }
    failure = error;
    constructor = ref;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false, false, true, false, false, false, false, false);

  private static final Condition[] preConditions = new Condition[] {new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {loggingSystemClassValue()}), new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {environmentClassValue()}), new MatchesPropertyCondition("logger", null, null, MatchesPropertyCondition.Condition.CONTAINS)};
  private static final Condition[] postConditions = new Condition[] {new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {loggingSystemClassValue()}), new MatchesPresenceOfBeansCondition(new AnnotationClassValue[] {environmentClassValue()})};

  @Override
  public BeanDefinition load() {
    return new $PropertiesLoggingLevelsConfigurer$Definition();
  }

  @Override
  public boolean isContextScope() {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) constructor;
    return new PropertiesLoggingLevelsConfigurer(
      (Environment) super.getBeanForConstructorArgument(resolutionContext,context,0,null),
      (List) super.getBeansOfTypeForConstructorArgument(resolutionContext,context,1,constructorDef.arguments[1].getTypeParameters()[0],null)
    );
  }

  protected $PropertiesLoggingLevelsConfigurer$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, typeArguments, info, preConditions, postConditions, failure);
  }

  public $PropertiesLoggingLevelsConfigurer$Definition() {
    this(PropertiesLoggingLevelsConfigurer.class, constructor);
  }

  private static final AnnotationClassValue loggingSystemClassValue(
      ) {
    try {
      Class cls = LoggingSystem.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.logging.LoggingSystem");
    }
  }

  private static final AnnotationClassValue environmentClassValue(
      ) {
    try {
      Class cls = Environment.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.context.env.Environment");
    }
  }

  private static final AnnotationClassValue applicationEventListenerClassValue(
      ) {
    try {
      Class cls = ApplicationEventListener.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue(
      ) {
    try {
      Class cls = BootstrapContextCompatible.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }
}
