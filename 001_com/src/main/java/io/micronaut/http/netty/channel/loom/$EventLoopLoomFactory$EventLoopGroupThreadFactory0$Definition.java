package io.micronaut.http.netty.channel.loom;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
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
import io.micronaut.scheduling.LoomSupport;
import io.micronaut.scheduling.executor.ExecutorConfiguration;
import io.micronaut.scheduling.executor.ExecutorFactory;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ThreadFactory;

/**
 * The bean definition for EventLoopLoomFactory.eventLoopGroupThreadFactory.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $EventLoopLoomFactory$EventLoopGroupThreadFactory0$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
  new DefaultAnnotationMetadata(
  Map.of(
    "io.micronaut.context.annotation.Factory", Map.of(),
    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.scheduling.LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.http.netty.channel.loom.PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      })
    , "io.micronaut.core.annotation.Internal", Map.of()
  , "jakarta.inject.Singleton", Map.of()
  ),
  Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
  ),
  Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue())
  ),
  Map.of(
    "io.micronaut.context.annotation.Factory", Map.of(),
    "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.scheduling.LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
      new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.http.netty.channel.loom.PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      })
    , "io.micronaut.core.annotation.Internal", Map.of()
  , "jakarta.inject.Singleton", Map.of()
  ),
  Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
  ),
  false, false
  ),
  new DefaultAnnotationMetadata(
  Map.of(
    "io.micronaut.context.annotation.Replaces", Map.of("bean", threadFactoryClassValue(), "factory", executorFactoryClassValue(), "named", "virtual", "value", threadFactoryClassValue())
     , "jakarta.inject.Named", Map.of("value", "virtual")
  , "jakarta.inject.Singleton", Map.of()
  ),
  Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
  ),
  Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
  ),
  Map.of(
    "io.micronaut.context.annotation.Replaces", Map.of("bean", threadFactoryClassValue(), "factory", executorFactoryClassValue(), "named", "virtual", "value", threadFactoryClassValue())
     , "jakarta.inject.Named", Map.of("value", "virtual")
  , "jakarta.inject.Singleton", Map.of()
  ),
  Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
  ),
  false, false
  )
  );
  
  private static final Throwable $FAILURE;
  
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  static {
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(EventLoopLoomFactory.class
          , "eventLoopGroupThreadFactory", new Argument[] {
        Argument.of(ExecutorConfiguration.class,"configuration",
          new DefaultAnnotationMetadata(
            Map.of(
              "jakarta.inject.Named", Map.of("value", "virtual")
            )
          , Map.of("jakarta.inject.Qualifier", Map.of()
            ),
            Map.of("jakarta.inject.Qualifier", Map.of()
            ),
            Map.of(
              "jakarta.inject.Named", Map.of("value", "virtual")
            ),
            Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")
            ),
            false, false
          )
          ,null
          
        )
        },
        new DefaultAnnotationMetadata(
          Map.of(
            "io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.context.annotation.Replaces", Map.of("bean", threadFactoryClassValue(), "factory", executorFactoryClassValue(), "named", "virtual", "value", threadFactoryClassValue()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.scheduling.LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.http.netty.channel.loom.PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "io.micronaut.core.annotation.Internal", Map.of(),
            "jakarta.inject.Named", Map.of("value", "virtual"),
            "jakarta.inject.Singleton", Map.of()
          ),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
          ),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()
          ),
          Map.of(
            "io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.context.annotation.Replaces", Map.of("bean", threadFactoryClassValue(), "factory", executorFactoryClassValue(), "named", "virtual", "value", threadFactoryClassValue()),
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.scheduling.LoomSupport.LoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
              new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new io.micronaut.http.netty.channel.loom.PrivateLoomSupport.PrivateLoomCondition())), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
              }),
            "io.micronaut.core.annotation.Internal", Map.of(),
            "jakarta.inject.Named", Map.of("value", "virtual"),
            "jakarta.inject.Singleton", Map.of()
          ),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
          ),
          false, false
        ));
    
    } catch (Throwable e) {
      failure = e;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
  }
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton")
    
    , false, false, true, false, false, false, false, false);
      
  private static final Condition[] $PRE_CONDITIONS = new Condition[]{};
  
  private static final Condition[] $POST_CONDITIONS = new Condition[]{
      new MatchesCustomCondition(
        loomConditionClassValue()
      ),new MatchesCustomCondition(
        privateLoomConditionClassValue()
      )};
  
  @Override
  public BeanDefinition load() {
    return new $EventLoopLoomFactory$EventLoopGroupThreadFactory0$Definition();
  }
  
  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    AbstractInitializableBeanDefinition.MethodReference constructorRef = (AbstractInitializableBeanDefinition.MethodReference)$CONSTRUCTOR;
    EventLoopLoomFactory $bean = ((DefaultBeanContext)context)
      .getBean(resolutionContext,EventLoopLoomFactory.class,null);
    resolutionContext.markDependentAsFactory();
    return ($bean).eventLoopGroupThreadFactory((io.micronaut.scheduling.executor.ExecutorConfiguration) super.getBeanForConstructorArgument(resolutionContext,context,0, Qualifiers.byName("virtual")));
  }
  
  protected $EventLoopLoomFactory$EventLoopGroupThreadFactory0$Definition(Class $type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference $constructor) {
    super($type, $constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }
  
  public $EventLoopLoomFactory$EventLoopGroupThreadFactory0$Definition() {
    this(ThreadFactory.class, $CONSTRUCTOR);
  }
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
  
  private static final AnnotationClassValue threadFactoryClassValue() {
    try {
      return new AnnotationClassValue(ThreadFactory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("java.util.concurrent.ThreadFactory");
    }
  }
  
  private static final AnnotationClassValue executorFactoryClassValue() {
    try {
      return new AnnotationClassValue(ExecutorFactory.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.scheduling.executor.ExecutorFactory");
    }
  }
  
  private static final AnnotationClassValue loomConditionClassValue() {
    try {
      return new AnnotationClassValue(LoomSupport.LoomCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.scheduling.LoomSupport$LoomCondition");
    }
  }
  
  private static final AnnotationClassValue privateLoomConditionClassValue() {
    try {
      return new AnnotationClassValue(PrivateLoomSupport.PrivateLoomCondition.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.http.netty.channel.loom.PrivateLoomSupport$PrivateLoomCondition");
    }
  }
}
