/*
 * Starts a Micronaut application on the given port, hands the folder to the shared context and
 * fills the image store from it. Files present at start are added in sorted path order, then a
 * daemon thread adds entries the watch service reports as created. Both routes pass through the
 * synchronized addImage, whose set of accepted paths keeps an image from being added twice.
 */
package me.champeau.a4j.jsolex.server;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.Micronaut;
import io.micronaut.runtime.server.EmbeddedServer;

import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchService;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Starts the web server on a port and feeds its {@link ImagesStore} from an image folder:
 * the images there at start, then those that arrive while it runs.
 * Usage: {@code WebServer <images folder> [port]} (port 8080 by default).
 */
public class WebServer implements AutoCloseable {
    private static final Set<String> IMAGE_EXTENSIONS = Set.of("png", "jpg", "jpeg", "gif");

    private final ApplicationContext context;
    private final WatchService watchService;
    private final ImagesStore imagesStore;
    private final Set<Path> seen = new HashSet<>();

    private WebServer(ApplicationContext context, Path folder) throws IOException {
        this.context = context;
        this.imagesStore = context.getBean(ImagesStore.class);
        context.getBean(SharedContext.class).setImagesFolder(folder);
        this.watchService = folder.getFileSystem().newWatchService();
        // Registering before listing means a file created during the listing still raises an
        // event, and the seen set drops the repeat.
        folder.register(watchService, StandardWatchEventKinds.ENTRY_CREATE);
        try (var files = Files.list(folder)) {
            files.sorted().forEach(this::addImage);
        }
        var watcher = new Thread(() -> watch(folder), "images-folder-watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("Usage: WebServer <images folder> [port]");
            System.exit(1);
        }
        // A non-numeric port makes parseInt throw NumberFormatException before anything starts.
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(Path.of(args[0]), port);
    }

    public static WebServer start(Path folder, int port) throws IOException {
        var context = Micronaut.build(new String[0])
            .properties(Map.<String, Object>of("micronaut.server.port", port))
            .start();
        // Making the folder absolute keeps listed paths and watcher-resolved paths in one form, so
        // the seen set can match them.
        return new WebServer(context, folder.toAbsolutePath());
    }

    public int getPort() {
        return context.getBean(EmbeddedServer.class).getPort();
    }

    private void watch(Path folder) {
        try {
            while (true) {
                // take blocks until an event arrives, and it throws ClosedWatchServiceException
                // once close shuts the service, which ends this loop.
                var key = watchService.take();
                for (var event : key.pollEvents()) {
                    if (event.context() instanceof Path name) {
                        addImage(folder.resolve(name));
                    }
                }
                // Without reset the key stays signalled and no further events for the folder are
                // delivered.
                key.reset();
            }
        } catch (InterruptedException | ClosedWatchServiceException e) {
            // stopped
        }
    }

    private synchronized void addImage(Path path) {
        var name = path.getFileName().toString();
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension; a file named
        // "GIF" passes as "gif".
        var extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        if (IMAGE_EXTENSIONS.contains(extension) && Files.isRegularFile(path) && seen.add(path)) {
            imagesStore.addImage(name, path);
        }
    }

    @Override
    public void close() throws IOException {
        // Closing the watch service first stops the watcher thread before the context goes away.
        watchService.close();
        context.close();
    }
}
