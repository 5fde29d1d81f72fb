/*
 * Keeps one shared SLF4J logger for the package's graceful-shutdown code.
 */
package io.micronaut.runtime.graceful;

import io.micronaut.core.annotation.Internal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Internal
final class LogHolder {
    /**
     * The logger is named after GracefulShutdownCapable, not this holder class.
     */
    static final Logger LOG = LoggerFactory.getLogger(GracefulShutdownCapable.class);
}
