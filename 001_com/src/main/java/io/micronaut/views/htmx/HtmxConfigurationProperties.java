/*
 * Holds the htmx on/off flag bound from configuration under micronaut.views.htmx; the bean is
 * created unless micronaut.views.htmx.enabled is "false", and an unset property counts as "true".
 */
package io.micronaut.views.htmx;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.util.StringUtils;

/**
 * Default {@link HtmxConfiguration} implementation.
 *
 */
@ConfigurationProperties(HtmxConfigurationProperties.PREFIX)
@Requires(property = HtmxConfigurationProperties.PREFIX + ".enabled", notEquals = StringUtils.FALSE, defaultValue = StringUtils.TRUE)
public class HtmxConfigurationProperties implements HtmxConfiguration {

    /**
     * Whether htmx support is enabled by default.
     */
    public static final boolean DEFAULT_ENABLED = true;

    /**
     * The prefix.
     */
    public static final String PREFIX = "micronaut.views.htmx";

    /**
     * Starts true, matching DEFAULT_ENABLED, because setEnabled is called only when the enabled
     * property is present.
     */
    private boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
