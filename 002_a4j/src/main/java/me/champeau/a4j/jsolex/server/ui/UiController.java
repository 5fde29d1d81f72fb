package me.champeau.a4j.jsolex.server.ui;

import java.util.List;
import java.util.NoSuchElementException;

import io.micronaut.context.annotation.Requires;
import io.micronaut.core.convert.exceptions.ConversionErrorException;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.HttpStatus;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Error;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Produces;
import io.micronaut.http.annotation.QueryValue;
import io.micronaut.scheduling.TaskExecutors;
import io.micronaut.scheduling.annotation.ExecuteOn;
import jakarta.annotation.Nullable;

/**
 * Inspects the windows of the desktop program: each route is one call of its UiInspector.
 * Requests it can't serve answer a UiError: 404 for an unknown window, 400 for a bad parameter.
 */
@Controller("/ui")
@Requires(env = "ui-api")
@ExecuteOn(TaskExecutors.BLOCKING)
public class UiController {
    private final UiInspector inspector;

    public UiController(UiInspector inspector) {
        this.inspector = inspector;
    }

    @Get("/windows")
    public List<UiWindow> windows() {
        return inspector.windows();
    }

    /**
     * The node tree of a window, depth levels of children below its root; the whole tree when
     * no depth is given.
     */
    @Get("/windows/{id}/tree")
    public UiNode tree(String id, @Nullable @QueryValue Integer depth) {
        // Without a depth the limit is Integer.MAX_VALUE, so the whole tree is walked; a depth
        // given as 0 is passed on unchanged.
        return inspector.tree(id, depth == null ? Integer.MAX_VALUE : depth);
    }

    @Get("/find")
    public List<UiMatch> find(@Nullable @QueryValue String window,
                              @Nullable @QueryValue String id,
                              @Nullable @QueryValue String text,
                              @Nullable @QueryValue String type) {
        return inspector.find(new UiQuery(window, id, text, type));
    }

    @Get("/windows/{id}/snapshot")
    @Produces("image/png")
    public byte[] snapshot(String id, @Nullable @QueryValue String scale) {
        return inspector.snapshot(id, scale);
    }

    @Get("/state")
    public UiState state() {
        return inspector.state();
    }

    @Error
    public HttpResponse<UiError> error(RuntimeException e) {
        // NoSuchElementException maps to 404. IllegalArgumentException, or a query value that
        // can't be converted (depth=abc), maps to 400. Anything else is 500.
        var status = e instanceof NoSuchElementException ? HttpStatus.NOT_FOUND
                : e instanceof IllegalArgumentException || e instanceof ConversionErrorException ? HttpStatus.BAD_REQUEST
                : HttpStatus.INTERNAL_SERVER_ERROR;
        // String.valueOf turns a null message into "null", so the error body always carries a
        // string.
        return HttpResponse.<UiError>status(status).body(new UiError(String.valueOf(e.getMessage())));
    }
}
