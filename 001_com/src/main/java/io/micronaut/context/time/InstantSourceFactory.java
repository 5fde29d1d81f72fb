package io.micronaut.context.time;

import io.micronaut.context.annotation.Bean;
import io.micronaut.context.annotation.Factory;

import jakarta.inject.Singleton;

import java.time.Clock;
import java.time.InstantSource;

/**
 * Factory class to create {@link java.time.InstantSource}.
 */
@Factory
public final class InstantSourceFactory {
    /**
     * Creates a {@link java.time.InstantSource} for the system/default zone.
     *
     * @return The clock to use
     */
    @Bean
    @Singleton
    public InstantSource systemClock() {
        // Clock implements InstantSource, so the system clock is returned directly; its zone is
        // taken once from the default zone when this singleton is created.
        return Clock.systemDefaultZone();
    }
}
