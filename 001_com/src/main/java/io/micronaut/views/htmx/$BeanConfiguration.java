package io.micronaut.views.htmx;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * The bean configuration class for the package io.micronaut.views.htmx.
 */
@Generated(
    service = "io.micronaut.inject.BeanConfiguration"
)
public final class $BeanConfiguration extends AbstractBeanConfiguration {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      CollectionUtils.mapOf("io.micronaut.context.annotation.Configuration", Collections.<CharSequence, Object>emptyMap(), "io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", Collections.singletonMap("beans", new AnnotationClassValue[] {
              loadHtmxConfigurationClassValue()
            }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Collections.emptyMap(),
      Collections.emptyMap(),
      CollectionUtils.mapOf("io.micronaut.context.annotation.Configuration", Collections.<CharSequence, Object>emptyMap(), "io.micronaut.context.annotation.Requirements", Collections.singletonMap("value", new AnnotationValue[] {
          new AnnotationValue("io.micronaut.context.annotation.Requires", Collections.singletonMap("beans", new AnnotationClassValue[] {
              loadHtmxConfigurationClassValue()
            }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
        })),
      Collections.emptyMap(),
      false,
      false
  );

  public $BeanConfiguration() {
    super("io.micronaut.views.htmx");
  }

  @Override
  public AnnotationMetadata getAnnotationMetadata() {
      return $ANNOTATION_METADATA;
      }

  private static final AnnotationClassValue loadHtmxConfigurationClassValue() {
    try {
      return new AnnotationClassValue(HtmxConfiguration.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.views.htmx.HtmxConfiguration");
    }
  }
}
