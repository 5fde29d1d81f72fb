package io.micronaut.serde.annotation;

import io.micronaut.core.annotation.Introspected;
import io.micronaut.serde.Deserializer;
import io.micronaut.serde.Serializer;
import io.micronaut.serde.config.annotation.SerdeConfig;
import io.micronaut.serde.config.naming.IdentityStrategy;
import io.micronaut.serde.config.naming.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Configures a bean to be compatible with the Serialization library.
 * This annotation is meta-annotated with {@link SerdeConfig}
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Introspected
@SerdeConfig
@Serdeable.Serializable
@Serdeable.Deserializable
public @interface Serdeable {

    /**
     * Whether the class will be validated.
     *
     * @return true if validation is enabled
     */
    boolean validate() default true;

    /**
     * The naming strategy to use.
     * @return the naming strategy class
     */
    Class<? extends PropertyNamingStrategy> naming() default IdentityStrategy.class;

    /**
     * Serialization annotation.
     */
    @Introspected
    @SerdeConfig
    @Retention(RetentionPolicy.RUNTIME)
    @interface Serializable {
        /**
         * Must name a Serializer subtype. The default is the Serializer interface itself, not an
         * implementation.
         */
        Class<? extends Serializer> using() default Serializer.class;

        boolean validate() default true;

        /**
         * Defaults to void.class because an annotation member cannot default to null.
         */
        Class<?> as() default void.class;

        /**
         * Same default as Serdeable.naming, so both agree unless one is overridden.
         */
        Class<? extends PropertyNamingStrategy> naming() default IdentityStrategy.class;
    }

    /**
     * Deserialization annotation.
     */
    @SerdeConfig
    @Retention(RetentionPolicy.RUNTIME)
    @Introspected
    @interface Deserializable {
        /**
         * Must name a Deserializer subtype. The default is the Deserializer interface itself.
         */
        Class<? extends Deserializer> using() default Deserializer.class;

        boolean validate() default true;

        /**
         * Defaults to void.class because annotation members cannot default to null.
         */
        Class<?> as() default void.class;

        Class<? extends PropertyNamingStrategy> naming() default IdentityStrategy.class;
    }

}
