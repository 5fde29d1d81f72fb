package io.micronaut.http.netty.channel;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.netty.configuration.NettyGlobalConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Definition for bean: io.micronaut.http.netty.channel.DefaultEventLoopGroupFactory
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $DefaultEventLoopGroupFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
    // Declared annotations
    Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"jakarta.inject.Singleton",Map.of()),
    // Declared stereotypes
    Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
    // All stereotypes
    Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),
    // All annotations
    Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.context.annotation.Primary",Map.of(),"jakarta.inject.Singleton",Map.of()),
    // Annotations by stereotype
    Map.of("jakarta.inject.Qualifier",List.of("io.micronaut.context.annotation.Primary"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),
    false,
    false
  );

  private static final Throwable FAILURE;

  private static final MethodOrFieldReference CONSTRUCTOR;
  static {
    Throwable error = null;
    MethodOrFieldReference constructor = null;
    try {
      constructor = new MethodReference(DefaultEventLoopGroupFactory.class,"<init>",new Argument[] {Argument.of(Map.class,"eventLoopGroupFactories",new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("jakarta.annotation.Nonnull",Map.of()),
        // Declared stereotypes
        Map.of(),
        // All stereotypes
        Map.of(),
        // All annotations
        Map.of("jakarta.annotation.Nonnull",Map.of()),
        // Annotations by stereotype
        Map.of(),
        false,
        false
      ),Argument.of(String.class,"K"),Argument.of(EventLoopGroupFactory.class,"V")),Argument.of(NettyGlobalConfiguration.class,"nettyGlobalConfiguration",new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("jakarta.annotation.Nullable",Map.of()),
        // Declared stereotypes
        Map.of(),
        // All stereotypes
        Map.of(),
        // All annotations
        Map.of("jakarta.annotation.Nullable",Map.of()),
        // Annotations by stereotype
        Map.of(),
        false,
        false
      ),null)},new DefaultAnnotationMetadata(
        // Declared annotations
        Map.of("jakarta.inject.Inject",Map.of()),
        // Declared stereotypes
        Map.of(),
        // All stereotypes
        Map.of(),
        // All annotations
        Map.of("jakarta.inject.Inject",Map.of()),
        // Annotations by stereotype
        Map.of(),
        false,
        false
      ));
    } catch (Throwable e) {
      error = e;
    }
    FAILURE = error;
    CONSTRUCTOR = constructor;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);

  static {
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  @Override
  public BeanDefinition<?> load() {
    return new $DefaultEventLoopGroupFactory$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    MethodReference constructorDef = (MethodReference) CONSTRUCTOR;
    return new DefaultEventLoopGroupFactory(super.
      getMapOfTypeForConstructorArgument(resolutionContext, context, 0, constructorDef.arguments[0].getTypeParameters()[1], null),
      (NettyGlobalConfiguration) super.
      getBeanForConstructorArgument(resolutionContext, context, 1, null));
  }

  protected $DefaultEventLoopGroupFactory$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[] {}, new Condition[] {}, FAILURE);
  }

  /**
   * The default constructor for the io.micronaut.http.netty.channel.DefaultEventLoopGroupFactory bean definition.
   */
  public $DefaultEventLoopGroupFactory$Definition() {
    this(DefaultEventLoopGroupFactory.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
