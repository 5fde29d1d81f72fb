package io.micronaut.http.resource;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.io.ResourceLoader;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ResourceLoaderFactory$ResourceResolver4$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA;

  static {
    $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new DefaultAnnotationMetadata(Map.of(
          "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
          "io.micronaut.context.annotation.Factory", Map.of(),
          "jakarta.inject.Singleton", Map.of())
        , Map.of(
          "io.micronaut.context.annotation.DefaultScope", Map.of(
            "value", singletonClassValue()))
        , Map.of(
          "io.micronaut.context.annotation.DefaultScope", Map.of(
            "value", singletonClassValue()))
        , Map.of(
          "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
          "io.micronaut.context.annotation.Factory", Map.of(),
          "jakarta.inject.Singleton", Map.of())
        , Map.of(
          "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"))
        , false, false)
    , new DefaultAnnotationMetadata(
        Map.of(
          "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
          "io.micronaut.core.annotation.Indexes", Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(
                "io.micronaut.core.annotation.Indexed",
                Map.of(
                  "value", resourceResolverClassValue())
              , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
              )})
          ,
          "jakarta.annotation.Nonnull", Map.of(),
          "jakarta.inject.Singleton", Map.of())
        , Map.of(
          "jakarta.inject.Scope", Map.of())
        , Map.of(
          "jakarta.inject.Scope", Map.of())
        , Map.of(
          "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
          "io.micronaut.core.annotation.Indexes", Map.of(
            "value", new AnnotationValue[] {
              new AnnotationValue(
                "io.micronaut.core.annotation.Indexed",
                Map.of(
                  "value", resourceResolverClassValue())
              , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
              )})
          ,
          "jakarta.annotation.Nonnull", Map.of(),
          "jakarta.inject.Singleton", Map.of())
        , Map.of(
          "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"))
        , false, false)
    );
  }

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("jakarta.inject.Singleton")
      , false, false, true, false, false, false, false, false);

  // Resolve the factory method reference; a failure is kept and passed on to the bean definition.
  static {
    MethodOrFieldReference $ref;
    Throwable $t;
    try {
      $ref = new MethodReference(io.micronaut.http.resource.ResourceLoaderFactory.class, "resourceResolver", new Argument[] {
        Argument.of(
          List.class, "resourceLoaders", 
          new DefaultAnnotationMetadata(
            Map.of(
              "jakarta.annotation.Nonnull", Map.of())
            , Map.of(), Map.of()
            , Map.of(
              "jakarta.annotation.Nonnull", Map.of())
            , Map.of(), false, false)
          , Argument.of(
            ResourceLoader.class, "E"))
        }
        , new DefaultAnnotationMetadata(
          Map.of(
            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
            "io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.core.annotation.Indexes", Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of(
                    "value", resourceResolverClassValue())
                , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )})
            ,
            "jakarta.annotation.Nonnull", Map.of(),
            "jakarta.inject.Singleton", Map.of())
          , Map.of(
            "io.micronaut.context.annotation.DefaultScope", Map.of(
              "value", singletonClassValue())
            ,
            "jakarta.inject.Scope", Map.of())
          , Map.of(
            "io.micronaut.context.annotation.DefaultScope", Map.of(
              "value", singletonClassValue())
            ,
            "jakarta.inject.Scope", Map.of())
          , Map.of(
            "io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),
            "io.micronaut.context.annotation.Factory", Map.of(),
            "io.micronaut.core.annotation.Indexes", Map.of(
              "value", new AnnotationValue[] {
                new AnnotationValue(
                  "io.micronaut.core.annotation.Indexed",
                  Map.of(
                    "value", resourceResolverClassValue())
                , AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                )})
            ,
            "jakarta.annotation.Nonnull", Map.of(),
            "jakarta.inject.Singleton", Map.of())
          , Map.of(
              "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
              ,
              "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"))
          , false, false)
      );
      $t = null;
    } catch (Throwable $e) {
      $t = $e;
      $ref = null;
    }
    $CONSTRUCTOR = $ref;
    $FAILURE = $t;
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  @Override
  public BeanDefinition<?> load() {
    return new $ResourceLoaderFactory$ResourceResolver4$Definition();
  }

  @Override
  public boolean isEnabled(final BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(final BeanContext context, final BeanResolutionContext resolutionContext) {
    return true;
  }

  @Override
  public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    MethodReference $constructorDef = (MethodReference) $CONSTRUCTOR;

    ResourceLoaderFactory $factoryBean = ((DefaultBeanContext) context).getBean(resolutionContext, ResourceLoaderFactory.class, null);
    resolutionContext.markDependentAsFactory();
    Object $bean = $factoryBean.resourceResolver(
  (java.util.List<io.micronaut.core.io.ResourceLoader>) super.getBeansOfTypeForConstructorArgument(resolutionContext, context, 0, $constructorDef.arguments[0].getTypeParameters()[0], null)
    );
    return $bean;
  }

  protected $ResourceLoaderFactory$ResourceResolver4$Definition(final Class<ResourceResolver> $beanType,
      final MethodOrFieldReference $constructorRef) {
    super($beanType, $constructorRef, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0],
        new Condition[0], $FAILURE);
  }

  public $ResourceLoaderFactory$ResourceResolver4$Definition() {
    this(ResourceResolver.class, $CONSTRUCTOR);
  }

  // Falls back to the class name when the class cannot be loaded.
  private static final AnnotationClassValue singletonClassValue() {
    try {
      return new AnnotationClassValue<>(Singleton.class);
    } catch (Throwable $e) {
      return new AnnotationClassValue<>("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue resourceResolverClassValue() {
    try {
      return new AnnotationClassValue<>(ResourceResolver.class);
    } catch (Throwable $e) {
      return new AnnotationClassValue<>("io.micronaut.core.io.ResourceResolver");
    }
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue<>(BootstrapContextCompatible.class);
    } catch (Throwable $e) {
      return new AnnotationClassValue<>("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
