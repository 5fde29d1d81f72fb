/*
 * A WebSocket endpoint that pushes HTML: on open it sends the rendered image list to that session
 * only, and each time ImagesStore reports an added image it broadcasts the list to every open
 * session. Incoming messages and closes are only logged at debug level. Each push renders the
 * whole list again, not just the new image.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.views.ViewsRenderer;
import io.micronaut.websocket.WebSocketBroadcaster;
import io.micronaut.websocket.WebSocketSession;
import io.micronaut.websocket.annotation.OnClose;
import io.micronaut.websocket.annotation.OnMessage;
import io.micronaut.websocket.annotation.OnOpen;
import io.micronaut.websocket.annotation.ServerWebSocket;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.Map;

/**
 * Sends the connected pages the list of images, rendered, when they open and each time an image is added.
 */
@ServerWebSocket("/ws/live")
@Requires(notEnv = "ui-api")
public class MainWebSocket implements StoreListener {
    private static final Logger LOGGER = LoggerFactory.getLogger(MainWebSocket.class);

    private final ViewsRenderer<Map<String, Object>, HttpRequest<?>> viewsRenderer;
    private final WebSocketBroadcaster broadcaster;
    private final ApplicationContext context;

    public MainWebSocket(ViewsRenderer<Map<String, Object>, HttpRequest<?>> viewsRenderer,
                         WebSocketBroadcaster broadcaster,
                         ApplicationContext context) {
        this.viewsRenderer = viewsRenderer;
        this.broadcaster = broadcaster;
        this.context = context;
    }

    @OnOpen
    public void onOpen(WebSocketSession session) {
        LOGGER.debug("Session {} opened", session.getId());
        // The send is asynchronous; its result is not awaited.
        session.sendAsync(renderImages(), MediaType.TEXT_HTML_TYPE);
    }

    @OnMessage
    public void onMessage(String message, WebSocketSession session) {
        LOGGER.debug("Message from session {}: {}", session.getId(), message);
    }

    @OnClose
    public void onClose(WebSocketSession session) {
        LOGGER.debug("Session {} closed", session.getId());
    }

    @Override
    public void onImageAdded(ImagesStore.StoredImage image) {
        // The image argument is not used: the full list is rendered and broadcast again.
        broadcaster.broadcastAsync(renderImages(), MediaType.TEXT_HTML_TYPE);
    }

    private String renderImages() {
        // the store is looked up here: it is built with this listener, so it can't be injected
        var images = context.getBean(ImagesStore.class).getImages();
        var writer = new StringWriter();
        try {
            // Renders the template without a request. An IOException while writing is rethrown
            // unchecked.
            viewsRenderer.render("fragments/images", Map.of("images", images), null).writeTo(writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return writer.toString();
    }
}
