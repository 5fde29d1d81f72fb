package io.micronaut.json.convert;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.bind.BeanPropertyBinder;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.JsonMapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JsonConverterRegistrar$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Prototype",
          Map.of()),Map.of("io.micronaut.context.annotation.Bean",
          Collections.emptyMap(),"jakarta.inject.Scope", Collections.emptyMap()),Map.of("io.micronaut.context.annotation.Bean",
          Collections.emptyMap(),"jakarta.inject.Scope", Collections.emptyMap()),Map.of("io.micronaut.context.annotation.Prototype",
          Collections.emptyMap(),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue
          [] {new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",
          typeConverterRegistrarClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
      })),Map.of("io.micronaut.context.annotation.Bean",
          List.of("io.micronaut.context.annotation.Prototype"),"jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),false, false);

  private static final Throwable failure;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;

  static {
    Throwable error;
    AbstractInitializableBeanDefinition.MethodOrFieldReference ref;
    try {
      ref = new AbstractInitializableBeanDefinition.MethodReference(JsonConverterRegistrar.class, "<init>", new Argument[] {Argument.of(BeanProvider.class, "objectCodec",null, new Argument[] {Argument.of(JsonMapper.class, "T") }), Argument.of(ConversionService.class, "conversionService"), Argument.of(BeanProvider.class, "beanPropertyBinder",null, new Argument[] {Argument.of(BeanPropertyBinder.class, "T") })},new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Collections.emptyMap()),Collections.emptyMap(),Collections.emptyMap(),Map.of("jakarta.inject.Inject", Collections.emptyMap()),Collections.emptyMap(),false, false));
      error = null;
    } catch (Throwable e) {
      ref = null;
      error = e;
    }
    failure = error;
    constructor = ref;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo info = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("io.micronaut.context.annotation.Prototype"),false, false, false, false, false, false, false, false);

  @Override
  public BeanDefinition load() {
    return new $JsonConverterRegistrar$Definition();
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
    return new JsonConverterRegistrar(
      (BeanProvider) super.getBeanForConstructorArgument(resolutionContext,context,0,null),
      context.getConversionService(),
      (BeanProvider) super.getBeanForConstructorArgument(resolutionContext,context,2,null)
    );
  }

  protected $JsonConverterRegistrar$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, null, info, new Condition[] {}, new Condition[] {}, failure);
  }

  public $JsonConverterRegistrar$Definition() {
    this(JsonConverterRegistrar.class, constructor);
  }

  private static final AnnotationClassValue typeConverterRegistrarClassValue(
      ) {
    try {
      Class cls = TypeConverterRegistrar.class;
      return new AnnotationClassValue(cls);
    } catch (Throwable e) { 
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
    }
  }
}
