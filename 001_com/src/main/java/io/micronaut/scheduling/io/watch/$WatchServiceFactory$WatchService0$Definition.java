package io.micronaut.scheduling.io.watch;

import io.methvin.watchservice.MacOSXListeningWatchService;
import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesAbsenceOfClassesCondition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.conditions.MatchesPropertyCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.nio.file.WatchService;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import static io.micronaut.inject.annotation.AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER;

@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $WatchServiceFactory$WatchService0$Definition extends AbstractInitializableBeanDefinitionAndReference implements DisposableBeanDefinition {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
        new AnnotationMetadata[]{new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new FileWatchCondition())), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
        Map.of(
        "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of(
        "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue())),
        Map.of(
        "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", new AnnotationClassValue(new FileWatchCondition())), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
        Map.of(
        "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")),
        false, false),
        new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
        Map.of(
        "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
        Map.of(
        "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
        Map.of(
        "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
        Map.of(
        "io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
        false, false)}
    );
    private static final Throwable FAILURE;
    private static final MethodOrFieldReference CONSTRUCTOR;
    private static MethodReference[] INJECTION_METHODS;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.of("io.micronaut.context.annotation.Prototype"), false, false, false, true, false, false, false, false);
    private static final Condition[] PRE_CONDITIONS = new Condition[]{new MatchesAbsenceOfClassesCondition(new AnnotationClassValue[]{loadMissingClassValue()}), new MatchesPropertyCondition("micronaut.io.watch.enabled", "true", "true", MatchesPropertyCondition.Condition.EQUALS), new MatchesPropertyCondition("micronaut.io.watch.paths", (String)null, (String)null, MatchesPropertyCondition.Condition.CONTAINS)};
    private static final Condition[] POST_CONDITIONS = new Condition[]{new MatchesCustomCondition(loadFileWatchConditionClassValue())};

    @Override
    public BeanDefinition load() {
        return new $WatchServiceFactory$WatchService0$Definition();
    }

    @Override
    public Object instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        try {
            DefaultBeanContext ctx = (DefaultBeanContext)context;
            WatchServiceFactory factoryBean = ctx.getBean(resolutionContext, WatchServiceFactory.class, null);
            resolutionContext.markDependentAsFactory();
            WatchService bean = factoryBean.watchService();
            return bean;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispose(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        try {
            WatchService beanInstance = (WatchService)this.preDestroy(resolutionContext, context, bean);
            beanInstance.close();
            return beanInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected $WatchServiceFactory$WatchService0$Definition(Class beanType, MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, INJECTION_METHODS, null, null, null, null, INFO, PRE_CONDITIONS, POST_CONDITIONS, FAILURE);
    }

    public $WatchServiceFactory$WatchService0$Definition() {
        this(WatchService.class, CONSTRUCTOR);
    }

    private static final AnnotationClassValue loadSingletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue loadMissingClassValue() {
        try {
            return new AnnotationClassValue(MacOSXListeningWatchService.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.methvin.watchservice.MacOSXListeningWatchService");
        }
    }

    private static final AnnotationClassValue loadFileWatchConditionClassValue() {
        try {
            return new AnnotationClassValue(FileWatchCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.scheduling.io.watch.FileWatchCondition");
        }
    }

    static {
        Throwable failure;
        MethodOrFieldReference constructor;
        try {
            constructor = new MethodReference(WatchServiceFactory.class, "watchService", null, new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of(), "io.micronaut.context.annotation.DefaultScope", Map.of("value", loadSingletonClassValue()), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Factory", Map.of(), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
                false, false));
            INJECTION_METHODS = new MethodReference[]{new MethodReference(WatchService.class, "close", null, new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of(), "jakarta.inject.Qualifier", Map.of(), "jakarta.inject.Scope", Map.of()),
                Map.of(
                "io.micronaut.context.annotation.Bean", Map.of("preDestroy", "close"), "io.micronaut.context.annotation.Primary", Map.of(), "io.micronaut.context.annotation.Prototype", Map.of(), "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("missing", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}, "missingClasses", new String[]{"io.methvin.watchservice.MacOSXListeningWatchService"}), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("defaultValue", "true", "property", "micronaut.io.watch.enabled", "value", "true"), ANNOTATION_DEFAULT_VALUES_PROVIDER), new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("property", "micronaut.io.watch.paths"), ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
                Map.of(
                "io.micronaut.context.annotation.Bean", List.of("io.micronaut.context.annotation.Prototype"), "jakarta.inject.Qualifier", List.of("io.micronaut.context.annotation.Primary"), "jakarta.inject.Scope", List.of("io.micronaut.context.annotation.Prototype")),
                false, false), false, true)};
            failure = null;
        } catch (Throwable e) {
            constructor = null;
            failure = e;
            INJECTION_METHODS = null;
        }


        CONSTRUCTOR = constructor;
        FAILURE = failure;
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
