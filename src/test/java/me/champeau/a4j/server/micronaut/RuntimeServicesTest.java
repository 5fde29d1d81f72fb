/*
 * Starts one embedded server, shared by the first three tests, on a random port with the Tasks
 * bean switched on, TRACE logging for mn.runtime and file watching on a JUnit temporary directory.
 * Each test drives a feature through HTTP, a bean lookup or a file write, and reads back what the
 * nested beans record in their latches and queue. It then hands the framework classes behind that
 * feature to Definitions.assertFromBuild. The shutdown test starts and closes a server of its own,
 * so closing it leaves the shared context running for the other tests.
 */
package me.champeau.a4j.server.micronaut;

import ch.qos.logback.classic.Level;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.http.MediaType;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Get;
import io.micronaut.runtime.server.EmbeddedServer;
import io.micronaut.scheduling.TaskExecutors;
import io.micronaut.scheduling.annotation.Async;
import io.micronaut.scheduling.annotation.ExecuteOn;
import io.micronaut.scheduling.annotation.Scheduled;
import io.micronaut.scheduling.io.watch.event.FileChangedEvent;
import io.micronaut.scheduling.io.watch.event.WatchEventType;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.LoggerFactory;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Executors and scheduling, logging levels, file watching and graceful shutdown: what 001_com's
 * definitions give a running server, switched on by settings.
 */
class RuntimeServicesTest {
    @TempDir
    static Path watched;
    static EmbeddedServer server;
    static ApplicationContext context;
    /**
     * One JDK client serves both the shared server and the shutdown test's own server.
     */
    static final HttpClient client = HttpClient.newHttpClient();

    @BeforeAll
    static void start() {
        // Port -1 lets Micronaut pick a free port, and "mn.runtime" satisfies the @Requires on
        // Tasks, so scheduling starts only for this server.
        server = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "micronaut.server.port", -1,
            "mn.runtime", true,
            "logger.levels.mn.runtime", "TRACE",
            "micronaut.io.watch.enabled", true,
            "micronaut.io.watch.paths", watched.toString()));
        context = server.getApplicationContext();
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    /**
     * The server is a parameter so the shutdown test can target its own server, and the call is
     * asynchronous so a request can stay in flight while that server closes.
     */
    static CompletableFuture<HttpResponse<String>> get(EmbeddedServer server, String path) {
        return client.sendAsync(HttpRequest.newBuilder(URI.create(server.getURI() + path)).build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void runsOnTheNamedExecutorsAndSchedulesTasks() throws Exception {
        // The io-executor-thread- prefix shows that @ExecuteOn(IO) moved the handler off the
        // request thread onto the IO pool.
        assertTrue(get(server, "/mn/runtime/thread").get(10, TimeUnit.SECONDS).body().startsWith("io-executor-thread-"));
        // The latch starts at 2, so it opens only after tick has run at least twice, which proves
        // the fixed delay repeats rather than running once.
        assertTrue(context.getBean(Tasks.class).ticks.await(10, TimeUnit.SECONDS), "the scheduled task ran");
        // The method returns the name of the thread it ran on, so the scheduled-executor-thread-
        // prefix shows that @Async handed the call to the scheduled pool.
        assertTrue(context.getBean(Tasks.class).async().get(10, TimeUnit.SECONDS).startsWith("scheduled-executor-thread-"));

        // Definitions.of gives back a Class, which is why Class.forName results can be mixed into
        // the same assertFromBuild call.
        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.scheduling.executor.ExecutorFactory"),
            Definitions.of(context, "io.micronaut.scheduling.executor.$IOExecutorServiceConfig$Io0$Definition"),
            Definitions.of(context, "io.micronaut.scheduling.executor.$ScheduledExecutorServiceConfig$Configuration0$Definition"),
            Definitions.of(context, "io.micronaut.scheduling.executor.DefaultExecutorSelector"),
            Definitions.of(context, "io.micronaut.scheduling.async.AsyncInterceptor"),
            Class.forName("io.micronaut.scheduling.processor.$ScheduledMethodProcessor$Definition$Exec"));
    }

    @Test
    void setsTheConfiguredLoggingLevels() {
        // The cast is needed because the SLF4J Logger has no getLevel; TRACE can only come from
        // the logger.levels.mn.runtime setting.
        assertEquals(Level.TRACE, ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger("mn.runtime")).getLevel());

        Definitions.assertFromBuild(
            Definitions.of(context, "io.micronaut.logging.PropertiesLoggingLevelsConfigurer"),
            Definitions.of(context, "io.micronaut.logging.impl.LogbackLoggingSystem"));
    }

    @Test
    void publishesChangesOfWatchedFiles() throws Exception {
        Path file = Files.writeString(watched.resolve("new.txt"), "x");
        // poll returns null when nothing arrives within 20 seconds, and the next line then reports
        // the missing event.
        FileChangedEvent event = context.getBean(FileEvents.class).events.poll(20, TimeUnit.SECONDS);
        assertNotNull(event, "a file change event");
        // Only the file names are compared, so the check does not depend on how the event spells
        // the full path.
        assertEquals(file.getFileName(), event.getPath().getFileName());
        assertEquals(WatchEventType.CREATE, event.getEventType());

        Definitions.assertFromBuild(Definitions.of(context, "io.micronaut.scheduling.io.watch.$WatchServiceFactory$WatchService0$Definition"));
    }

    @Test
    void finishesRequestsInFlightWhenShuttingDown() throws Exception {
        // This server sets no "mn.runtime", so no Tasks bean ticks here, and graceful shutdown may
        // wait up to 10 seconds.
        EmbeddedServer stopping = ApplicationContext.run(EmbeddedServer.class, Map.of(
            "micronaut.server.port", -1,
            "micronaut.lifecycle.graceful-shutdown.enabled", true,
            "micronaut.lifecycle.graceful-shutdown.grace-period", "10s"));
        SlowController slow = stopping.getApplicationContext().getBean(SlowController.class);
        // Both classes are looked up while the context is still open, because it is closed further
        // down.
        Class<?> manager = Definitions.of(stopping.getApplicationContext(), "io.micronaut.runtime.graceful.GracefulShutdownManager");
        Class<?> listener = Definitions.of(stopping.getApplicationContext(), "io.micronaut.runtime.graceful.GracefulShutdownListener");
        var response = get(stopping, "/mn/runtime/slow");
        // Waiting for the handler to enter guarantees the request is really in flight before
        // close() starts.
        assertTrue(slow.entered.await(10, TimeUnit.SECONDS));
        // The release comes 300 ms later from another thread, while close() blocks this thread, so
        // the request can finish only if shutdown waits for it.
        CompletableFuture.delayedExecutor(300, TimeUnit.MILLISECONDS).execute(slow.release::countDown);
        stopping.getApplicationContext().close();
        // The body "done" shows the request ran to completion instead of being cut off by the
        // close.
        assertEquals("done", response.get(10, TimeUnit.SECONDS).body());

        Definitions.assertFromBuild(manager, listener);
    }

    @Singleton
    @Requires(property = "mn.runtime")
    static class Tasks {
        /**
         * Two ticks are needed before the latch opens, so one run of the task is not enough.
         */
        final CountDownLatch ticks = new CountDownLatch(2);

        @Scheduled(fixedDelay = "50ms")
        void tick() {
            ticks.countDown();
        }

        @Async(TaskExecutors.SCHEDULED)
        CompletableFuture<String> async() {
            return CompletableFuture.completedFuture(Thread.currentThread().getName());
        }
    }

    @Singleton
    static class FileEvents implements ApplicationEventListener<FileChangedEvent> {
        /**
         * The unbounded queue hands events from the publishing thread to the test's poll and never
         * blocks add.
         */
        final BlockingQueue<FileChangedEvent> events = new LinkedBlockingQueue<>();

        @Override
        public void onApplicationEvent(FileChangedEvent event) {
            events.add(event);
        }
    }

    @Controller("/mn/runtime")
    static class SlowController {
        /**
         * The entered latch tells the test the handler has started; release decides when it may
         * return.
         */
        final CountDownLatch entered = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);

        @ExecuteOn(TaskExecutors.IO)
        @Get(value = "/thread", produces = MediaType.TEXT_PLAIN)
        String thread() {
            return Thread.currentThread().getName();
        }

        @ExecuteOn(TaskExecutors.IO)
        @Get(value = "/slow", produces = MediaType.TEXT_PLAIN)
        String slow() throws InterruptedException {
            entered.countDown();
            // The 10-second wait stops the handler from hanging forever if the release never
            // comes; the await result is ignored, so "done" is returned either way.
            release.await(10, TimeUnit.SECONDS);
            return "done";
        }
    }
}
