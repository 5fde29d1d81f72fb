package io.micronaut.json.codec;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link JsonMediaTypeCodec}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $JsonMediaTypeCodec$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"jakarta.inject.Named",Map.of("value","json"),"jakarta.inject.Singleton",Map.of(),"java.lang.Deprecated",Map.of("forRemoval",true,"since","4.7")),Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of(),"jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible",Map.of(),"io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",mediaTypeCodecClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),"jakarta.inject.Named",Map.of("value","json"),"jakarta.inject.Singleton",Map.of(),"java.lang.Deprecated",Map.of("forRemoval",true,"since","4.7")),Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named"),"jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;
  
  /**
   * @see io.micronaut.json.codec.JsonMediaTypeCodec#<init>(io.micronaut.context.BeanProvider, io.micronaut.runtime.ApplicationConfiguration, io.micronaut.http.codec.CodecConfiguration)
   */
  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  static {
    Throwable error = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(io.micronaut.json.codec.JsonMediaTypeCodec.class, "<init>", new Argument[]{Argument.of(io.micronaut.context.BeanProvider.class,"jsonCodec",(AnnotationMetadata)null,Argument.of(io.micronaut.json.JsonMapper.class,"T")),Argument.of(io.micronaut.runtime.ApplicationConfiguration.class,"applicationConfiguration"),Argument.of(io.micronaut.http.codec.CodecConfiguration.class,"codecConfiguration",new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable",Map.of(),"jakarta.inject.Named",Map.of("value","json")),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of()),Map.of("jakarta.annotation.Nullable",Map.of(),"jakarta.inject.Named",Map.of("value","json")),Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named")),false,false),null)},new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject",Map.of()),Map.of(),Map.of(),Map.of("jakarta.inject.Inject",Map.of()),Map.of(),false,false));
    } catch(Throwable e) {
      error = e;
    }
    $FAILURE = error;
    $CONSTRUCTOR = constructor;
    DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
  }

  @Override
  public BeanDefinition load() {
    return new $JsonMediaTypeCodec$Definition();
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
    AbstractInitializableBeanDefinition.MethodReference constructorDef = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
    return new io.micronaut.json.codec.JsonMediaTypeCodec((io.micronaut.context.BeanProvider)super.getBeanForConstructorArgument(resolutionContext,context,0,null),(io.micronaut.runtime.ApplicationConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,1,null),(io.micronaut.http.codec.CodecConfiguration)super.getBeanForConstructorArgument(resolutionContext,context,2,Qualifiers.byName("json")));
  }

  protected $JsonMediaTypeCodec$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,$ANNOTATION_METADATA,null,null,null,null,null,$INFO,new Condition[0],new Condition[0],$FAILURE);
  }

  public $JsonMediaTypeCodec$Definition() {
    this (io.micronaut.json.codec.JsonMediaTypeCodec.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue mediaTypeCodecClassValue() {
    try {
      return new AnnotationClassValue(io.micronaut.http.codec.MediaTypeCodec.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("io.micronaut.http.codec.MediaTypeCodec");
    }
  }

  private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}
