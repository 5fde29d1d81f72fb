package me.champeau.a4j.jsolex.app;

import java.util.List;

import io.micronaut.context.ApplicationContext;
import io.micronaut.runtime.Micronaut;
import javafx.application.Application;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

import me.champeau.a4j.jsolex.app.jfx.I18N;
import me.champeau.a4j.jsolex.app.jfx.JavaFXUiInspector;
import me.champeau.a4j.jsolex.app.jfx.help.CloudModelHelpContentProvider;
import me.champeau.a4j.jsolex.app.jfx.help.ImageHelpContentProvider;

/**
 * The desktop program: a main window showing the help of the cloud model. Started with the
 * argument --ui-api, it also starts the server in environment ui-api, whose UI API inspects the
 * program's windows; the other arguments go to the server, e.g. --micronaut.server.port=8080.
 */
public class JSolEx {
    /**
     * The flag is only looked for and never removed, so it reaches the server along with the other
     * arguments.
     */
    private static final String UI_API = "--ui-api";

    /**
     * One provider serves the window for its whole life; the stage tells it each time the window
     * is shown and hidden.
     */
    private final ImageHelpContentProvider help = new CloudModelHelpContentProvider();
    private ApplicationContext server;

    public static void main(String[] args) {
        // The JavaFX application is a nested class: the java launcher refuses a main class that
        // extends Application when JavaFX is on the class path rather than the module path.
        Application.launch(Launcher.class, args);
    }

    public void start(Stage stage, List<String> args) {
        var introduction = new Label(help.introduction());
        introduction.setId("introduction");
        introduction.setWrapText(true);
        introduction.setMaxWidth(450);
        introduction.setStyle("-fx-text-fill: #dcdcdc;");
        var content = help.createContent();
        content.setId("help");
        var root = new VBox(12, introduction, content);
        root.setAlignment(Pos.TOP_CENTER);
        root.setPadding(new Insets(16));
        root.setStyle("-fx-background-color: #2b2b2b;");
        // The handlers are set before show(), so the first onShown is not missed.
        stage.setOnShown(e -> help.onShown());
        stage.setOnHidden(e -> help.onHidden());
        stage.setTitle(I18N.string(JSolEx.class, "image-help-cloud", "title"));
        stage.setScene(new Scene(root));
        stage.show();
        // The window is shown before the server starts, so the inspector finds it in
        // Window.getWindows() from the first request.
        if (args.contains(UI_API)) {
            server = Micronaut.build(args.toArray(String[]::new))
                    .environments("ui-api")
                    .singletons(new JavaFXUiInspector())
                    .start();
        }
    }

    /**
     * Called when JavaFX stops the application; the server is null when the program was started
     * without --ui-api.
     */
    public void stop() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * The JavaFX application that runs the program.
     */
    public static class Launcher extends Application {
        private final JSolEx program = new JSolEx();

        @Override
        public void start(Stage stage) {
            // getRaw() keeps the arguments as typed, so "--micronaut.server.port=8080" reaches
            // Micronaut unchanged.
            program.start(stage, getParameters().getRaw());
        }

        @Override
        public void stop() {
            program.stop();
        }
    }
}
