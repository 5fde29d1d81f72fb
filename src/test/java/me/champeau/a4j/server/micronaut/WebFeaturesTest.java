/*
 * Starts one embedded server with a CORS configuration named web that allows a single origin, a
 * fixed CSP policy, and version routing by header and by query parameter. Each test sends requests
 * with chosen headers to WebController and checks the status, headers and body. It then hands the
 * framework classes involved to Definitions.assertFromBuild. Messages supplies the mn.messages
 * bundle used for both the greeting and the Thymeleaf page, and Decorator adds a model entry
 * before every view renders. The htmx switch-off test runs a bare context without a server.
 */
package me.champeau.a4j.server.micronaut;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.LocalizedMessageSource;
import io.micronaut.context.i18n.ResourceBundleMessageSource;
import io.micronaut.core.annotation.Nullable;
import io.micronaut.core.version.annotation.Version;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.views.ModelAndView;
import io.micronaut.views.View;
import io.micronaut.views.htmx.HtmxConfiguration;
import io.micronaut.views.htmx.http.HtmxRequestHeaders;
import io.micronaut.views.htmx.http.HtmxRequestHeadersTypedRequestArgumentBinder;
import io.micronaut.views.htmx.http.HtmxResponse;
import io.micronaut.views.model.ViewModelProcessor;
import io.micronaut.views.turbo.TurboStreamAction;
import io.micronaut.views.turbo.TurboView;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * CORS, Thymeleaf views with model decorators, CSP, Turbo and htmx, localized messages and request
 * locale, version routing: what 001_com's definitions give a running server, switched on by settings.
 */
class WebFeaturesTest {
    static EmbeddedServer server;
    static ApplicationContext context;
    static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() {
        server = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "micronaut.server.port", -1,
            "micronaut.server.cors.enabled", true,
            "micronaut.server.cors.configurations.web.allowed-origins", List.of("https://example.org"),
            "micronaut.views.csp.enabled", true,
            "micronaut.views.csp.policy-directives", "default-src 'self'",
            "micronaut.router.versioning.enabled", true,
            "micronaut.router.versioning.header.enabled", true,
            "micronaut.router.versioning.parameter.enabled", true));
        context = server.getApplicationContext();
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    /**
     * Headers are passed as name and value pairs, and the guard is needed because the JDK builder
     * rejects an empty header list with IllegalArgumentException.
     */
    static HttpResponse<String> get(String path, String... headers) throws Exception {
        // The JDK HttpRequest is fully qualified because the Micronaut HttpRequest import already
        // takes the short name.
        var request = java.net.http.HttpRequest.newBuilder(URI.create(server.getURI() + path));
        if (headers.length > 0) {
            request.headers(headers);
        }
        return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void corsFilterAnswersAllowedOriginsOnly() throws Exception {
        // This is a CORS preflight: an OPTIONS request carrying Origin and
        // Access-Control-Request-Method, which the filter answers itself.
        var preflight = client.send(java.net.http.HttpRequest.newBuilder(URI.create(server.getURI() + "/mn/web/greeting"))
            .method("OPTIONS", java.net.http.HttpRequest.BodyPublishers.noBody())
            .headers("Origin", "https://example.org", "Access-Control-Request-Method", "GET").build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, preflight.statusCode());
        assertEquals("https://example.org", preflight.headers().firstValue("Access-Control-Allow-Origin").orElseThrow());
        var allowed = get("/mn/web/greeting", "Origin", "https://example.org");
        assertEquals("https://example.org", allowed.headers().firstValue("Access-Control-Allow-Origin").orElseThrow());
        // An origin outside the allowed list is turned away with 403 rather than just served
        // without CORS headers.
        assertEquals(403, get("/mn/web/greeting", "Origin", "https://elsewhere.org").statusCode());

        Definitions.assertFromBuild(Definitions.of(context, "io.micronaut.http.server.cors.CorsFilter"),
            Class.forName("io.micronaut.http.server.cors.$CorsFilter$Definition$Exec"));
    }

    @Test
    void rendersThymeleafViewsThroughModelDecorators() throws Exception {
        // The French Accept-Language makes the template's greeting come out as Bonjour, "name"
        // comes from the controller's model and "decorated" from Decorator.
        var page = get("/mn/web/page", "Accept-Language", "fr");
        assertTrue(page.headers().firstValue("Content-Type").orElseThrow().startsWith("text/html"));
        assertTrue(page.body().contains("<p id=\"name\">sun</p>"), page.body());
        assertTrue(page.body().contains("<p id=\"decorated\">yes</p>"), page.body());
        assertTrue(page.body().contains("<p id=\"greeting\">Bonjour</p>"), page.body());

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.views.$DefaultViewsModelDecorator$Definition"),
            Definitions.of(context, "io.micronaut.views.$DefaultViewsRendererLocator$Definition"),
            Definitions.of(context, "io.micronaut.views.$DefaultModelAndViewRenderer$Definition"),
            Definitions.of(context, "io.micronaut.views.thymeleaf.$ThymeleafFactory$Definition"),
            Definitions.of(context, "io.micronaut.views.thymeleaf.$MessageSourceMessageResolver$Definition"));
    }

    @Test
    void addsTheContentSecurityPolicy() throws Exception {
        // The header must equal the configured policy directives word for word.
        assertEquals("default-src 'self'", get("/mn/web/page").headers().firstValue("Content-Security-Policy").orElseThrow());

        Definitions.assertFromBuild(Definitions.of(context, "io.micronaut.views.csp.CspFilter"),
            Definitions.of(context, "io.micronaut.views.csp.CspConfiguration"));
    }

    @Test
    void answersTurboStreamsAndHtmxRequests() throws Exception {
        // Asking for the Turbo stream media type is what makes @TurboView wrap the fragment in an
        // update turbo-stream element aimed at box.
        var turbo = get("/mn/web/turbo", "Accept", "text/vnd.turbo-stream.html");
        assertTrue(turbo.headers().firstValue("Content-Type").orElseThrow().startsWith("text/vnd.turbo-stream.html"));
        assertTrue(turbo.body().contains("<turbo-stream action=\"update\" target=\"box\"><template><span>turbo</span>"), turbo.body());

        // With HX-Request set, the binder supplies headers and HX-Target "box" becomes the first
        // fragment's text; without it the argument is null and the text is "not htmx". Both
        // fragments always render, in order.
        var htmx = get("/mn/web/htmx", "HX-Request", "true", "HX-Target", "box");
        assertEquals("<span>box</span>\n<span>second</span>\n", htmx.body());
        assertEquals("<span>not htmx</span>\n<span>second</span>\n", get("/mn/web/htmx").body());

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.views.turbo.TurboStreamFilter"),
            Class.forName("io.micronaut.views.turbo.$TurboStreamFilter$Definition$Exec"),
            Definitions.of(context, "io.micronaut.views.htmx.http.HtmxRequestHeadersTypedRequestArgumentBinder"),
            Definitions.of(context, "io.micronaut.views.htmx.http.HtmxResponseRawMessageBodyHandler"),
            Definitions.of(context, "io.micronaut.views.htmx.HtmxConfigurationProperties"));
    }

    @Test
    void htmxSupportIsSwitchedOffBySetting() {
        // This is a plain context without a server, so it checks bean presence only;
        // try-with-resources closes it even when an assertion fails.
        try (ApplicationContext off = ApplicationContext.run(Map.of("micronaut.views.htmx.enabled", false))) {
            assertTrue(off.findBean(HtmxConfiguration.class).isEmpty());
            assertTrue(off.getBeanDefinitions(HtmxRequestHeadersTypedRequestArgumentBinder.class).isEmpty(), "the htmx packages are off");
        }
    }

    @Test
    void localizesMessagesInTheRequestLocale() throws Exception {
        // A regional tag like fr-FR still gets the French text, and en gets the English one.
        assertEquals("Bonjour", get("/mn/web/greeting", "Accept-Language", "fr-FR").body());
        assertEquals("Hello", get("/mn/web/greeting", "Accept-Language", "en").body());

        // the request-scoped proxy: the jar's proxy definition extends 001_com's definition and builds 001_com's proxy
        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.http.server.util.locale.$HttpLocalizedMessageSource$Definition$Intercepted").getSuperclass(),
            context.getBean(WebController.class).messages.getClass(),
            Definitions.of(context, "io.micronaut.http.server.util.locale.RequestLocaleResolver"),
            Definitions.of(context, "io.micronaut.runtime.context.CompositeMessageSource"));
    }

    @Test
    void routesByRequestedVersion() throws Exception {
        // Both versioned methods share the /v path, so the version alone picks the handler: header
        // 1 gives one, header 2 gives two, and the api-version parameter works the same way.
        assertEquals("one", get("/mn/web/v", "X-API-VERSION", "1").body());
        assertEquals("two", get("/mn/web/v", "X-API-VERSION", "2").body());
        assertEquals("two", get("/mn/web/v?api-version=2").body());

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.web.router.version.VersionAwareRouterListener"),
            Definitions.of(context, "io.micronaut.web.router.version.resolution.HeaderVersionResolver"),
            Definitions.of(context, "io.micronaut.web.router.version.resolution.ParameterVersionResolver"));
    }

    @Singleton
    static class Messages extends ResourceBundleMessageSource {
        Messages() {
            // "mn.messages" is the resource bundle base name that the greeting and page lookups
            // resolve against.
            super("mn.messages");
        }
    }

    @Singleton
    static class Decorator implements ViewModelProcessor<Map<String, Object>> {
        @Override
        public void process(HttpRequest<?> request, ModelAndView<Map<String, Object>> modelAndView) {
            // The model is copied into a HashMap because the controller returns an immutable
            // Map.of and the model may be absent, which gives an empty map; without the copy, put
            // would throw.
            Map<String, Object> model = new HashMap<>(modelAndView.getModel().orElseGet(Map::of));
            model.put("decorated", "yes");
            modelAndView.setModel(model);
        }
    }

    @Controller("/mn/web")
    static class WebController {
        /**
         * The test reads this field's runtime class, so it must stay the injected instance and
         * must not be wrapped or replaced.
         */
        private final LocalizedMessageSource messages;

        WebController(LocalizedMessageSource messages) {
            this.messages = messages;
        }

        @View("mn/page")
        @Get("/page")
        Map<String, Object> page() {
            return Map.of("name", "sun");
        }

        /**
         * UPDATE with target box produces the turbo-stream element that
         * answersTurboStreamsAndHtmxRequests looks for.
         */
        @TurboView(value = "mn/fragment", action = TurboStreamAction.UPDATE, targetDomId = "box")
        @Get(value = "/turbo", produces = {MediaType.TEXT_HTML, "text/vnd.turbo-stream.html"})
        Map<String, Object> turbo() {
            return Map.of("text", "turbo");
        }

        @Get(value = "/htmx", produces = MediaType.TEXT_HTML)
        HtmxResponse<Map<String, Object>> htmx(@Nullable HtmxRequestHeaders headers) {
            String text = headers == null ? "not htmx" : headers.target();
            return new HtmxResponse<>(List.of(new ModelAndView<>("mn/fragment", Map.of("text", text)),
                new ModelAndView<>("mn/fragment", Map.of("text", "second"))));
        }

        @Get(value = "/greeting", produces = MediaType.TEXT_PLAIN)
        String greeting() {
            // A missing "greeting" key gives "?" instead of an empty result.
            return messages.getMessage("greeting").orElse("?");
        }

        @Version("1")
        @Get(value = "/v", produces = MediaType.TEXT_PLAIN)
        String one() {
            return "one";
        }

        @Version("2")
        @Get(value = "/v", produces = MediaType.TEXT_PLAIN)
        String two() {
            return "two";
        }
    }
}
