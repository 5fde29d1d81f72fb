package io.micronaut.http.server.netty;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.netty.configuration.NettyHttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.context.scope.refresh.RefreshEvent;
import io.micronaut.runtime.server.EmbeddedServer;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultNettyEmbeddedServerFactory$BuildDefaultServer0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static Map $TYPE_ARGUMENTS;

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  static {
    AnnotationMetadata annotationMetadata0 = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[] {nettyEmbeddedServerFactoryClassValue(), defaultNettyEmbeddedServerFactoryClassValue()}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())),
            Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[] {nettyEmbeddedServerFactoryClassValue(), defaultNettyEmbeddedServerFactoryClassValue()}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
            false,
            false);

    AnnotationMetadata annotationMetadata1 = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Primary", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false,
            false);

    AnnotationMetadata[] annotationMetadataArray2 = {annotationMetadata0, annotationMetadata1};

    AnnotationMetadata $localAnnotationMetadata = new AnnotationMetadataHierarchy(annotationMetadataArray2);

    $ANNOTATION_METADATA = $localAnnotationMetadata;

    Map $localTypeArguments;

    Throwable $localFailure;

    AbstractInitializableBeanDefinition.MethodOrFieldReference $local;

    $local = null;

    try {
      $local = new AbstractInitializableBeanDefinition.MethodReference(
              DefaultNettyEmbeddedServerFactory.class,
              "buildDefaultServer",
              new Argument[]{
    Argument.of(NettyHttpServerConfiguration.class,"configuration",new DefaultAnnotationMetadata(
            Map.of("jakarta.annotation.Nonnull", Map.of()),
            Map.of(),
            Map.of(),
            Map.of("jakarta.annotation.Nonnull", Map.of()),
            Map.of(),
            false,
            false),null), 
    },
              new DefaultAnnotationMetadata(
                      Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[] {nettyEmbeddedServerFactoryClassValue(), defaultNettyEmbeddedServerFactoryClassValue()}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                      Map.of("io.micronaut.context.annotation.Bean", Map.of("typed", new AnnotationClassValue[] {nettyEmbeddedServerFactoryClassValue(), defaultNettyEmbeddedServerFactoryClassValue()}), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.annotation.Nonnull", Map.of(), "jakarta.inject.Singleton", Map.of()),
                      Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
                      false,
                      false)
              );

      $localTypeArguments = Map.ofEntries(
      Map.entry("io.micronaut.context.ApplicationContextLifeCycle", new Argument[] {
Argument.of(EmbeddedServer.class,"T"), }),
Map.entry("io.micronaut.context.ApplicationContextProvider", new Argument[] {
}),
Map.entry("io.micronaut.context.LifeCycle", new Argument[] {
Argument.of(EmbeddedServer.class,"T"), }),
Map.entry("io.micronaut.context.event.ApplicationEventListener", new Argument[] {
Argument.of(RefreshEvent.class,"E"), }),
Map.entry("io.micronaut.core.order.Ordered", new Argument[] {
}),
Map.entry("io.micronaut.http.netty.channel.ChannelPipelineCustomizer", new Argument[] {
}),
Map.entry("io.micronaut.http.netty.websocket.WebSocketSessionRepository", new Argument[] {
}),
Map.entry("io.micronaut.http.server.netty.NettyEmbeddedServer", new Argument[] {
}),
Map.entry("io.micronaut.http.server.netty.NettyServerCustomizer$Registry", new Argument[] {
}),
Map.entry("io.micronaut.runtime.EmbeddedApplication", new Argument[] {
Argument.of(EmbeddedServer.class,"T"), }),
Map.entry("io.micronaut.runtime.context.scope.refresh.RefreshEventListener", new Argument[] {
}),
Map.entry("io.micronaut.runtime.graceful.GracefulShutdownCapable", new Argument[] {
}),
Map.entry("io.micronaut.runtime.server.EmbeddedServer", new Argument[] {
}),
Map.entry("java.io.Closeable", new Argument[] {
}),
Map.entry("java.lang.AutoCloseable", new Argument[] {
}),
Map.entry("java.util.EventListener", new Argument[] {
})    );

      $localFailure = null;
    } catch (Throwable throwable2) {
      $localTypeArguments = null;

      $localFailure = throwable2;
    }

    $CONSTRUCTOR = $local;

    $TYPE_ARGUMENTS = $localTypeArguments;

    $FAILURE = $localFailure;

    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, true, false, false, false, false);
  }

  @Override
  public BeanDefinition load() {
    return new $DefaultNettyEmbeddedServerFactory$BuildDefaultServer0$Definition();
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
    DefaultNettyEmbeddedServerFactory factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, DefaultNettyEmbeddedServerFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.buildDefaultServer((NettyHttpServerConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
  }

  protected $DefaultNettyEmbeddedServerFactory$BuildDefaultServer0$Definition(Class beanType,
                                                                              AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $DefaultNettyEmbeddedServerFactory$BuildDefaultServer0$Definition() {
    this(NettyEmbeddedServer.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue nettyEmbeddedServerFactoryClassValue() {
    try {
      return new AnnotationClassValue(NettyEmbeddedServerFactory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.netty.NettyEmbeddedServerFactory");
    }
  }

  private static final AnnotationClassValue defaultNettyEmbeddedServerFactoryClassValue() {
    try {
      return new AnnotationClassValue(DefaultNettyEmbeddedServerFactory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.server.netty.DefaultNettyEmbeddedServerFactory");
    }
  }

  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue applicationEventListenerClassValue() {
    try {
      return new AnnotationClassValue(ApplicationEventListener.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }
}
