package io.micronaut.http.server.netty.discovery;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.discovery.ServiceInstance;
import io.micronaut.discovery.event.ServiceReadyEvent;
import io.micronaut.discovery.event.ServiceStoppedEvent;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.event.annotation.EventListener;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link NettyServiceDiscovery}.
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyServiceDiscovery$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(
      "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
          new AnnotationValue(
            "io.micronaut.context.annotation.Requires",
            Map.of("classes",new AnnotationClassValue[] {
                serviceInstanceClassValue()
              }),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
          )
        }),
      "io.micronaut.core.annotation.Internal",Map.of(),
      "io.micronaut.core.annotation.Order",Map.of("value",Integer.valueOf(Integer.MAX_VALUE)),
      "jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",Map.of()),Map.of(
      "jakarta.inject.Scope",Map.of()),Map.of(
      "io.micronaut.context.annotation.Requirements",Map.of("value",new AnnotationValue[] {
          new AnnotationValue(
            "io.micronaut.context.annotation.Requires",
            Map.of("classes",new AnnotationClassValue[] {
                serviceInstanceClassValue()
              }),
            AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
          )
        }),
      "io.micronaut.core.annotation.Internal",Map.of(),
      "io.micronaut.core.annotation.Order",Map.of("value",Integer.valueOf(Integer.MAX_VALUE)),
      "jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Scope",List.of("jakarta.inject.Singleton")), false,
      false);

  private static final Throwable FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;

  private static $NettyServiceDiscovery$Definition$Exec EXEC;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),
      false,
      false,
      true,
      false,
      false,
      false,
      false,
      false);

  private static final Condition[] PRE_CONDITIONS;

  private static final Condition[] POST_CONDITIONS = new Condition[0];

  static {
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    Throwable failure = null;
    try {
      constructor = new MethodReference(
        NettyServiceDiscovery.class,
        "<init>",
        new Argument[] {
          Argument.of(ApplicationEventPublisher.class,"serviceReadyEventApplicationEventPublisher",null,new Argument[] {
              Argument.of(ServiceReadyEvent.class,"T")
            }),
          Argument.of(ApplicationEventPublisher.class,"serviceStoppedEventApplicationEventPublisher",null,new Argument[] {
              Argument.of(ServiceStoppedEvent.class,"T")
            })
        },
        null
      );
      EXEC = new $NettyServiceDiscovery$Definition$Exec();
    } catch (Throwable t) {
      failure = t;
      EXEC = null;
    }
    CONSTRUCTOR = constructor;
    FAILURE = failure;
    PRE_CONDITIONS = new Condition[1];
    PRE_CONDITIONS[0] = new MatchesPresenceOfClassesCondition(
        new AnnotationClassValue[] {
          serviceInstanceClassValue()
        });
    {
      DefaultAnnotationMetadata.registerAnnotationType(eventListenerClassValue());
    }
  }

  @Override
  public int getOrder() {
    return Integer.MAX_VALUE;
  }

  @Override
  public BeanDefinition load() {
    return new $NettyServiceDiscovery$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new NettyServiceDiscovery((ApplicationEventPublisher) getBeanForConstructorArgument(
        resolutionContext,context, 0, null),(ApplicationEventPublisher) getBeanForConstructorArgument(
        resolutionContext,context, 1, null));
  }

  protected $NettyServiceDiscovery$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, EXEC, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
  }

  public $NettyServiceDiscovery$Definition() {
    this(NettyServiceDiscovery.class, CONSTRUCTOR);
  }

  private static final AnnotationClassValue serviceInstanceClassValue() {
    try {
      return new AnnotationClassValue<>(ServiceInstance.class);
    } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.discovery.ServiceInstance");
    }
  }

  private static final AnnotationClassValue eventListenerClassValue() {
    try {
      return new AnnotationClassValue<>(EventListener.class);
    } catch(Throwable e) {
      return new AnnotationClassValue<>("io.micronaut.runtime.event.annotation.EventListener");
    }
  }
}
