package io.micronaut.views.model.security;

import io.micronaut.core.annotation.NonNull;
import io.micronaut.core.util.Toggleable;

/**
 * Provides configuration options for {@link CsrfViewModelProcessor}.
 *
 */
public interface CsrfViewModelProcessorConfiguration extends Toggleable {

    /**
     * Key under which the CSRF token is placed in the view model; must not be null.
     */
    @NonNull
    String getCsrfTokenKey();
}
