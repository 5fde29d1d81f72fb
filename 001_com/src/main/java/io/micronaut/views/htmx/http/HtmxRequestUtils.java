package io.micronaut.views.htmx.http;

import io.micronaut.core.annotation.NonNull;
import io.micronaut.http.HttpRequest;

/**
 * Utility class for working with HTMX requests.
 */
public final class HtmxRequestUtils {

    /**
     * Holds only static helpers, so instances are never created.
     */
    private HtmxRequestUtils() {
    }

    /**
     * Check if a request is an HTMX request.
     *
     * @param request Request
     * @return If request is an HTMX request.
     */
    public static boolean isHtmxRequest(@NonNull final HttpRequest<?> request) {
        // Only presence matters: any HX-Request value, even empty or "false", counts as an HTMX
        // request.
        return request.getHeaders().get("HX-Request") != null;
    }
}
