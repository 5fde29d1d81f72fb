package io.micronaut.json.body;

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
import io.micronaut.http.annotation.Consumes;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.body.MessageBodyReader;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.json.JsonMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $JsonMessageHandler$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value",-10),"io.micronaut.json.body.JsonMessageHandler$ConsumesJson", Map.of(),"io.micronaut.json.body.JsonMessageHandler$ProducesJson", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"application/json","text/json","application/hal+json","application/vnd.github+json","application/feed+json","application/problem+json","application/json-patch+json","application/merge-patch+json","application/schema+json"} ),"io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"application/json","text/json","application/hal+json","application/vnd.github+json","application/feed+json","application/problem+json","application/json-patch+json","application/merge-patch+json","application/schema+json"} ),"jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.http.annotation.Consumes", Map.of("value", new String[]{"application/json","text/json","application/hal+json","application/vnd.github+json","application/feed+json","application/problem+json","application/json-patch+json","application/merge-patch+json","application/schema+json"} ),"io.micronaut.http.annotation.Produces", Map.of("value", new String[]{"application/json","text/json","application/hal+json","application/vnd.github+json","application/feed+json","application/problem+json","application/json-patch+json","application/merge-patch+json","application/schema+json"} ),"jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",loadMessageBodyWriterClassValue() ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value",loadMessageBodyReaderClassValue() ),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)} ),"io.micronaut.core.annotation.Internal", Map.of(),"io.micronaut.core.annotation.Order", Map.of("value",-10),"io.micronaut.json.body.JsonMessageHandler$ConsumesJson", Map.of(),"io.micronaut.json.body.JsonMessageHandler$ProducesJson", Map.of(),"jakarta.inject.Singleton", Map.of()),Map.of("io.micronaut.http.annotation.Consumes", List.of("io.micronaut.json.body.JsonMessageHandler$ConsumesJson"),"io.micronaut.http.annotation.Produces", List.of("io.micronaut.json.body.JsonMessageHandler$ProducesJson"),"jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static Map $TYPE_ARGUMENTS;
  static {
    // A failure while resolving the constructor or type arguments is kept and reported when the definition is used
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(JsonMessageHandler.class, "<init>", new Argument[]{Argument.of(JsonMapper.class, "jsonMapper")},null) ;
      $TYPE_ARGUMENTS = Map.of("io.micronaut.http.body.MessageBodyHandler",new Argument[]{Argument.ofTypeVariable(Object.class, "T")},"io.micronaut.http.body.MessageBodyReader",new Argument[]{Argument.ofTypeVariable(Object.class, "T")},"io.micronaut.http.body.MessageBodyWriter",new Argument[]{Argument.ofTypeVariable(Object.class, "T")},"io.micronaut.http.body.ResponseBodyWriter",new Argument[]{Argument.ofTypeVariable(Object.class, "T")},"io.micronaut.json.body.CustomizableJsonHandler",new Argument[]{},"io.micronaut.json.body.JsonMessageHandler",new Argument[]{Argument.ofTypeVariable(Object.class, "T")});
    } catch (Throwable e) {
      $TYPE_ARGUMENTS = null;
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
  }

  @Override
  public int getOrder() {
    return -10;
  }

  @Override
  public BeanDefinition load() {
    return new $JsonMessageHandler$Definition();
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
    return new JsonMessageHandler<>((JsonMapper) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
    );
  }

  protected $JsonMessageHandler$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS,$INFO, new Condition[0], new Condition[0],$FAILURE);
  }

  public $JsonMessageHandler$Definition() {
    this(JsonMessageHandler.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadMessageBodyWriterClassValue() {
    try {
        return new AnnotationClassValue(MessageBodyWriter.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.body.MessageBodyWriter");
     }
  }

  private static final AnnotationClassValue loadMessageBodyReaderClassValue() {
    try {
        return new AnnotationClassValue(MessageBodyReader.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.body.MessageBodyReader");
     }
  }

  private static final AnnotationClassValue loadProducesJsonClassValue() {
    try {
        return new AnnotationClassValue(JsonMessageHandler.ProducesJson.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.json.body.JsonMessageHandler$ProducesJson");
     }
  }

  private static final AnnotationClassValue loadConsumesJsonClassValue() {
    try {
        return new AnnotationClassValue(JsonMessageHandler.ConsumesJson.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.json.body.JsonMessageHandler$ConsumesJson");
     }
  }

  private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
    try {
        return new AnnotationClassValue(BootstrapContextCompatible.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
     }
  }

  private static final AnnotationClassValue loadProducesClassValue() {
    try {
        return new AnnotationClassValue(Produces.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Produces");
     }
  }

  private static final AnnotationClassValue loadConsumesClassValue() {
    try {
        return new AnnotationClassValue(Consumes.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Consumes");
     }
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
          Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false
  );

  static {
    DefaultAnnotationMetadata.registerAnnotationType(loadProducesJsonClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(loadConsumesJsonClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadProducesClassValue(), Map.of("single", false, "value", new String[]{"application/json"}));
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadConsumesClassValue(), Map.of("single", false, "value", new String[]{"application/json"}));
  }
}
