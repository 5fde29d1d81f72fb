package io.micronaut.http.server.body;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.server.types.files.SystemFile;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

/**
 * Bean definition class.
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $SystemFileBodyWriter$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA;
   private static final Throwable $FAILURE;
   private static final MethodOrFieldReference $CONSTRUCTOR;
   private static Map $TYPE_ARGUMENTS;
   private static final PrecalculatedInfo $INFO;

   @Override
   public BeanDefinition load() {
      return new $SystemFileBodyWriter$Definition();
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
   public Object instantiate(final BeanResolutionContext resolutionContext, final BeanContext context) {
      MethodReference constructorDef = (MethodReference)$CONSTRUCTOR;
      return new SystemFileBodyWriter((io.micronaut.http.server.HttpServerConfiguration.FileTypeHandlerConfiguration)super.getBeanForConstructorArgument(resolutionContext, context, 0, null), (ExecutorService)super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("blocking")));
   }

   protected $SystemFileBodyWriter$Definition(final Class beanType, final MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new io.micronaut.context.condition.Condition[0], new io.micronaut.context.condition.Condition[0], $FAILURE);
   }

   public $SystemFileBodyWriter$Definition() {
      this(SystemFileBodyWriter.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue messageBodyWriterClassValue() {
      try {
         return new AnnotationClassValue(MessageBodyWriter.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.http.body.MessageBodyWriter");
      }
   }

   static {
      $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", messageBodyWriterClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Collections.emptyMap(), "jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
      Throwable failure;
      MethodOrFieldReference constructor;
      Map typeArgumentsMap;
      try {
         constructor = new MethodReference(SystemFileBodyWriter.class, "<init>", new Argument[]{Argument.of(HttpServerConfiguration.FileTypeHandlerConfiguration.class, "configuration"), Argument.of(ExecutorService.class, "ioExecutor", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "blocking")), Map.of("jakarta.inject.Qualifier", Collections.emptyMap()), Map.of("jakarta.inject.Qualifier", Collections.emptyMap()), Map.of("jakarta.inject.Named", Map.of("value", "blocking")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), (Argument[])null)}, (AnnotationMetadata)null);
         typeArgumentsMap = Map.of("io.micronaut.http.body.MessageBodyWriter", new Argument[]{Argument.of(SystemFile.class, "T")}, "io.micronaut.http.body.ResponseBodyWriter", new Argument[]{Argument.of(SystemFile.class, "T")}, "io.micronaut.http.server.body.AbstractFileBodyWriter", new Argument[0], "io.micronaut.http.server.body.SystemFileBodyWriter", new Argument[0]);
         failure = null;
      } catch (Throwable e) {
         failure = e;
         constructor = null;
         typeArgumentsMap = null;
      }

      $FAILURE = failure;
      $CONSTRUCTOR = constructor;
      $TYPE_ARGUMENTS = typeArgumentsMap;
      $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
