/*
 * Stand-in replacement for micronaut-views-htmx (io.micronaut.views:micronaut-views-htmx), which
 * Maven Central does not serve here: only what 001_com's io/micronaut/views/htmx files use.
 */
package io.micronaut.views.htmx;

import io.micronaut.core.util.Toggleable;

/**
 * Htmx integration configuration: whether htmx support is on.
 */
public interface HtmxConfiguration extends Toggleable {
}
