/*
 * Holds the images in memory, keyed by an increasing id, and calls each listener once for every
 * added image. The listeners, such as MainWebSocket, are injected here at construction.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.annotation.Requires;
import jakarta.inject.Singleton;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The images the web server shows, each under an id, in the order they were added.
 */
@Singleton
@Requires(notEnv = "ui-api")
public class ImagesStore {
    private final List<StoreListener> listeners;
    /**
     * A sorted concurrent map: ids only grow, so iteration order is insertion order.
     */
    private final Map<Long, StoredImage> images = new ConcurrentSkipListMap<>();
    private final AtomicLong ids = new AtomicLong();

    public ImagesStore(List<StoreListener> listeners) {
        this.listeners = listeners;
    }

    public StoredImage addImage(String title, Path path) {
        // The first id is 1.
        var image = new StoredImage(ids.incrementAndGet(), title, path);
        images.put(image.id(), image);
        // Listeners run on the calling thread after the put, so a listener that reads the store
        // already sees the new image.
        for (var listener : listeners) {
            listener.onImageAdded(image);
        }
        return image;
    }

    public List<StoredImage> getImages() {
        // A copy, so callers get a snapshot that later additions do not change.
        return List.copyOf(images.values());
    }

    public Optional<StoredImage> findImage(long id) {
        return Optional.ofNullable(images.get(id));
    }

    public record StoredImage(long id, String title, Path path) {
    }
}
