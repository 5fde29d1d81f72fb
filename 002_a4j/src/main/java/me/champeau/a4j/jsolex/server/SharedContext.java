package me.champeau.a4j.jsolex.server;

import jakarta.inject.Singleton;

import java.nio.file.Path;

/**
 * State shared between the start of the server and its views: the folder the images come from.
 */
@Singleton
public class SharedContext {
    /**
     * Volatile so a folder set by the thread that starts the server is seen by the request
     * threads.
     */
    private volatile Path imagesFolder;

    public Path getImagesFolder() {
        return imagesFolder;
    }

    public void setImagesFolder(Path imagesFolder) {
        this.imagesFolder = imagesFolder;
    }
}
