package io.micronaut.http.server.netty.converters;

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
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.micronaut.core.type.Argument;
import io.micronaut.http.body.MessageBodyHandlerRegistry;
import io.micronaut.http.codec.MediaTypeCodecRegistry;
import io.micronaut.http.netty.channel.converters.ChannelOptionFactory;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
* Bean definition for {@link NettyConverters}.
*/
@SuppressWarnings({"unchecked", "rawtypes"})
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $NettyConverters$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.Prototype", Map.of(),
          "io.micronaut.core.annotation.Internal", Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.Bean", Map.of(),
          "jakarta.inject.Scope", Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.Bean", Map.of(),
          "jakarta.inject.Scope", Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.Prototype", Map.of(),
          "io.micronaut.core.annotation.Indexes", Map.of(
              "value", new AnnotationValue[] {
                  new AnnotationValue(
                      "io.micronaut.core.annotation.Indexed", 
                      Map.of(
                          "value", loadTypeConverterRegistrarClassValue()
                      ),
                      AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
                  )
              }
          ),
          "io.micronaut.core.annotation.Internal", Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"),
          "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")
      ),
      false,
      false
  );

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  static {
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(NettyConverters.class, "<init>", new Argument[] {
          Argument.of(ConversionService.class, "conversionService"),
          Argument.of(BeanProvider.class, "decoderRegistryProvider", null, new Argument[] {Argument.of(MediaTypeCodecRegistry.class, "T")}),
          Argument.of(BeanProvider.class, "messageBodyHandlerRegistries", null, new Argument[] {Argument.of(MessageBodyHandlerRegistry.class, "T")}),
          Argument.of(BeanProvider.class, "channelOptionFactory", null, new Argument[] {Argument.of(ChannelOptionFactory.class, "T")})
      }, null);
    } catch (Throwable e) {
      failure = e;
    }
    $FAILURE = failure;
    $CONSTRUCTOR = constructor;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
      Optional.of("io.micronaut.context.annotation.Prototype"),
      false,
      false,
      false,
      false,
      false,
      false,
      false,
      false
  );

  @Override
  public BeanDefinition load() {
    return new $NettyConverters$Definition();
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
  @SuppressWarnings("unchecked")
  public Object instantiate(BeanResolutionContext $beanResolution, BeanContext $beanContext) {
    return new NettyConverters($beanContext.getConversionService(), (BeanProvider) super.getBeanForConstructorArgument($beanResolution, $beanContext, 1, null), (BeanProvider) super.getBeanForConstructorArgument($beanResolution, $beanContext, 2, null), (BeanProvider) super.getBeanForConstructorArgument($beanResolution, $beanContext, 3, null));
  }

  protected $NettyConverters$Definition(Class beanClass,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanClass, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
  }

  public $NettyConverters$Definition() {
    this(NettyConverters.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadTypeConverterRegistrarClassValue() {
    try {
      return new AnnotationClassValue(TypeConverterRegistrar.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
    }
  }
}
