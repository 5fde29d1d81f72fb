/*
 * Stand-in replacement for micronaut-views-htmx (io.micronaut.views:micronaut-views-htmx), which
 * Maven Central does not serve here: only what 001_com's io/micronaut/views/htmx files use.
 */
package io.micronaut.views.htmx.http;

import io.micronaut.core.io.Writable;
import io.micronaut.core.type.Argument;
import io.micronaut.core.type.MutableHeaders;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.body.MessageBodyWriter;
import io.micronaut.http.codec.CodecException;
import io.micronaut.http.context.ServerRequestContext;
import io.micronaut.views.ModelAndView;
import io.micronaut.views.ModelAndViewRenderer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes an {@link HtmxResponse}: each of its views, rendered for the current request, in order.
 *
 * @param <T> the model type
 */
public final class HtmxResponseRawMessageBodyHandler<T> implements MessageBodyWriter<HtmxResponse<T>> {
    private final ModelAndViewRenderer<T, HttpRequest<?>> modelAndViewRenderer;

    public HtmxResponseRawMessageBodyHandler(ModelAndViewRenderer<T, HttpRequest<?>> modelAndViewRenderer) {
        this.modelAndViewRenderer = modelAndViewRenderer;
    }

    @Override
    public void writeTo(Argument<HtmxResponse<T>> type, MediaType mediaType, HtmxResponse<T> object,
                        MutableHeaders outgoingHeaders, OutputStream outputStream) throws CodecException {
        HttpRequest<?> request = ServerRequestContext.currentRequest().orElse(null);
        Writer writer = new OutputStreamWriter(outputStream, MessageBodyWriter.getCharset(mediaType, outgoingHeaders));
        try {
            for (ModelAndView<T> modelAndView : object.modelAndViews()) {
                Writable writable = modelAndViewRenderer.render(modelAndView, request, mediaType.toString())
                    .orElseThrow(() -> new CodecException("No view renderer for " + modelAndView.getView().orElse(null)));
                writable.writeTo(writer);
            }
            writer.flush();
        } catch (IOException e) {
            throw new CodecException("Error rendering htmx response", e);
        }
    }
}
