package io.micronaut.scheduling.executor;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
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

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Bean definition for {@link IOExecutorServiceConfig#blocking(BeanProvider, BeanProvider)}.
 * These bean defintion classes are generated at compilation time. This one has dependency injection
 * roughly equivalent to:
 *
 * @Requires(missingProperty = "micronaut.executors.blocking")
 * @Singleton
 * @Named("blocking")
 * public ExecutorService blocking(@Named("io") BeanProvider<ExecutorService> io,
 *                                 @Named("virtual") BeanProvider<ExecutorService> virtual) {
 *     // method body
 * }
 *
 * @see IOExecutorServiceConfig#blocking(BeanProvider, BeanProvider)
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $IOExecutorServiceConfig$Blocking2$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO=new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    Throwable fail = null;
    MethodReference constructor$0 = null;
    try {
      constructor$0 = new MethodReference(IOExecutorServiceConfig.class, "blocking", new Argument[] {Argument.of(BeanProvider.class, "io", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "io")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Named", Map.of("value", "io")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), Argument.of(ExecutorService.class, "T")), Argument.of(BeanProvider.class, "virtual", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "virtual")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Named", Map.of("value", "virtual")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), Argument.of(ExecutorService.class, "T"))}, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.executors.blocking"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.executors.blocking"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
    } catch (Throwable e) {
      fail = e;
    }
    $CONSTRUCTOR = constructor$0;
    $FAILURE = fail;
  }

  static {
    $PRE_CONDITIONS = new Condition[] {new MatchesMissingPropertyCondition("micronaut.executors.blocking")};
    $POST_CONDITIONS = new Condition[0];
    $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false), new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.executors.blocking"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missingProperty", "micronaut.executors.blocking"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Named", Map.of("value", "blocking"), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named"), "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false));
  }

  @Override
  public BeanDefinition load() {
    return new $IOExecutorServiceConfig$Blocking2$Definition();
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext,
      final BeanContext context) {
    final MethodReference constructorDef$0 = (MethodReference)$CONSTRUCTOR;
    final IOExecutorServiceConfig factoryBean = ((DefaultBeanContext)context).getBean(resolutionContext, IOExecutorServiceConfig.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.blocking((BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("io")), (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("virtual")));
  }

  protected $IOExecutorServiceConfig$Blocking2$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference reference) {
    super(type, reference, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
  }

  public $IOExecutorServiceConfig$Blocking2$Definition() {
    this(ExecutorService.class,$CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadSingletonClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }
}
