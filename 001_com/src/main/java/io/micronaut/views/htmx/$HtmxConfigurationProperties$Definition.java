package io.micronaut.views.htmx;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

/**
 * The bean definition class for {@link HtmxConfigurationProperties}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $HtmxConfigurationProperties$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      CollectionUtils.mapOf("io.micronaut.context.annotation.ConfigurationProperties", Collections.singletonMap("value", "micronaut.views.htmx"), "io.micronaut.context.annotation.ConfigurationReader", CollectionUtils.mapOf("prefix", "micronaut.views.htmx", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", CollectionUtils.mapOf("defaultValue", "true", "notEquals", "false", "property", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      CollectionUtils.mapOf("io.micronaut.context.annotation.ConfigurationReader", Collections.singletonMap("prefix", "micronaut.views.htmx"), "jakarta.inject.Scope", Collections.<CharSequence, Object>emptyMap(), "jakarta.inject.Singleton", Collections.<CharSequence, Object>emptyMap()),
      CollectionUtils.mapOf("io.micronaut.context.annotation.ConfigurationReader", Collections.singletonMap("prefix", "micronaut.views.htmx"), "jakarta.inject.Scope", Collections.<CharSequence, Object>emptyMap(), "jakarta.inject.Singleton", Collections.<CharSequence, Object>emptyMap()),
      CollectionUtils.mapOf("io.micronaut.context.annotation.ConfigurationProperties", Collections.singletonMap("value", "micronaut.views.htmx"), "io.micronaut.context.annotation.ConfigurationReader", CollectionUtils.mapOf("prefix", "micronaut.views.htmx", "prefixCalculated", true), "io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", CollectionUtils.mapOf("defaultValue", "true", "notEquals", "false", "property", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      CollectionUtils.mapOf("io.micronaut.context.annotation.ConfigurationReader", Arrays.asList("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"), "jakarta.inject.Singleton", Arrays.asList("io.micronaut.context.annotation.ConfigurationProperties")),
      false,
      false
  );

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
  Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    true,
    false,
    false,
    false
  );

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    MethodOrFieldReference ctor = null;
    Throwable failure = null;
    try {
      ctor = new MethodReference(
          HtmxConfigurationProperties.class,
          "<init>",
          null,
          null
      );
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
      new AbstractInitializableBeanDefinition.MethodReference(HtmxConfigurationProperties.class,"setEnabled",new Argument[] {
      
          Argument.of(boolean.class, "enabled", new DefaultAnnotationMetadata(
              CollectionUtils.mapOf("io.micronaut.context.annotation.PropertySource", Collections.singletonMap("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Property", Collections.singletonMap("name", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Collections.emptyMap(),
              Collections.emptyMap(),
              CollectionUtils.mapOf("io.micronaut.context.annotation.PropertySource", Collections.singletonMap("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Property", Collections.singletonMap("name", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Collections.emptyMap(),
              false,
              false
          ),null)
      },new DefaultAnnotationMetadata(
              CollectionUtils.mapOf("io.micronaut.context.annotation.PropertySource", Collections.singletonMap("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Property", Collections.singletonMap("name", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Collections.emptyMap(),
              Collections.emptyMap(),
              CollectionUtils.mapOf("io.micronaut.context.annotation.PropertySource", Collections.singletonMap("value", new AnnotationValue[] {
                  new AnnotationValue("io.micronaut.context.annotation.Property", Collections.singletonMap("name", "micronaut.views.htmx.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                })),
              Collections.emptyMap(),
              false,
              false
          ))
      };
    } catch(Throwable e) {
      failure = e;
      $INJECTION_METHODS = null;
      }
      $CONSTRUCTOR = ctor;
      $FAILURE = failure;
      $PRE_CONDITIONS = new Condition[] {
        new MatchesPropertyCondition("micronaut.views.htmx.enabled","false","true",io.micronaut.context.conditions.MatchesPropertyCondition.Condition.NOT_EQUALS)
      };
      $POST_CONDITIONS = new Condition[0];
      }

    /**
    * Returns the bean definition
    * instance.
    */
    @Override
    public BeanDefinition load() {
      return new $HtmxConfigurationProperties$Definition();
    }

    /**
    * Builds the bean instance.
    */
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
          HtmxConfigurationProperties  bean = new HtmxConfigurationProperties();
          inject(resolutionContext, context, bean);
          return bean;
    }

    /**
    * Dependency injection method.
    */
    @Override
    public Object inject(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        HtmxConfigurationProperties beanInstance = (HtmxConfigurationProperties) bean;
        if (containsProperties(resolutionContext, context)) {
          boolean containsProperty0 = containsPropertyValue(resolutionContext, context, "micronaut.views.htmx.enabled");
          if (containsProperty0) {
            beanInstance.setEnabled((Boolean) getPropertyValueForSetter(resolutionContext, context, "setEnabled", $INJECTION_METHODS[0].arguments[0], "micronaut.views.htmx.enabled", null));
          }
        }
    
        return beanInstance;
    }

    /**
    * Constructor.
    */
    protected $HtmxConfigurationProperties$Definition(Class beanType, MethodOrFieldReference constructor) {
      super(beanType,constructor,$ANNOTATION_METADATA,  $INJECTION_METHODS, null, null, null,null,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);  
    }

    /**
    * Default constructor.
    */
    public $HtmxConfigurationProperties$Definition() {
      this(HtmxConfigurationProperties.class, $CONSTRUCTOR);
    
    }

  
}
