package io.micronaut.views.thymeleaf;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ThymeleafFactory$Definition extends AbstractInitializableBeanDefinitionAndReference {
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.DefaultScope", Map.of("value", $micronaut_load_class_value_0())), Map.of("io.micronaut.context.annotation.Factory", Map.of(), "jakarta.inject.Singleton", Map.of()), Map.of("io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")), false, false);

	private static final Throwable $FAILURE;

	private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

	private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.empty(), false, false, true, false, false, false, false, false);

	static {
		AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
		Throwable failure = null;
		try {
			constructor = new AbstractInitializableBeanDefinition.MethodReference(ThymeleafFactory.class, "<init>", null, null);
		} catch (Throwable e) {
			failure = e;
		}
		$CONSTRUCTOR = constructor;
		$FAILURE = failure;
	}

	@Override
	public BeanDefinition load() {
		return new $ThymeleafFactory$Definition();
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
		return new ThymeleafFactory();
	}

	protected $ThymeleafFactory$Definition(Class beanClass,
			AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
		super(beanClass, constructor, $ANNOTATION_METADATA, null, null, null, null, null, $INFO, new Condition[0], new Condition[0], $FAILURE);
	}

	public $ThymeleafFactory$Definition() {
		this(ThymeleafFactory.class, $CONSTRUCTOR);
	}

	private static final AnnotationClassValue $micronaut_load_class_value_0() {
		try {
			return new AnnotationClassValue(Singleton.class);
		} catch (java.lang.Throwable e) {
			return new AnnotationClassValue("jakarta.inject.Singleton");
		}
	}
}
