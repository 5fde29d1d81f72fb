package io.micronaut.http.server.util.locale;

import io.micronaut.aop.InterceptedProxy;
import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.aop.chain.InterceptorChain;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.MessageSource;
import io.micronaut.context.Qualifier;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.LocaleResolver;
import io.micronaut.http.HttpRequest;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ExecutableMethod;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * AOP Proxy for bean definition 'io.micronaut.http.server.util.locale.HttpLocalizedMessageSource'
 */
@Generated
class $HttpLocalizedMessageSource$Definition$Intercepted extends HttpLocalizedMessageSource implements InterceptedProxy {
  private final Interceptor[][] $interceptors;

  private final ExecutableMethod[] $proxyMethods;

  private final BeanDefinition $proxyBeanDefinition;

  private Qualifier $beanQualifier;

  private BeanResolutionContext $beanResolutionContext;

  private final BeanLocator $beanLocator;

  @Override
  public Optional<String> getMessage(String code, Object[] variables) {
    return (Optional<String>)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[0], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[0], code, variables).proceed();
  }

  @Override
  public Optional<String> getMessage(String code, Map<String, Object> variables) {
    return (Optional<String>)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[1], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[1], code, variables).proceed();
  }

  @Override
  public Optional<String> getMessage(String code) {
    return (Optional<String>)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[2], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[2], code).proceed();
  }

  @Override
  public String getMessageOrDefault(String code, String defaultMessage) {
    return (String)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[3], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[3], code, defaultMessage).proceed();
  }

  @Override
  public String getMessageOrDefault(String code, String defaultMessage, Object[] variables) {
    return (String)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[4], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[4], code, defaultMessage, variables).proceed();
  }

  @Override
  public String getMessageOrDefault(String code, String defaultMessage,
      Map<String, Object> variables) {
    return (String)new MethodInterceptorChain(
        (Interceptor[]) $interceptors[5], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[5], code, defaultMessage, variables).proceed();
  }

  @Override
  public void setRequest(HttpRequest<?> httpRequest) {
    new MethodInterceptorChain(
        (Interceptor[]) $interceptors[6], interceptedTarget(),
        (ExecutableMethod) $proxyMethods[6], httpRequest).proceed();
  }

  @Override
  public void $withBeanQualifier(Qualifier qualifier) {
    $beanQualifier = qualifier;
  }

  @Override
  public Object interceptedTarget() {
    return ((DefaultBeanContext) $beanLocator)
        .<HttpLocalizedMessageSource>getProxyTargetBean($beanResolutionContext, $proxyBeanDefinition, Argument.<HttpLocalizedMessageSource>of(HttpLocalizedMessageSource.class, $HttpLocalizedMessageSource$Definition$Intercepted$Definition.$ANNOTATION_METADATA), $beanQualifier);
  }

  $HttpLocalizedMessageSource$Definition$Intercepted(LocaleResolver<HttpRequest<Object>> localeResolver,
      MessageSource messageSource, BeanResolutionContext beanResolutionContext, BeanContext context,
      Qualifier qualifier, List interceptorBeans,
      InterceptorRegistry interceptorRegistry) {
    super((LocaleResolver) localeResolver, messageSource);
    $proxyBeanDefinition = context.getProxyTargetBeanDefinition(Argument.<HttpLocalizedMessageSource>of(HttpLocalizedMessageSource.class, $HttpLocalizedMessageSource$Definition$Intercepted$Definition.$ANNOTATION_METADATA), qualifier);
    $beanQualifier = qualifier;
    $beanLocator = context;
    $beanResolutionContext = beanResolutionContext.copy();
    $proxyMethods = new ExecutableMethod[7];
    $proxyMethods[0] = $proxyBeanDefinition.getRequiredMethod("getMessage", String.class, Object[].class);
    $proxyMethods[1] = $proxyBeanDefinition.getRequiredMethod("getMessage", String.class, Map.class);
    $proxyMethods[2] = $proxyBeanDefinition.getRequiredMethod("getMessage", String.class);
    $proxyMethods[3] = $proxyBeanDefinition.getRequiredMethod("getMessageOrDefault", String.class, String.class);
    $proxyMethods[4] = $proxyBeanDefinition.getRequiredMethod("getMessageOrDefault", String.class, String.class, Object[].class);
    $proxyMethods[5] = $proxyBeanDefinition.getRequiredMethod("getMessageOrDefault", String.class, String.class, Map.class);
    $proxyMethods[6] = $proxyBeanDefinition.getRequiredMethod("setRequest", HttpRequest.class);
    $interceptors = new Interceptor[7][];
    $interceptors[0] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[0], interceptorBeans);
    $interceptors[1] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[1], interceptorBeans);
    $interceptors[2] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[2], interceptorBeans);
    $interceptors[3] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[3], interceptorBeans);
    $interceptors[4] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[4], interceptorBeans);
    $interceptors[5] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[5], interceptorBeans);
    $interceptors[6] = InterceptorChain.resolveAroundInterceptors(interceptorRegistry, $proxyMethods[6], interceptorBeans);
  }
}
