package io.micronaut.runtime.converters.time;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.graal.GraalReflectionConfigurer;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * This class was automatically generated.
 * GraalVM reflection config for the java.time types handled by TimeConverterRegistrar.
 */
@Generated(service = "io.micronaut.core.graal.GraalReflectionConfigurer")
public class $TimeConverterRegistrar$ReflectConfig implements GraalReflectionConfigurer {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(),
        Map.of(),
        Map.of(),
        Map.of(
            "io.micronaut.core.annotation.ReflectionConfig$ReflectionConfigList", Map.of("value", new AnnotationValue[] { new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    durationClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    temporalAmountClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    instantClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    localTimeClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    localDateClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    localDateTimeClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    monthDayClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    offsetDateTimeClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    offsetTimeClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    periodClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    yearClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    yearMonthClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    zonedDateTimeClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    zoneIdClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ), new AnnotationValue<>("io.micronaut.core.annotation.ReflectionConfig",
            Map.of(
                // VALUES
                "accessType",
                new String[] {
                    "ALL_DECLARED_CONSTRUCTORS",
                    "ALL_DECLARED_FIELDS",
                    "ALL_PUBLIC_METHODS"
                },
                "type",
                new AnnotationClassValue<?>[] {
                    zoneOffsetClassValue()
                }
            ), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
        ) })
        ),
        Map.of(),
        false,
        false
    );

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

    private static final AnnotationClassValue durationClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.Duration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.Duration");
        }
    }

    private static final AnnotationClassValue temporalAmountClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.temporal.TemporalAmount.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.temporal.TemporalAmount");
        }
    }

    private static final AnnotationClassValue instantClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.Instant.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.Instant");
        }
    }

    private static final AnnotationClassValue localTimeClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.LocalTime.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.LocalTime");
        }
    }

    private static final AnnotationClassValue localDateClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.LocalDate.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.LocalDate");
        }
    }

    private static final AnnotationClassValue localDateTimeClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.LocalDateTime.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.LocalDateTime");
        }
    }

    private static final AnnotationClassValue monthDayClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.MonthDay.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.MonthDay");
        }
    }

    private static final AnnotationClassValue offsetDateTimeClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.OffsetDateTime.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.OffsetDateTime");
        }
    }

    private static final AnnotationClassValue offsetTimeClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.OffsetTime.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.OffsetTime");
        }
    }

    private static final AnnotationClassValue periodClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.Period.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.Period");
        }
    }

    private static final AnnotationClassValue yearClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.Year.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.Year");
        }
    }

    private static final AnnotationClassValue yearMonthClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.YearMonth.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.YearMonth");
        }
    }

    private static final AnnotationClassValue zonedDateTimeClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.ZonedDateTime.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.ZonedDateTime");
        }
    }

    private static final AnnotationClassValue zoneIdClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.ZoneId.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.ZoneId");
        }
    }

    private static final AnnotationClassValue zoneOffsetClassValue() {
        try {
            return new AnnotationClassValue<>(java.time.ZoneOffset.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("java.time.ZoneOffset");
        }
    }
}
