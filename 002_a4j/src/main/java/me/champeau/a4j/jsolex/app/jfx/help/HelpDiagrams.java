package me.champeau.a4j.jsolex.app.jfx.help;

import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * Colors and text helpers shared by the help diagrams, drawn on a dark background.
 */
public final class HelpDiagrams {
    public static final Color COLOR_TEXT = Color.rgb(220, 220, 220);
    public static final Color COLOR_HIGHLIGHT = Color.rgb(255, 200, 90);
    public static final Color COLOR_BLUE = Color.rgb(80, 140, 230);
    public static final Color COLOR_RED = Color.rgb(225, 80, 65);

    private HelpDiagrams() {
    }

    /**
     * Creates a text centered horizontally on x, with its baseline at y.
     */
    public static Text createText(String content, double x, double y, double size, boolean bold) {
        var text = new Text();
        // "System" stands for the platform's default font family.
        text.setFont(Font.font("System", bold ? FontWeight.BOLD : FontWeight.NORMAL, size));
        text.setFill(COLOR_TEXT);
        // A Text's y is its baseline by default, so y places the baseline and not the top.
        text.setY(y);
        setCenteredText(text, content, x);
        return text;
    }

    /**
     * Replaces the content of a text and centers it horizontally on centerX.
     */
    public static void setCenteredText(Text text, String content, double centerX) {
        text.setText(content);
        // The width is measured after the text is set, with the font in place at that time;
        // changing the font afterwards leaves the text off centre. A 30 pixel wide text centred on
        // 100 gets x = 85.
        text.setX(centerX - text.getLayoutBounds().getWidth() / 2);
    }
}
