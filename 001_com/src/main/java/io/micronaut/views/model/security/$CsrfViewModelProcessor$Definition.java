package io.micronaut.views.model.security;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.security.csrf.repository.CsrfTokenRepository;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Bean definition for {@link io.micronaut.views.model.security.CsrfViewModelProcessor}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CsrfViewModelProcessor$Definition extends AbstractInitializableBeanDefinitionAndReference {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[] {
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("notEquals", "false", "property", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("beans", new AnnotationClassValue[] {
                        $micronaut_load_class_value_0(), $micronaut_load_class_value_1()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[] {
                        $micronaut_load_class_value_2()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
            "io.micronaut.core.annotation.Internal",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope",
            Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope",
            Map.of()
        ),
        Map.of(
            "io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[] {
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("notEquals", "false", "property", "micronaut.security.csrf.views-model-decorator.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("beans", new AnnotationClassValue[] {
                        $micronaut_load_class_value_0(), $micronaut_load_class_value_1()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                new AnnotationValue<>("io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[] {
                        $micronaut_load_class_value_2()
                    }), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
            }),
            "io.micronaut.core.annotation.Internal",
            Map.of(),
            "jakarta.inject.Singleton",
            Map.of()
        ),
        Map.of(
            "jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton")
        ),
        false ,
        false 
    );

    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    private static Map $TYPE_ARGUMENTS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;
    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(CsrfViewModelProcessor.class, "<init>", new Argument[]{Argument.of(CsrfViewModelProcessorConfiguration.class,"csrfViewModelProcessorConfiguration"), Argument.of(CsrfTokenRepository.class,"csrfTokenRepository",null,new Argument[]{Argument.of(HttpRequest.class,"T",null,new Argument[]{Argument.ofTypeVariable(Object.class,"B")})})},null);
            $TYPE_ARGUMENTS = Map.of("io.micronaut.views.model.ViewModelProcessor", new Argument[]{Argument.of(Map.class,"T",null,new Argument[]{Argument.of(String.class,"K"),Argument.of(Object.class,"V")})}, "io.micronaut.views.model.security.CsrfViewModelProcessor", new Argument[]{}, "io.micronaut.views.model.security.MapViewModelProcessor", new Argument[]{});
        } catch (Throwable e) {
            $FAILURE = e;
            $TYPE_ARGUMENTS = null;
        }
        $PRE_CONDITIONS = new Condition[]{new MatchesPropertyCondition("micronaut.security.csrf.views-model-decorator.enabled", "false", null, MatchesPropertyCondition.Condition.NOT_EQUALS), new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
                $micronaut_load_class_value_0(), $micronaut_load_class_value_1()
            }), new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
                $micronaut_load_class_value_2()
            })};
        $POST_CONDITIONS = new Condition[]{new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{
                $micronaut_load_class_value_0(), $micronaut_load_class_value_1()
            })};
    }

    /**
    * @return The bean definition for {@link io.micronaut.views.model.security.CsrfViewModelProcessor}
    */
    @Override
    public BeanDefinition load() {
        return new $CsrfViewModelProcessor$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new CsrfViewModelProcessor((CsrfViewModelProcessorConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),(CsrfTokenRepository) super.getBeanForConstructorArgument(resolutionContext, context, 1, null));
    }

    /**
    * Constructor for instantiation of the definition as a Bean Reference.
    */
    protected $CsrfViewModelProcessor$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor,  $ANNOTATION_METADATA, null, null, null,  null, $TYPE_ARGUMENTS, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    /**
    * Constructor for instantiation of the definition as a Bean Reference.
    */
    public $CsrfViewModelProcessor$Definition() {
        this(CsrfViewModelProcessor.class, $CONSTRUCTOR);
    }

    /**
     * @return The CSRF token repository class as a class value
     */
    private static final AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(io.micronaut.security.csrf.repository.CsrfTokenRepository.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.security.csrf.repository.CsrfTokenRepository");
        }
    }

    /**
     * @return The configuration class as a class value
     */
    private static final AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue<>(io.micronaut.views.model.security.CsrfViewModelProcessorConfiguration.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.views.model.security.CsrfViewModelProcessorConfiguration");
        }
    }

    /**
     * @return The http request class as a class value
     */
    private static final AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue<>(io.micronaut.http.HttpRequest.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("io.micronaut.http.HttpRequest");
        }
    }
}
