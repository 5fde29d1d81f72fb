package io.micronaut.http.server.util;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
     service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $DefaultHttpClientAddressResolver$Definition extends AbstractInitializableBeanDefinitionAndReference {
   public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("jakarta.inject.Scope", Collections.emptyMap()), Map.of("io.micronaut.context.annotation.DefaultImplementation", Map.of("name", loadClassValue(), "value", loadClassValue()), "jakarta.inject.Singleton", Collections.emptyMap()), Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")), false, false);
   private static final Throwable $FAILURE_CAUSE;
   private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
   private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

   public BeanDefinition load() {
      return new $DefaultHttpClientAddressResolver$Definition();
   }

   public boolean isEnabled(BeanContext context) {
      return true;
   }

   public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
      return true;
   }

   public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
      return new DefaultHttpClientAddressResolver((HttpServerConfiguration)this.getBeanForConstructorArgument(resolutionContext, context, 0, (Qualifier)null));
   }

   protected $DefaultHttpClientAddressResolver$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
      super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE_CAUSE);
   }

   public $DefaultHttpClientAddressResolver$Definition() {
      this(DefaultHttpClientAddressResolver.class, $CONSTRUCTOR);
   }

   private static final AnnotationClassValue loadClassValue() {
      try {
         return new AnnotationClassValue(DefaultHttpClientAddressResolver.class);
      } catch (Throwable e) {
         // fall back to the class name when the class is not on the classpath
         return new AnnotationClassValue("io.micronaut.http.server.util.DefaultHttpClientAddressResolver");
      }
   }

   static {
      Throwable failure;
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor;
      try {
         constructor = new AbstractInitializableBeanDefinition.MethodReference(DefaultHttpClientAddressResolver.class, "<init>", new Argument[]{Argument.of(HttpServerConfiguration.class, "serverConfiguration")}, (AnnotationMetadata)null);
         failure = null;
      } catch (Throwable e) {
         failure = e;
         constructor = null;
      }

      $CONSTRUCTOR = constructor;
      $FAILURE_CAUSE = failure;
      $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
   }
}
