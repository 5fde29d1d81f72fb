package me.champeau.a4j.server.micronaut;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.BeanDefinition;

import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Where the bean definitions a running context uses were loaded from.
 */
final class Definitions {
    private Definitions() {
    }

    /** The class of the definition the context holds for the bean type, or the definition class, of that name. */
    static Class<?> of(ApplicationContext context, String name) {
        // Matches either a bean type name or a generated definition class name, and returns the
        // definition's class in both cases. When several definitions share a bean type, the first
        // one the stream yields wins.
        return context.getAllBeanDefinitions().stream()
            .filter(d -> d.getBeanType().getName().equals(name) || d.getClass().getName().equals(name))
            .map(BeanDefinition::getClass)
            .findFirst()
            .orElseThrow(() -> new AssertionError("no definition for " + name));
    }

    /** Asserts that each class was compiled from 001_com into the build's classes folder, not taken from a jar. */
    static void assertFromBuild(Class<?>... classes) {
        // The htmx utility class marks the build's classes folder. Every checked class must have
        // this same code source location.
        Path build = location(io.micronaut.views.htmx.http.HtmxRequestUtils.class);
        assertTrue(Files.isDirectory(build), build + " is the build's classes folder");
        for (Class<?> type : classes) {
            assertEquals(build, location(type), type.getName());
            // The source path is relative to the working directory, so this holds only when tests
            // run where 001_com is a subfolder.
            assertTrue(Files.exists(Path.of("001_com/src/main/java", type.getName().replace('.', '/') + ".java")),
                type.getName() + " has its source in 001_com");
        }
    }

    private static Path location(Class<?> type) {
        try {
            // The location is the classes folder for build classes and the jar file for jar
            // classes, which lets the equality check tell them apart.
            return Path.of(type.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }
}
