package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * Error returned by the UI API.
 *
 * @param error the error message
 */
@Serdeable
@Schema(description = "Error returned by the UI API")
public record UiError(@Schema(description = "Error message") String error) {
    @Schema(description = "Error message")
    public String error() {
        return error;
    }
}
