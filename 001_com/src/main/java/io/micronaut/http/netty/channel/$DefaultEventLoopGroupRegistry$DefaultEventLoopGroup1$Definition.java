package io.micronaut.http.netty.channel;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesMissingPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.netty.channel.EventLoopGroup;
import io.netty.util.concurrent.EventExecutor;

import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ThreadFactory;

/**
 * Definition for bean: io.micronaut.http.netty.channel.DefaultEventLoopGroupRegistry.defaultEventLoopGroup
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultEventLoopGroupRegistry$DefaultEventLoopGroup1$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new DefaultAnnotationMetadata(
      // Declared annotations
      Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
      // Declared stereotypes
      Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
      // All stereotypes
      Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue())),
      // All annotations
      Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
      // Annotations by stereotype
      Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory")),
      false,
      false
    ),
    new DefaultAnnotationMetadata(
      // Declared annotations
      Map.of("io.micronaut.context.annotation.Bean",Map.of("typed",new AnnotationClassValue[] {eventLoopGroupClassValue()}),"io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue(
        "io.micronaut.context.annotation.Requires",
        Map.of("missingProperty","micronaut.netty.event-loops.default"),
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
      )}),"jakarta.inject.Singleton",Map.of()),
      // Declared stereotypes
      Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
      // All stereotypes
      Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
      // All annotations
      Map.of("io.micronaut.context.annotation.Bean",Map.of("typed",new AnnotationClassValue[] {eventLoopGroupClassValue()}),"io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue(
        "io.micronaut.context.annotation.Requires",
        Map.of("missingProperty","micronaut.netty.event-loops.default"),
        AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
      )}),"jakarta.inject.Singleton",Map.of()),
      // Annotations by stereotype
      Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Primary"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
      false,
      false
    )
  );

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;

  private static Map TYPE_ARGUMENTS;

  static {
    Throwable error = null;
    MethodOrFieldReference constructor = null;
    try {
      constructor = new MethodReference(DefaultEventLoopGroupRegistry.class,"defaultEventLoopGroup",new Argument[] {Argument.of(ThreadFactory.class,"threadFactory",new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("jakarta.inject.Named",Map.of("value","netty")),
        // Declared stereotypes
        Map.of("jakarta.inject.Qualifier",Map.of()),
        // All stereotypes
        Map.of("jakarta.inject.Qualifier",Map.of()),
        // All annotations
        Map.of("jakarta.inject.Named",Map.of("value","netty")),
        // Annotations by stereotype
        Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named")),
        false,
        false
      ),null)},new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("io.micronaut.context.annotation.Bean",Map.of("typed",new AnnotationClassValue[] {eventLoopGroupClassValue()}),"io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue(
          "io.micronaut.context.annotation.Requires",
          Map.of("missingProperty","micronaut.netty.event-loops.default"),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
        // Declared stereotypes
        Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
        // All stereotypes
        Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonClassValue()),"jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
        // All annotations
        Map.of("io.micronaut.context.annotation.Bean",Map.of("typed",new AnnotationClassValue[] {eventLoopGroupClassValue()}),"io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Factory",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {new AnnotationValue(
          "io.micronaut.context.annotation.Requires",
          Map.of("missingProperty","micronaut.netty.event-loops.default"),
          AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        )}),"io.micronaut.core.annotation.Internal",Map.of(),"jakarta.inject.Singleton",Map.of()),
        // Annotations by stereotype
        Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"),"jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Primary"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
        false,
        false
      ));
      TYPE_ARGUMENTS = Map.of("io.netty.channel.EventLoopGroup", new Argument[] {},"io.netty.util.concurrent.EventExecutorGroup", new Argument[] {},"java.lang.AutoCloseable", new Argument[] {},"java.lang.Iterable", new Argument[] {Argument.of(EventExecutor.class,"T")},"java.util.concurrent.Executor", new Argument[] {},"java.util.concurrent.ExecutorService", new Argument[] {},"java.util.concurrent.ScheduledExecutorService", new Argument[] {});
    } catch (Throwable e) {
      error = e;
      TYPE_ARGUMENTS = null;
    }
    FAILURE = error;
    CONSTRUCTOR = constructor;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

  private static final Set EXPOSED_TYPES = Collections.singleton(EventLoopGroup.class);

  private static final Condition[] PRE_CONDITIONS = {new MatchesMissingPropertyCondition("micronaut.netty.event-loops.default")};

  private static final Condition[] POST_CONDITIONS = {};

  static {
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  @Override
  public BeanDefinition<?> load() {
    return new $DefaultEventLoopGroupRegistry$DefaultEventLoopGroup1$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    MethodReference constructorDef = (MethodReference) CONSTRUCTOR;
    DefaultEventLoopGroupRegistry factoryBean = ((DefaultBeanContext) context).
      getBean(resolutionContext, DefaultEventLoopGroupRegistry.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.defaultEventLoopGroup((ThreadFactory) super.
      getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("netty")));
  }

  @Override
  public Set getExposedTypes() {
    return EXPOSED_TYPES;
  }

  protected $DefaultEventLoopGroupRegistry$DefaultEventLoopGroup1$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, TYPE_ARGUMENTS, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  /**
   * The default constructor for the io.netty.channel.EventLoopGroup bean definition.
   */
  public $DefaultEventLoopGroupRegistry$DefaultEventLoopGroup1$Definition() {
    this(EventLoopGroup.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue eventLoopGroupClassValue() {
    try {
      return new AnnotationClassValue(EventLoopGroup.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.netty.channel.EventLoopGroup");
    }
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
