/*
 * Stand-in replacement for micronaut-views-htmx (io.micronaut.views:micronaut-views-htmx), which
 * Maven Central does not serve here: only what 001_com's io/micronaut/views/htmx files use.
 */
package io.micronaut.views.htmx.http;

import io.micronaut.core.annotation.Nullable;
import io.micronaut.http.HttpHeaders;

/**
 * The htmx request headers of a request, bound to a controller argument.
 *
 * @param boosted whether the request comes from an element that uses hx-boost (HX-Boosted)
 * @param currentUrl the current URL of the browser (HX-Current-URL)
 * @param target the id of the target element (HX-Target)
 * @param trigger the id of the triggered element (HX-Trigger)
 * @param triggerName the name of the triggered element (HX-Trigger-Name)
 * @param prompt the user's answer to an hx-prompt (HX-Prompt)
 */
public record HtmxRequestHeaders(boolean boosted, @Nullable String currentUrl, @Nullable String target,
                                 @Nullable String trigger, @Nullable String triggerName, @Nullable String prompt) {

    static HtmxRequestHeaders of(HttpHeaders headers) {
        return new HtmxRequestHeaders("true".equalsIgnoreCase(headers.get("HX-Boosted")), headers.get("HX-Current-URL"),
            headers.get("HX-Target"), headers.get("HX-Trigger"), headers.get("HX-Trigger-Name"), headers.get("HX-Prompt"));
    }
}
