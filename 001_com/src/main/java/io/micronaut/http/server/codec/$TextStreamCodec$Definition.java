package io.micronaut.http.server.codec;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.io.buffer.ByteBufferFactory;
import io.micronaut.core.type.Argument;
import io.micronaut.http.codec.CodecConfiguration;
import io.micronaut.http.codec.MediaTypeCodec;
import io.micronaut.http.codec.MediaTypeCodecRegistry;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.ApplicationConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition class.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TextStreamCodec$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE;
   private static final MethodOrFieldReference $CONSTRUCTOR;
   private static final PrecalculatedInfo $INFO;
   private static final Condition[] $PRE_CONDITIONS;
   private static final Condition[] $POST_CONDITIONS;

   @Override
   public BeanDefinition load() {
      return new $TextStreamCodec$Definition();
   }

   @Override
   public Object instantiate(final BeanResolutionContext resolutionContext, final BeanContext context) {
      MethodReference constructorDef = (MethodReference)$CONSTRUCTOR;
      return new TextStreamCodec((ApplicationConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (ByteBufferFactory)super.getBeanForConstructorArgument(resolutionContext, context, 1, null), (BeanProvider)super.getBeanForConstructorArgument(resolutionContext, context, 2, null), (CodecConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 3, Qualifiers.byName("text-stream")));
   }

   protected $TextStreamCodec$Definition(final Class beanType, final MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, (Map)null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
   }

   public $TextStreamCodec$Definition() {
      this(TextStreamCodec.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue byteBufferFactoryClassValue() {
      try {
         return new AnnotationClassValue(ByteBufferFactory.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.io.buffer.ByteBufferFactory");
      }
   }

   private static final AnnotationClassValue mediaTypeCodecClassValue() {
      try {
         return new AnnotationClassValue(MediaTypeCodec.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.http.codec.MediaTypeCodec");
      }
   }

   private static final AnnotationClassValue bootstrapContextCompatibleClassValue() {
      try {
         return new AnnotationClassValue(BootstrapContextCompatible.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
      }
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", byteBufferFactoryClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap(), "java.lang.Deprecated", Map.of("forRemoval", true, "since", "4.7")), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Collections.emptyMap(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("bean", byteBufferFactoryClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", mediaTypeCodecClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap(), "java.lang.Deprecated", Map.of("forRemoval", true, "since", "4.7")), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
      Throwable failure;
      MethodOrFieldReference constructor;
      try {
         constructor = new MethodReference(TextStreamCodec.class, "<init>", new Argument[]{Argument.of(ApplicationConfiguration.class, "applicationConfiguration"), Argument.of(ByteBufferFactory.class, "byteBufferFactory", (AnnotationMetadata)null, Argument.ofTypeVariable(Object.class, "T"), Argument.ofTypeVariable(Object.class, "B")), Argument.of(BeanProvider.class, "codecRegistryProvider", (AnnotationMetadata)null, Argument.of(MediaTypeCodecRegistry.class, "T")), Argument.of(CodecConfiguration.class, "codecConfiguration", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nullable", Collections.emptyMap(), "jakarta.inject.Named", Map.of("value", "text-stream")), Map.of("jakarta.inject.Qualifier", Collections.emptyMap()), Map.of("jakarta.inject.Qualifier", Collections.emptyMap()), Map.of("jakarta.annotation.Nullable", Collections.emptyMap(), "jakarta.inject.Named", Map.of("value", "text-stream")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), (Argument[])null)}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Collections.emptyMap()), Collections.emptyMap(), Collections.emptyMap(), Map.of("jakarta.inject.Inject", Collections.emptyMap()), Collections.emptyMap(), false, false));
         failure = null;
      } catch (Throwable e) {
         failure = e;
         constructor = null;
      }

      $FAILURE = failure;
      $CONSTRUCTOR = constructor;
      $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
      $PRE_CONDITIONS = new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{byteBufferFactoryClassValue()})};
      $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{byteBufferFactoryClassValue()})};
      DefaultAnnotationMetadata.registerAnnotationType(bootstrapContextCompatibleClassValue());
   }
}
