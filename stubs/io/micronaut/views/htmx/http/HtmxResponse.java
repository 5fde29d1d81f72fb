/*
 * Stand-in replacement for micronaut-views-htmx (io.micronaut.views:micronaut-views-htmx), which
 * Maven Central does not serve here: only what 001_com's io/micronaut/views/htmx files use.
 */
package io.micronaut.views.htmx.http;

import io.micronaut.views.ModelAndView;

import java.util.List;

/**
 * An htmx response: views rendered one after the other in one body (out of band swaps).
 *
 * @param modelAndViews the views to render, in order
 * @param <T> the model type
 */
public record HtmxResponse<T>(List<ModelAndView<T>> modelAndViews) {
}
