package io.micronaut.http.body;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Produces;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
   service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $TextStreamBodyWriter$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   @Override
   public BeanDefinition load() {
      return new $TextStreamBodyWriter$Definition();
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
      return new TextStreamBodyWriter<>((MessageBodyHandlerRegistry)super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
   }

   protected $TextStreamBodyWriter$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
   }

   public $TextStreamBodyWriter$Definition() {
      this(TextStreamBodyWriter.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue loadMessageBodyWriterClassValue() {
      try {
         return new AnnotationClassValue<>(MessageBodyWriter.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.http.body.MessageBodyWriter");
      }
   }

   private static final AnnotationClassValue loadProducesClassValue() {
      try {
         return new AnnotationClassValue<>(Produces.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.http.annotation.Produces");
      }
   }

   private static final AnnotationClassValue loadConsumesClassValue() {
      try {
         return new AnnotationClassValue<>(Consumes.class);
      } catch (Throwable e) {
         return new AnnotationClassValue<>("io.micronaut.http.annotation.Consumes");
      }
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"text/event-stream"}), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"text/event-stream"}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("jakarta.inject.Scope", Map.of()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", loadMessageBodyWriterClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"text/event-stream"}), "io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"text/event-stream"}), "jakarta.inject.Singleton", Map.of()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
      // A failure while resolving the constructor reference is kept and handed to the bean definition
      Throwable failure = null;

      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(TextStreamBodyWriter.class, "<init>", new Argument[]{Argument.of(MessageBodyHandlerRegistry.class, "registry")}, new DefaultAnnotationMetadata(Map.of("jakarta.inject.Inject", Map.of()), Map.of(), Map.of(), Map.of("jakarta.inject.Inject", Map.of()), Map.of(), false, false));
         $TYPE_ARGUMENTS = Map.of("io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.ofTypeVariable(Object.class, "T")}, "io.micronaut.http.body.TextStreamBodyWriter", new Argument[]{Argument.ofTypeVariable(Object.class, "T")});
      } catch (Throwable e) {
         constructor = null;
         failure = e;
         $TYPE_ARGUMENTS = null;
      }

      $CONSTRUCTOR = constructor;
      $FAILURE = failure;
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadProducesClassValue(), Map.of("single", Boolean.valueOf(false), "value", new String[]{"application/json"}));
      DefaultAnnotationMetadata.registerAnnotationDefaults(loadConsumesClassValue(), Map.of("single", Boolean.valueOf(false), "value", new String[]{"application/json"}));
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
