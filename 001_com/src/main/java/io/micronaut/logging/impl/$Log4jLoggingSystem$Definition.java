package io.micronaut.logging.impl;

import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.logging.LoggingSystem;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.core.config.Configurator;

/**
 * Bean definition for {@link Log4jLoggingSystem}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $Log4jLoggingSystem$Definition extends AbstractInitializableBeanDefinitionAndReference {

    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
            new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                Map.of("classes", new AnnotationClassValue[] {
                            log4jClassValue(),}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),}), 
            "io.micronaut.core.annotation.Internal", Map.of(), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of("jakarta.inject.Scope", Map.of()),
        Map.of(
            "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[] {
            new AnnotationValue(
                "io.micronaut.context.annotation.Requires",
                Map.of("classes", new AnnotationClassValue[] {
                            log4jClassValue(),}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),}), 
            "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
            new AnnotationValue(
                "io.micronaut.core.annotation.Indexed",
                Map.of("value", injectActionAnnotationClassValue()),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),}), 
            "io.micronaut.core.annotation.Internal", Map.of(), 
            "jakarta.inject.Singleton", Map.of()),
        Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
        false, false);

    /**
     * Failure raised while resolving the constructor reference, if any.
     */
    private static final Throwable $FAILURE_CAUSE;

    private static final MethodOrFieldReference $CONSTRUCTOR;
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
        Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false
    );
    private static final Condition[] $PRE_START_CONDITIONS , $POST_START_CONDITIONS;

    @Override
    public BeanDefinition load() {
        return new $Log4jLoggingSystem$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new Log4jLoggingSystem();
    }

    /**
     * Constructor for the given bean type and constructor reference.
     */
    protected $Log4jLoggingSystem$Definition(Class beanType, MethodOrFieldReference constructorReference) {
        super(
            beanType,
            constructorReference,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
             null,
            $INFO,
            $PRE_START_CONDITIONS,
            $POST_START_CONDITIONS,
            $FAILURE_CAUSE
        );
    }

    /**
     * Default constructor.
     */
    public $Log4jLoggingSystem$Definition() {
        this(Log4jLoggingSystem.class, $CONSTRUCTOR);
    }

    private static final AnnotationClassValue log4jClassValue() {
        try {
            return new AnnotationClassValue<>(Configurator.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("org.apache.logging.log4j.core.config.Configurator");
        }

    }

    private static final AnnotationClassValue injectActionAnnotationClassValue() {
        try {
            return new AnnotationClassValue<>(LoggingSystem.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.logging.LoggingSystem");
        }

    }
    static {
        Throwable cause = null;
        MethodReference cr  = null;
        try {
            cr = new MethodReference(Log4jLoggingSystem.class, "<init>", null, null);
        } catch (Throwable e) {
            cause = e;
        } finally {
            $FAILURE_CAUSE = cause;
            $CONSTRUCTOR = cr;
        }
        $PRE_START_CONDITIONS = new Condition[]{
                new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{log4jClassValue()}),
        };
        $POST_START_CONDITIONS = new Condition[]{};
    }

    
}
