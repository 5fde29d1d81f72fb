package me.champeau.a4j.jsolex.server.ui;

import io.micronaut.serde.annotation.Serdeable;
import io.swagger.v3.oas.annotations.media.Schema;

/**
 * State of the program.
 *
 * @param busy        whether a task is running
 * @param taskCount   number of running tasks
 * @param currentTask name of the current task, if any
 * @param progress    progress of the current task, from 0 to 1
 * @param outputScale scale of the screen output, 2 on a screen with twice as many pixels
 */
@Serdeable
@Schema(description = "State of the program")
public record UiState(
        @Schema(description = "Whether a task is running") boolean busy,
        @Schema(description = "Number of running tasks") int taskCount,
        @Schema(description = "Name of the current task, if any") String currentTask,
        @Schema(description = "Progress of the current task, from 0 to 1") double progress,
        @Schema(description = "Scale of the screen output") double outputScale) {
}
