package io.micronaut.http.server.cors;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.http.annotation.RequestFilter;
import io.micronaut.http.annotation.ResponseFilter;
import io.micronaut.http.annotation.ServerFilter;
import io.micronaut.http.server.HttpServerConfiguration;
import io.micronaut.http.server.annotation.PreMatching;
import io.micronaut.http.server.util.HttpHostResolver;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethodsDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.web.router.Router;
import io.micronaut.web.router.resource.StaticResourceResolver;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition references for {@link io.micronaut.http.server.cors.CorsFilter}.
 *
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $CorsFilter$Definition extends AbstractInitializableBeanDefinitionAndReference {
  private static final Throwable $FAILURE;

  private static final MethodOrFieldReference $CONSTRUCTOR;

  private static $CorsFilter$Definition$Exec $EXEC;

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
          Map.of("io.micronaut.http.annotation.ServerFilter",
                  Map.of("value",
                          new String[] {
                                  "/**"}),
                  "jakarta.inject.Singleton",
                  Map.of()),
          Map.of("io.micronaut.context.annotation.Bean",
                  Map.of(),
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value",
                          $micronaut_load_class_value_0())),
          Map.of("io.micronaut.context.annotation.Bean",
                  Map.of(),
                  "io.micronaut.context.annotation.DefaultScope",
                  Map.of("value",
                          $micronaut_load_class_value_0())),
          Map.of("io.micronaut.http.annotation.ServerFilter",
                  Map.of("value",
                          new String[] {
                                  "/**"}),
                  "jakarta.inject.Singleton",
                  Map.of()),
          Map.of("io.micronaut.context.annotation.Bean",
                  List.of("io.micronaut.http.annotation.ServerFilter"),
                  "io.micronaut.context.annotation.DefaultScope",
                  List.of("io.micronaut.http.annotation.ServerFilter")),
          false,
          false);

  private static final PrecalculatedInfo $INFO = new PrecalculatedInfo(
          Optional.empty(), 
          false, false, true, false, false, false, false, 
          false);

  static {
    {
      MethodOrFieldReference $ref_0 = null;
      Throwable $failInit = null;
      try {
        $ref_0 = new AbstractInitializableBeanDefinition.MethodReference(CorsFilter.class, "<init>", 
                new Argument[] {
                Argument.of(HttpServerConfiguration.CorsConfiguration.class, "corsConfiguration"), 
                Argument.of(StaticResourceResolver.class, "staticResourceResolver"), 
                Argument.of(Router.class, "router"), 
                Argument.of(HttpHostResolver.class, "httpHostResolver", new DefaultAnnotationMetadata(
        Map.of("jakarta.annotation.Nullable",
          Map.of()),
        Map.of(),
        Map.of(),
        Map.of("jakarta.annotation.Nullable",
          Map.of()),
        Map.of(),
        false,
        false)
, null)
                }, new DefaultAnnotationMetadata(
        Map.of("jakarta.inject.Inject",
          Map.of()),
        Map.of(),
        Map.of(),
        Map.of("jakarta.inject.Inject",
          Map.of()),
        Map.of(),
        false,
        false));
        $EXEC = new $CorsFilter$Definition$Exec();
      } catch (Throwable $e) {
          $failInit = $e;
          $EXEC = null;
      }
      $CONSTRUCTOR = $ref_0;
      $FAILURE = $failInit;
    }
  }

  @Override
  public BeanDefinition load() {
    return new $CorsFilter$Definition();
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
    return new CorsFilter(
            (HttpServerConfiguration.CorsConfiguration) getBeanForConstructorArgument(resolutionContext, context, 0, null),
            (StaticResourceResolver) getBeanForConstructorArgument(resolutionContext, context, 1, null),
            (Router) getBeanForConstructorArgument(resolutionContext, context, 2, null),
            (HttpHostResolver) getBeanForConstructorArgument(resolutionContext, context, 3, null)
            
    );
  }

  protected $CorsFilter$Definition(Class beanType, MethodOrFieldReference constructor) {
    super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, (ExecutableMethodsDefinition) $EXEC, null, $INFO, new Condition[]{}, new Condition[]{}, $FAILURE);
  }

  public $CorsFilter$Definition() {
    this(CorsFilter.class, $CONSTRUCTOR);
  }

  private static final AnnotationClassValue $micronaut_load_class_value_0() {
    try {
        return new AnnotationClassValue(Singleton.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), Map.of("appendContextPath", true, "methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "value", new String[0]));
  }

  private static final AnnotationClassValue $micronaut_load_class_value_1() {
    try {
        return new AnnotationClassValue(ServerFilter.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.ServerFilter");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_2());
  }

  private static final AnnotationClassValue $micronaut_load_class_value_2() {
    try {
        return new AnnotationClassValue(PreMatching.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.server.annotation.PreMatching");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_3(), Map.of("methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "value", new String[0]));
  }

  private static final AnnotationClassValue $micronaut_load_class_value_3() {
    try {
        return new AnnotationClassValue(RequestFilter.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.RequestFilter");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_4());
  }

  private static final AnnotationClassValue $micronaut_load_class_value_4() {
    try {
        return new AnnotationClassValue(EntryPoint.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
    }
  }

  static {
    DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_5(), Map.of("methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "value", new String[0]));
  }

  private static final AnnotationClassValue $micronaut_load_class_value_5() {
    try {
        return new AnnotationClassValue(ResponseFilter.class);
    } catch (Throwable e) {
        return new AnnotationClassValue("io.micronaut.http.annotation.ResponseFilter");
    }
  }
}
