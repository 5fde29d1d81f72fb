package io.micronaut.views.model.security;

import io.micronaut.context.AbstractBeanConfiguration;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.security.filters.SecurityFilter;

import java.util.Map;

/**
 * Bean configuration for this package, enabled only when {@link SecurityFilter} is on the classpath.
 */
@Generated(service = "io.micronaut.inject.BeanConfiguration")
public final class $BeanConfiguration extends AbstractBeanConfiguration {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Configuration",
            Map.of(),
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[] {
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[] {
                        $micronaut_load_class_value_0()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })
        ),
        Map.of(),
        Map.of(),
        Map.of(
            "io.micronaut.context.annotation.Configuration",
            Map.of(),
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[] {
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[] {
                        $micronaut_load_class_value_0()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            })
        ),
        Map.of(),
        false ,
        false 
    );

    /**
     * Constructor.
     */
    public $BeanConfiguration() {
        super("io.micronaut.views.model.security");
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    /**
     * @return The security filter class value, or its name if the class cannot be loaded
     */
    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(SecurityFilter.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.security.filters.SecurityFilter");
        }
    }
}
