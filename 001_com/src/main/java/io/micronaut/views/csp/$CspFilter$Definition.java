package io.micronaut.views.csp;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.annotation.Filter;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

/**
 * The bean definition class for {@link CspFilter}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $CspFilter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      CollectionUtils.mapOf("io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", Collections.singletonMap("classes", new AnnotationClassValue[] {
              loadHttpRequestClassValue()
            }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), "io.micronaut.http.annotation.Filter", Collections.singletonMap("value", new String[] {"${micronaut.views.csp.filter-path:/**}"})),
      CollectionUtils.mapOf("jakarta.inject.Scope", Collections.<CharSequence, Object>emptyMap(), "jakarta.inject.Singleton", Collections.<CharSequence, Object>emptyMap()),
      CollectionUtils.mapOf("jakarta.inject.Scope", Collections.<CharSequence, Object>emptyMap(), "jakarta.inject.Singleton", Collections.<CharSequence, Object>emptyMap()),
      CollectionUtils.mapOf("io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", Collections.singletonMap("classes", new AnnotationClassValue[] {
              loadHttpRequestClassValue()
            }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        }), "io.micronaut.http.annotation.Filter", Collections.singletonMap("value", new String[] {"${micronaut.views.csp.filter-path:/**}"})),
      CollectionUtils.mapOf("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"), "jakarta.inject.Singleton", Arrays.asList("io.micronaut.http.annotation.Filter")),
      true,
      false
  );

  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
  Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    false,
    false,
    false,
    false
  );

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    MethodOrFieldReference ctor;
    Throwable failure;
    try {
      ctor = new MethodReference(
          CspFilter.class,
          "<init>",
          new Argument[]{Argument.of(CspConfiguration.class, "cspConfiguration")},
          null
      );
      failure =null;
    } catch(Throwable e) {
      ctor = null;
      failure =e;
    }
    $CONSTRUCTOR = ctor;
    $FAILURE = failure;
    $PRE_CONDITIONS = new Condition[] {
      new MatchesPresenceOfClassesCondition(new AnnotationClassValue[] {loadHttpRequestClassValue()})
    };
    $POST_CONDITIONS = new Condition[0];
    // Register the default values of @Filter
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadFilterClassValue(),
    CollectionUtils.mapOf(
    "excludeServiceId",new String[0],
    "methods",new String[0],
    "patternStyle","ANT",
    "patterns",new String[0],
    "serviceId",new String[0],
    "value",new String[0]));
    }

    /**
    * Returns the bean definition
    * instance.
    */
    @Override
    public BeanDefinition load() {
      return new $CspFilter$Definition();
    }

    /**
    * Builds the bean instance.
    */
    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
          return new CspFilter(
          (CspConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)
          );
    }

    /**
    * Constructor.
    */
    protected $CspFilter$Definition(Class beanType, MethodOrFieldReference constructor) {
      super(beanType,constructor,$ANNOTATION_METADATA,  null, null, null, null,null,$INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);  
    }

    /**
    * Default constructor.
    */
    public $CspFilter$Definition() {
      this(CspFilter.class, $CONSTRUCTOR);
    
    }

    private static final AnnotationClassValue loadHttpRequestClassValue() {
      try {
        return new AnnotationClassValue(HttpRequest.class);
      } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.HttpRequest");
      }
    }

    private static final AnnotationClassValue loadFilterClassValue() {
      try {
        return new AnnotationClassValue(Filter.class);
      } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
      }
    }
}
