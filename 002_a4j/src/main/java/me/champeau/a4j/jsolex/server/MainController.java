/*
 * Serves the web pages: the index page and the menu fragment, both rendered from the same model of
 * images and folder, and the image files themselves looked up by id in ImagesStore.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.views.ModelAndView;
import io.micronaut.views.View;
import io.micronaut.views.ViewsRenderer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@Controller("/")
@Requires(notEnv = "ui-api")
public class MainController {
    private final ImagesStore imagesStore;
    private final ViewsRenderer<?, ?> viewsRenderer;
    private final SharedContext sharedContext;

    public MainController(ImagesStore imagesStore, ViewsRenderer<?, ?> viewsRenderer, SharedContext sharedContext) {
        this.imagesStore = imagesStore;
        this.viewsRenderer = viewsRenderer;
        this.sharedContext = sharedContext;
    }

    @Get("/")
    @View("index")
    public HttpResponse<?> index() {
        return HttpResponse.ok(model());
    }

    @Get("/image/{id}")
    public HttpResponse<File> image(Long id) {
        // An unknown id gives 404; a known id answers with the file at the stored path.
        return imagesStore.findImage(id)
            .<HttpResponse<File>>map(image -> HttpResponse.ok(image.path().toFile()))
            .orElseGet(HttpResponse::notFound);
    }

    @Get("/views/menu")
    public ModelAndView<?> view() {
        return new ModelAndView<>("menu", model());
    }

    private Map<String, Object> model() {
        // A HashMap rather than Map.of, because the folder is null until SharedContext is set and
        // Map.of rejects null values.
        var model = new HashMap<String, Object>();
        model.put("images", imagesStore.getImages());
        model.put("folder", sharedContext.getImagesFolder());
        return model;
    }
}
