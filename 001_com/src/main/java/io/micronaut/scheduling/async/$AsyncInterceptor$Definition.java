package io.micronaut.scheduling.async;

import io.micronaut.aop.Interceptor;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $AsyncInterceptor$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of()),
            Map.of("io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", $micronaut_load_class_value_0()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),
            false, false);
    private static Throwable $FAILURE;
    private static MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);

    @Override
    public BeanDefinition load() {
        return new $AsyncInterceptor$Definition();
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
        MethodReference constructorDef = (MethodReference) $CONSTRUCTOR;
        return new AsyncInterceptor(context.getConversionService(), (BeanLocator)super.getBeanForConstructorArgument(resolutionContext, context, 1, null), super.findBeanForConstructorArgument(resolutionContext, context, 2, constructorDef.arguments[2].getTypeParameters()[0], Qualifiers.byName("scheduled")));
    }

    // Falls back to the class name when the class cannot be loaded
    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(Interceptor.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.Interceptor");
        }
    }

    protected $AsyncInterceptor$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
        super(beanType, constructorReference, $ANNOTATION_METADATA, null, null, null, null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0], $FAILURE);
    }

    public $AsyncInterceptor$Definition() {
        this(AsyncInterceptor.class, $CONSTRUCTOR);
    }

    static {
        try {
            $CONSTRUCTOR = new MethodReference(AsyncInterceptor.class, "<init>", new Argument[]{Argument.of(ConversionService.class, "conversionService"), Argument.of(BeanLocator.class, "beanLocator"), Argument.of(Optional.class, "scheduledExecutorService", new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "scheduled")), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Named", Map.of("value", "scheduled")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false), Argument.of(BeanProvider.class, "T", null, new Argument[]{Argument.of(ExecutorService.class, "T")}))}, null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.aop.Interceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.aop.MethodInterceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.core.order.Ordered", new Argument[0], "io.micronaut.scheduling.async.AsyncInterceptor", new Argument[0]);
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
        }

    }
}
