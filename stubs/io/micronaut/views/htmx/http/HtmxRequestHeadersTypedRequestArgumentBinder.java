/*
 * Stand-in replacement for micronaut-views-htmx (io.micronaut.views:micronaut-views-htmx), which
 * Maven Central does not serve here: only what 001_com's io/micronaut/views/htmx files use.
 */
package io.micronaut.views.htmx.http;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.TypedRequestArgumentBinder;

import java.util.Optional;

/**
 * Binds {@link HtmxRequestHeaders} from an htmx request; a request without HX-Request binds none.
 */
public final class HtmxRequestHeadersTypedRequestArgumentBinder implements TypedRequestArgumentBinder<HtmxRequestHeaders> {

    @Override
    public Argument<HtmxRequestHeaders> argumentType() {
        return Argument.of(HtmxRequestHeaders.class);
    }

    @Override
    public BindingResult<HtmxRequestHeaders> bind(ArgumentConversionContext<HtmxRequestHeaders> context, HttpRequest<?> source) {
        if (!HtmxRequestUtils.isHtmxRequest(source)) {
            return Optional::empty;
        }
        HtmxRequestHeaders headers = HtmxRequestHeaders.of(source.getHeaders());
        return () -> Optional.of(headers);
    }
}
