/*
 * Builds a five-step animated diagram of how a foreground cloud changes an absorption line. The
 * steps show photons dimmed while crossing a cloud, the absorbed part of a line profile, a profile
 * shifted by line-of-sight velocity, a profile widened by temperature, and a model curve fitted to
 * sampled points before a colored grid fills. Each step is a fixed-size pane stacked in one
 * StackPane, paired with an updater that redraws it from a progress value. A single Timeline
 * drives one time property across all steps; each change picks the active step, sets pane
 * opacities for the cross-fade, selects the page indicator and calls that step's updater. Profiles
 * come from two pure functions, background and withCloud, which the Plot helper samples and maps
 * into pane coordinates, and onShown can only start the timeline once createContent has built it.
 */
package me.champeau.a4j.jsolex.app.jfx.help;

import java.util.ArrayList;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleUnaryOperator;

import javafx.animation.Animation;
import javafx.animation.Interpolator;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.property.DoubleProperty;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.geometry.Pos;
import javafx.geometry.VPos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.CycleMethod;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Ellipse;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Polyline;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.scene.text.TextAlignment;
import javafx.util.Duration;

import me.champeau.a4j.jsolex.app.JSolEx;
import me.champeau.a4j.jsolex.app.jfx.I18N;
import me.champeau.a4j.jsolex.app.jfx.PageIndicator;

/**
 * Animated help for the cloud model: a cloud above the surface absorbs part of the light
 * coming from below. Its temperature changes the shape of its absorption profile, and its
 * line-of-sight velocity shifts it along the wavelength axis. The cloud model inverts the
 * observed effect and maps the resulting conditions across the disk.
 */
public class CloudModelHelpContentProvider implements ImageHelpContentProvider {
    /**
     * Fixed size shared by the stack and every step pane, so the overlaid panes line up; titles
     * are placed at x 225, half this width.
     */
    private static final double DIAGRAM_WIDTH = 450;
    private static final double DIAGRAM_HEIGHT = 300;

    /**
     * Each step lasts six seconds including its fades, so one cycle of the five steps takes 30
     * seconds.
     */
    private static final double PHASE_SECONDS = 6;
    private static final double FADE_SECONDS = 0.4;
    private static final int PHASES = 5;
    /**
     * Samples per drawn curve, spread evenly from -MAX_OFFSET to MAX_OFFSET, so neighbouring
     * samples are 5/119 offset units apart.
     */
    private static final int CURVE_POINTS = 120;

    /**
     * Half-width of the wavelength axis in profile offset units; Plot.toX maps -2.5 to a plot's
     * left edge and 2.5 to its right edge.
     */
    private static final double MAX_OFFSET = 2.5;

    private static final Color COLOR_DIM = Color.rgb(150, 150, 150);
    private static final Color COLOR_LIGHT = Color.rgb(255, 220, 120);
    private static final Color COLOR_CLOUD = Color.rgb(120, 60, 50);
    private static final Color COLOR_BACKGROUND_CURVE = Color.rgb(150, 150, 150);
    private static final Color COLOR_ABSORBED = Color.rgb(200, 90, 70, 0.55);
    private static final Color COLOR_LEGEND_BACKGROUND = Color.rgb(43, 43, 43, 0.85);

    private static final String I18N_BUNDLE = "image-help-cloud";

    /**
     * Timeline of the most recent content; each createContent call replaces it, and onShown and
     * onHidden start and stop it.
     */
    private Timeline animation;

    @Override
    public Node createContent() {
        // Order here is playback order: update indexes this list by step number, and the indicator
        // maps page i to time i times PHASE_SECONDS.
        var phases = java.util.List.of(
                createAbsorptionPhase(),
                createProfilePhase(),
                createVelocityPhase(),
                createTemperaturePhase(),
                createInversionPhase()
        );
        var container = new StackPane();
        // All panes overlap in the stack, and only their opacity decides which one shows.
        phases.forEach(phase -> container.getChildren().add(phase.pane()));
        container.setAlignment(Pos.CENTER);
        container.setMinSize(DIAGRAM_WIDTH, DIAGRAM_HEIGHT);
        container.setMaxSize(DIAGRAM_WIDTH, DIAGRAM_HEIGHT);

        var time = new SimpleDoubleProperty();
        // Clicking page 2 jumps the timeline to 12 s, the start of the velocity step, which then
        // fades in; the callback reads the field at click time, so it uses the timeline assigned
        // below.
        var indicator = new PageIndicator(PHASES, phase -> {
            if (animation != null) {
                animation.playFrom(Duration.seconds(phase * PHASE_SECONDS));
            }
        });
        time.addListener((obs, ov, nv) -> update(phases, indicator, nv.doubleValue()));
        // Applies the state for time 0: step 0 selected in the indicator and every pane at opacity
        // 0, since the first pane fades in from there.
        update(phases, indicator, 0);

        // Stops the timeline of earlier content so it no longer drives that content's time
        // property.
        if (animation != null) {
            animation.stop();
        }
        // Created but not started; onShown plays it.
        animation = createAnimation(time);

        var content = new VBox(10, container, indicator.node());
        content.setAlignment(Pos.CENTER);
        return content;
    }

    /**
     * Maps elapsed time to a step index: 13 s gives 13 / 6 = 2.16, truncated to 2, and the min
     * keeps a time of 30 s or more on the last step.
     */
    private static int phaseAt(double time) {
        return Math.min(PHASES - 1, (int) (time / PHASE_SECONDS));
    }

    private static void update(java.util.List<Phase> phases, PageIndicator indicator, double time) {
        var active = phaseAt(time);
        // Time spent inside the active step, from 0 up to PHASE_SECONDS; 13 s gives 1 s into step
        // 2.
        var local = time - active * PHASE_SECONDS;
        for (int i = 0; i < PHASES; i++) {
            // Inactive panes are fully transparent, so only one step is visible in the stack at a
            // time.
            phases.get(i).pane().setOpacity(i == active ? opacityAt(local) : 0);
        }
        indicator.select(active);
        // The updater receives progress as a fraction of the step: 1 s of 6 gives about 0.167.
        phases.get(active).updater().accept(local / PHASE_SECONDS);
    }

    /**
     * Linear fade in over the first FADE_SECONDS and out over the last: 0.2 s gives 0.5, 5.8 s
     * gives (6 - 5.8) / 0.4 = 0.5, and anything in between is fully opaque.
     */
    private static double opacityAt(double local) {
        if (local < FADE_SECONDS) {
            return local / FADE_SECONDS;
        }
        if (local > PHASE_SECONDS - FADE_SECONDS) {
            return (PHASE_SECONDS - local) / FADE_SECONDS;
        }
        return 1;
    }

    /**
     * Animates time linearly from 0 to just under 30 s and loops forever; the end value lands in
     * step 4 at a local time of almost 6, opacity near 0, so wrapping back to 0 goes from one
     * faded-out frame to another.
     */
    private static Timeline createAnimation(DoubleProperty time) {
        double total = PHASES * PHASE_SECONDS;
        var timeline = new Timeline(
                new KeyFrame(Duration.ZERO, new KeyValue(time, 0, Interpolator.LINEAR)),
                new KeyFrame(Duration.seconds(total), new KeyValue(time, total - 1e-6, Interpolator.LINEAR))
        );
        timeline.setCycleCount(Animation.INDEFINITE);
        return timeline;
    }

    /**
     * Step 1: photons rise from a surface bar toward an eye above a cloud ellipse, and those
     * passing through the cloud are dimmed.
     */
    private static Phase createAbsorptionPhase() {
        var pane = newPhase("phase1.title", "phase1.caption");
        double surfaceY = 205;
        var surface = new Rectangle(20, surfaceY, DIAGRAM_WIDTH - 40, 22);
        surface.setFill(new LinearGradient(0, 0, 0, 1, true, CycleMethod.NO_CYCLE,
                new Stop(0, Color.rgb(255, 210, 110)),
                new Stop(1, Color.rgb(200, 90, 30))
        ));
        surface.setArcWidth(8);
        surface.setArcHeight(8);
        var surfaceLabel = HelpDiagrams.createText(msg("phase1.surface"), 90, surfaceY + 15, 10, true);
        surfaceLabel.setFill(Color.rgb(60, 30, 10));
        double cloudX = 225;
        double cloudY = 130;
        var cloud = new Ellipse(cloudX, cloudY, 70, 16);
        cloud.setFill(COLOR_CLOUD.deriveColor(0, 1, 1, 0.85));
        cloud.setStroke(COLOR_CLOUD.brighter());
        var cloudLabel = HelpDiagrams.createText(msg("phase1.cloud"), cloudX + 150, cloudY + 4, 10, false);
        cloudLabel.setFill(HelpDiagrams.COLOR_HIGHLIGHT);
        var eye = createEye(cloudX, 58);
        var observer = HelpDiagrams.createText(msg("phase1.observer"), cloudX + 60, 62, 10, false);
        var photons = new ArrayList<Circle>();
        var group = new Group(surface, surfaceLabel);
        // Fourteen photons 26.5 px apart from x 45 to 389.5; only indices 5 to 9, at x 177.5, 204,
        // 230.5, 257 and 283.5, lie within 70 px of the cloud center, the ellipse's horizontal
        // radius, and can be dimmed.
        for (int i = 0; i < 14; i++) {
            var photon = new Circle(45 + i * 26.5, surfaceY, 3.5, COLOR_LIGHT);
            photons.add(photon);
            group.getChildren().add(photon);
        }
        // Cloud, labels and eye are added after the photons so they draw on top of them.
        group.getChildren().addAll(cloud, cloudLabel, eye, observer);
        pane.getChildren().add(group);
        return new Phase(pane, progress -> {
            for (int i = 0; i < photons.size(); i++) {
                var photon = photons.get(i);
                // Each photon climbs three times per step, offset by 0.37 per index so they do not
                // rise in lockstep; at progress 0, photon 1 starts at phase 0.37.
                double phase = (progress * 3 + i * 0.37) % 1;
                // Phase 0 puts the photon on the surface at y 205 and phase 1 at y 75, just below
                // the eye at y 58.
                double y = surfaceY - phase * (surfaceY - 75);
                photon.setCenterY(y);
                // A photon counts as absorbed once it is horizontally under the cloud and above
                // the cloud's center line at y 130; it stays dim until it wraps back to the
                // surface.
                boolean crossed = Math.abs(photon.getCenterX() - cloudX) < 70 && y < cloudY;
                photon.setOpacity(crossed ? 0.25 : 1);
                photon.setRadius(crossed ? 2.5 : 3.5);
            }
        });
    }

    /**
     * Step 2: optical depth grows from 0 to 1.4 over the first 60% of the step, then holds; at
     * progress 0.3 it is 0.7, and at 0 the observed profile equals the background, so nothing is
     * shaded.
     */
    private static Phase createProfilePhase() {
        var pane = newPhase("phase2.title", "phase2.caption");
        // Plot takes left, top, right and bottom, so the third argument is the right edge at x
        // 410, not a width.
        var plot = new Plot(60, 55, DIAGRAM_WIDTH - 40, 200);
        var profiles = plot.withCloudProfiles();
        // The legend is added after the plot group so it draws over the curves, and it includes
        // the observed-line entry.
        pane.getChildren().addAll(plot.group, createLegend(plot, true));
        return new Phase(pane, progress -> {
            // the cloud thickens progressively
            double thickness = 1.4 * Math.min(1, progress / 0.6);
            profiles.show(x -> withCloud(x, thickness, 0, 0.35));
        });
    }

    /**
     * Step 3: the cloud's absorption slides across the line as its velocity swings sinusoidally,
     * with a dashed marker, a small cloud and an arrow tracking the shift.
     */
    private static Phase createVelocityPhase() {
        var pane = newPhase("phase3.title", "phase3.caption");
        var plot = new Plot(60, 85, DIAGRAM_WIDTH - 40, 210);
        var profiles = plot.withCloudProfiles();
        var marker = new Line(0, plot.top, 0, plot.bottom);
        marker.getStrokeDashArray().addAll(4d, 4d);
        var cloud = new Ellipse(225, 48, 30, 8);
        cloud.setFill(COLOR_CLOUD);
        var arrow = new Polygon();
        var velocity = HelpDiagrams.createText("", 105, 52, 11, true);
        pane.getChildren().addAll(plot.group, marker, cloud, arrow, velocity, createLegend(plot, false));
        return new Phase(pane, progress -> {
            // -15 km/s (toward the observer) to +15 km/s (moving away), and back.
            double velocity2 = -15 * Math.sin(2 * Math.PI * progress);
            // Converts km/s to offset units: -15 gives -0.525, which toX places at 60 + 1.975 / 5
            // * 350 = 198.25 px.
            double shift = velocity2 * 0.035;
            profiles.show(x -> withCloud(x, 1.4, shift, 0.3));
            double markerX = plot.toX(shift);
            marker.setStartX(markerX);
            marker.setEndX(markerX);
            var color = velocity2 < 0 ? HelpDiagrams.COLOR_BLUE : HelpDiagrams.COLOR_RED;
            marker.setStroke(color);
            cloud.setCenterX(markerX);
            // A negative velocity draws the arrow with its tip above its base, pointing up, and a
            // positive one points it down; the arrow sits 45 px right of the marker.
            double tip = velocity2 < 0 ? 38 : 58;
            double base = velocity2 < 0 ? 50 : 46;
            double arrowX = markerX + 45;
            arrow.getPoints().setAll(arrowX, tip, arrowX - 6, base, arrowX + 6, base);
            arrow.setFill(color);
            // The arrow is hidden while the speed is at most 1 km/s, and below 0.5 km/s the text
            // switches to the rest message in the neutral color.
            arrow.setOpacity(Math.abs(velocity2) > 1 ? 1 : 0);
            boolean atRest = Math.abs(velocity2) < 0.5;
            String key = atRest ? "phase3.rest" : velocity2 < 0 ? "phase3.towards" : "phase3.away";
            // Locale.US keeps the decimal separator a dot whatever the default locale; the pattern
            // gets the unsigned speed, and the chosen key carries the direction.
            HelpDiagrams.setCenteredText(velocity, String.format(java.util.Locale.US, msg(key), Math.abs(velocity2)), 105);
            velocity.setFill(atRest ? HelpDiagrams.COLOR_TEXT : color);
            marker.setStroke(atRest ? HelpDiagrams.COLOR_TEXT : color);
        });
    }

    /**
     * Step 4: heating broadens the cloud's absorption while atoms in the inset move faster and
     * wider and a temperature readout climbs.
     */
    private static Phase createTemperaturePhase() {
        var pane = newPhase("phase4.title", "phase4.caption");
        var plot = new Plot(60, 90, DIAGRAM_WIDTH - 40, 210);
        var profiles = plot.withCloudProfiles();
        // the inset shows the cloud itself heating up
        var box = new Rectangle(40, 36, 90, 30);
        box.setFill(COLOR_CLOUD.deriveColor(0, 1, 1, 0.6));
        box.setArcWidth(10);
        box.setArcHeight(10);
        var atoms = new ArrayList<Circle>();
        var group = new Group(plot.group, box);
        for (int i = 0; i < 8; i++) {
            var atom = new Circle(50 + i * 10, 51, 2.5, COLOR_LIGHT);
            atoms.add(atom);
            group.getChildren().add(atom);
        }
        var temperature = HelpDiagrams.createText("", 285, 56, 11, true);
        temperature.setFill(HelpDiagrams.COLOR_HIGHLIGHT);
        group.getChildren().add(temperature);
        pane.getChildren().add(group);
        return new Phase(pane, progress -> {
            // heat goes from 0 at the start to 1 at mid-step and back to 0, so the step ends where
            // it began; width follows from 0.22 to 0.52 and back.
            double heat = 0.5 - 0.5 * Math.cos(2 * Math.PI * progress);
            double width = 0.22 + 0.30 * heat;
            profiles.show(x -> withCloud(x, 1.4, 0, width));
            for (int i = 0; i < atoms.size(); i++) {
                // Both the rate and the amplitude of the motion grow with heat; the 0.23 per-atom
                // offset keeps atoms out of step, and the 1.3 ratio between x and y frequencies
                // gives a Lissajous-like path rather than a circle.
                double agitation = 2 * Math.PI * (progress * (6 + 10 * heat) + i * 0.23);
                double amplitude = 2 + 10 * heat;
                atoms.get(i).setCenterX(50 + i * 10 + amplitude * 0.5 * Math.sin(agitation * 1.3));
                atoms.get(i).setCenterY(51 + amplitude * 0.5 * Math.cos(agitation));
            }
            // Temperature runs from 5000 K to 15000 K and is rounded to the nearest 500 for
            // display: heat 0.37 gives 8700, 8700 / 500 = 17.4, rounded to 17, shown as 8500.
            double kelvin = 5000 + 10000 * heat;
            HelpDiagrams.setCenteredText(temperature,
                    String.format(java.util.Locale.US, msg("phase4.temperature"), Math.round(kelvin / 500) * 500), 285);
        });
    }

    /**
     * Step 5: a model curve morphs onto 21 sampled observations during the first half of the step,
     * then an 8 by 8 grid fills with colors in the second half.
     */
    private static Phase createInversionPhase() {
        var pane = newPhase("phase5.title", "phase5.caption");
        // A narrower plot from x 40 to 270 leaves room on the right for the grid at x 305.
        var plot = new Plot(40, 55, 270, 215);
        var model = plot.curve(HelpDiagrams.COLOR_HIGHLIGHT, false);
        var points = new Group();
        // Observations spaced 0.25 apart from -2.5 to 2.5, taken from withCloud with optical depth
        // 1.2, center 0.25 and width 0.35.
        for (int i = 0; i < 21; i++) {
            double offset = -MAX_OFFSET + i * 2 * MAX_OFFSET / 20;
            // a touch of deterministic noise, like any observation
            double noise = 0.02 * Math.sin(i * 12.9898);
            points.getChildren().add(new Circle(plot.toX(offset),
                    plot.toY(withCloud(offset, 1.2, 0.25, 0.35) + noise), 2.5, HelpDiagrams.COLOR_TEXT));
        }
        var observedLabel = HelpDiagrams.createText(msg("phase5.observed"), 225, plot.bottom - 28, 10, false);
        var modelLabel = HelpDiagrams.createText(msg("phase5.model"), 225, plot.bottom - 12, 10, false);
        modelLabel.setFill(HelpDiagrams.COLOR_HIGHLIGHT);
        var cells = new ArrayList<Rectangle>();
        var grid = new Group();
        double cellSize = 13;
        double gridX = 305;
        double gridY = 80;
        // Sixty-four 12 px cells with a 1 px gap, added in row-major order, so index i is row i /
        // 8, column i % 8.
        for (int row = 0; row < 8; row++) {
            for (int column = 0; column < 8; column++) {
                var cell = new Rectangle(gridX + column * cellSize, gridY + row * cellSize, cellSize - 1, cellSize - 1);
                cell.setFill(Color.rgb(45, 45, 45));
                cell.setStroke(Color.rgb(80, 80, 80));
                cells.add(cell);
                grid.getChildren().add(cell);
            }
        }
        var mapLabel = HelpDiagrams.createText(msg("phase5.map"), gridX + 4 * cellSize, gridY + 8 * cellSize + 16, 10, false);
        pane.getChildren().addAll(plot.group, points, observedLabel, modelLabel, grid, mapLabel);
        return new Phase(pane, progress -> {
            // the model converges onto the observations
            double fit = Interpolator.EASE_BOTH.interpolate(0.0, 1.0, Math.min(1, progress / 0.5));
            // At fit 1 the model uses optical depth 1.2, shift 0.25 and width 0.35, the parameters
            // of the observed points, so the curve passes through them up to the noise.
            double thickness = 0.3 + 0.9 * fit;
            double shift = 0.25 * fit;
            double width = 0.6 - 0.25 * fit;
            plot.set(model, x -> withCloud(x, thickness, shift, width));
            // then the conditions map over the disk
            int filled = progress < 0.5 ? 0
                    : (int) Math.min(cells.size(), (progress - 0.5) / 0.4 * cells.size());
            for (int i = 0; i < cells.size(); i++) {
                int row = i / 8;
                int column = i % 8;
                // A fixed product of sine and cosine gives each cell the same value on every loop;
                // cells past the fill count are reset to empty grey each frame, which also clears
                // the grid when the step starts again.
                double value = Math.sin(row * 0.9 + 0.5) * Math.cos(column * 0.7 - 1.2);
                cells.get(i).setFill(i < filled ? velocityColor(value) : Color.rgb(45, 45, 45));
            }
        });
    }

    /**
     * Blends from near-white toward blue for negative values and toward red for positive ones, by
     * the magnitude clamped to [0, 1]: 0 stays near-white, and -0.5 is halfway to blue.
     */
    private static Color velocityColor(double value) {
        double magnitude = Math.clamp(Math.abs(value), 0, 1);
        return Color.rgb(247, 247, 247)
                .interpolate(value < 0 ? HelpDiagrams.COLOR_BLUE : HelpDiagrams.COLOR_RED, magnitude);
    }

    /**
     * Pairs a step's pane with the updater that redraws it; update calls the updater with progress
     * from 0 up to 1 while that pane is active.
     */
    private record Phase(Pane pane, DoubleConsumer updater) {
    }

    /**
     * The background absorption line, as seen without the cloud.
     */
    private static double background(double offset) {
        // Gaussian dip on a continuum of 1: 0.35 at offset 0, about 0.61 at offset 0.5, and
        // essentially 1 at the axis ends of ±2.5.
        return 1 - 0.65 * Math.exp(-offset * offset / 0.5);
    }

    /**
     * Background profile multiplied by the transmission of a foreground cloud: optically thick
     * over a limited range of offsets, transparent elsewhere.
     *
     * @param tau    optical depth of the cloud at its center
     * @param center center of the cloud along the wavelength axis
     * @param width  width of the cloud
     */
    private static double withCloud(double offset, double tau, double center, double width) {
        // Distance from the cloud center in units of its width; optical depth falls off as a
        // Gaussian of it, so at a normalized distance of 1 it is tau times e^-1.
        double normalized = (offset - center) / width;
        // At the center with tau 1.4, transmission is e^-1.4 ≈ 0.247, giving 0.35 * 0.247 + 0.12 *
        // 0.753 ≈ 0.177; tau 0 leaves the background unchanged, and because the background never
        // drops below 0.35 the result never exceeds it.
        double transmission = Math.exp(-tau * Math.exp(-normalized * normalized));
        // the cloud's own emission fills in part of the absorbed light
        return background(offset) * transmission + 0.12 * (1 - transmission);
    }

    /**
     * Anchors the legend box 115 px left of the plot's right edge; the box is 36 px tall, or 50 px
     * when the observed-line entry is included.
     */
    private static Group createLegend(Plot plot, boolean withObserved) {
        double x = plot.right - 115;
        double y = plot.top + 34;
        var backgroundSample = new Line(x, y - 3, x + 16, y - 3);
        backgroundSample.setStroke(COLOR_BACKGROUND_CURVE);
        backgroundSample.setStrokeWidth(2);
        backgroundSample.getStrokeDashArray().addAll(6d, 4d);
        var backgroundLabel = new Text(x + 22, y, msg("phase2.background"));
        var sample = new Rectangle(x, y + 9, 16, 9);
        sample.setFill(COLOR_ABSORBED);
        var absorbedLabel = new Text(x + 22, y + 18, msg("phase3.absorbed"));
        var background = new Rectangle(x - 6, y - 12, 125, withObserved ? 50 : 36);
        background.setFill(COLOR_LEGEND_BACKGROUND);
        background.setArcWidth(6);
        background.setArcHeight(6);
        var legend = new Group(background, backgroundSample, backgroundLabel, sample, absorbedLabel);
        if (withObserved) {
            var observedSample = new Line(x, y + 29, x + 16, y + 29);
            observedSample.setStroke(HelpDiagrams.COLOR_HIGHLIGHT);
            observedSample.setStrokeWidth(2);
            legend.getChildren().addAll(observedSample, new Text(x + 22, y + 32, msg("phase2.observed")));
        }
        // Styles all Text children in one pass after the optional entry is added, so its label
        // gets the same font and color as the others.
        legend.getChildren().forEach(node -> {
            if (node instanceof Text text) {
                text.setFont(Font.font("System", FontWeight.NORMAL, 10));
                text.setFill(HelpDiagrams.COLOR_TEXT);
            }
        });
        return legend;
    }

    /**
     * Base pane for each step: a title at the top and a caption wrapped to 410 px with its top at
     * y 252, below the plot axes; the min and max sizes pin it to the diagram size.
     */
    private static Pane newPhase(String titleKey, String captionKey) {
        var title = HelpDiagrams.createText(msg(titleKey), 225, 20, 14, true);
        title.setFill(HelpDiagrams.COLOR_HIGHLIGHT);
        var caption = new Text(msg(captionKey));
        caption.setFont(Font.font("System", FontWeight.NORMAL, 11));
        caption.setFill(HelpDiagrams.COLOR_TEXT);
        caption.setWrappingWidth(DIAGRAM_WIDTH - 40);
        caption.setTextAlignment(TextAlignment.CENTER);
        caption.setTextOrigin(VPos.TOP);
        caption.setX(20);
        caption.setY(252);
        var pane = new Pane(title, caption);
        pane.setMinSize(DIAGRAM_WIDTH, DIAGRAM_HEIGHT);
        pane.setMaxSize(DIAGRAM_WIDTH, DIAGRAM_HEIGHT);
        return pane;
    }

    /**
     * An eye made of a pale ellipse with a blue iris placed 1 px below its center.
     */
    private static Group createEye(double x, double y) {
        var white = new Ellipse(x, y, 14, 7);
        white.setFill(Color.rgb(230, 230, 230));
        var iris = new Circle(x, y + 1, 4.5, Color.rgb(70, 110, 160));
        return new Group(white, iris);
    }

    /**
     * The observed profile drawn in a plot, with the light the cloud takes out of the
     * background line shaded.
     */
    private record CloudProfiles(Plot plot, Polygon absorbed, Polyline observed) {
        /**
         * Called on every frame: redraws the observed curve and refills the shaded region between
         * the fixed background line above and the new profile below.
         */
        void show(DoubleUnaryOperator profile) {
            plot.set(observed, profile);
            plot.shade(absorbed, CloudModelHelpContentProvider::background, profile);
        }
    }

    /**
     * One wavelength-versus-brightness plot inside the box given by left, top, right and bottom;
     * it draws axes and labels and maps profile values to pixels.
     */
    private static final class Plot {
        private final double left;
        private final double top;
        private final double right;
        private final double bottom;
        /**
         * Holds axes, labels and every curve or shading created later; children added later draw
         * on top.
         */
        private final Group group = new Group();

        private Plot(double left, double top, double right, double bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            var xAxis = new Line(left, bottom, right, bottom);
            var yAxis = new Line(left, top, left, bottom);
            xAxis.setStroke(COLOR_DIM);
            yAxis.setStroke(COLOR_DIM);
            var blue = HelpDiagrams.createText(msg("plot.blue"), left + 20, bottom + 14, 10, false);
            blue.setFill(HelpDiagrams.COLOR_BLUE);
            var red = HelpDiagrams.createText(msg("plot.red"), right - 20, bottom + 14, 10, false);
            red.setFill(HelpDiagrams.COLOR_RED);
            var wavelength = HelpDiagrams.createText(msg("plot.wavelength"), (left + right) / 2, bottom + 14, 10, false);
            var brightness = HelpDiagrams.createText(msg("plot.brightness"), left, top - 6, 10, false);
            // Moves the brightness label 10 px left of the y axis after it is created.
            brightness.setX(left - 10);
            group.getChildren().addAll(xAxis, yAxis, blue, red, wavelength, brightness);
        }

        /**
         * Shading goes in first, then the dashed background, then the observed curve, so both
         * lines draw over the shaded area; the background is sampled once here because no step
         * changes it.
         */
        private CloudProfiles withCloudProfiles() {
            var absorbed = shading();
            var background = curve(COLOR_BACKGROUND_CURVE, true);
            var observed = curve(HelpDiagrams.COLOR_HIGHLIGHT, false);
            set(background, CloudModelHelpContentProvider::background);
            return new CloudProfiles(this, absorbed, observed);
        }

        private Polygon shading() {
            var polygon = new Polygon();
            polygon.setFill(COLOR_ABSORBED);
            group.getChildren().add(polygon);
            return polygon;
        }

        /**
         * Fills the area between two profiles, i.e. what the cloud takes out of the line.
         */
        private void shade(Polygon polygon, DoubleUnaryOperator upper, DoubleUnaryOperator lower) {
            // Outline of 120 points left to right along the upper profile, then 120 right to left
            // along the lower one, so the polygon closes without crossing itself; the values are
            // boxed because the points list holds Double.
            var points = new Double[2 * CURVE_POINTS * 2];
            for (int i = 0; i < CURVE_POINTS; i++) {
                double offset = -MAX_OFFSET + i * 2 * MAX_OFFSET / (CURVE_POINTS - 1);
                points[2 * i] = toX(offset);
                points[2 * i + 1] = toY(upper.applyAsDouble(offset));
                // The return path starts at array index 240, and its sample i lies at offset 2.5 -
                // i * 5/119, mirroring the forward path.
                int back = 2 * CURVE_POINTS + 2 * i;
                double reverseOffset = MAX_OFFSET - i * 2 * MAX_OFFSET / (CURVE_POINTS - 1);
                points[back] = toX(reverseOffset);
                points[back + 1] = toY(lower.applyAsDouble(reverseOffset));
            }
            polygon.getPoints().setAll(points);
        }

        private Polyline curve(Color color, boolean dashed) {
            var curve = new Polyline();
            curve.setStroke(color);
            curve.setStrokeWidth(2);
            if (dashed) {
                curve.getStrokeDashArray().addAll(6d, 4d);
            }
            group.getChildren().add(curve);
            return curve;
        }

        /**
         * Replaces every point of the curve with 120 samples of the profile in a single setAll
         * call.
         */
        private void set(Polyline curve, DoubleUnaryOperator profile) {
            var points = new Double[2 * CURVE_POINTS];
            for (int i = 0; i < CURVE_POINTS; i++) {
                double offset = -MAX_OFFSET + i * 2 * MAX_OFFSET / (CURVE_POINTS - 1);
                points[2 * i] = toX(offset);
                points[2 * i + 1] = toY(profile.applyAsDouble(offset));
            }
            curve.getPoints().setAll(points);
        }

        private double toX(double offset) {
            // Linear map from [-2.5, 2.5] onto [left, right], so offset 0 lands midway.
            return left + (offset + MAX_OFFSET) / (2 * MAX_OFFSET) * (right - left);
        }

        private double toY(double intensity) {
            // Intensity 0 sits on the x axis and 1.1 at the top, leaving headroom above the
            // continuum of 1: in a plot from 55 to 200, intensity 1 lands at 200 - 145 / 1.1 ≈
            // 68.2.
            return bottom - intensity * (bottom - top) / 1.1;
        }
    }

    @Override
    public String introduction() {
        // Localized text from the same bundle as the diagram labels.
        return msg("introduction");
    }

    @Override
    public void onShown() {
        // Restarts from step 1 each time the help is shown; does nothing until createContent has
        // built the timeline.
        if (animation != null) {
            animation.playFromStart();
        }
    }

    @Override
    public void onHidden() {
        // Stopping leaves the time property and panes at their current values.
        if (animation != null) {
            animation.stop();
        }
    }

    /**
     * Looks up a key in the image-help-cloud bundle through I18N, resolved relative to the JSolEx
     * class.
     */
    private static String msg(String key) {
        return I18N.string(JSolEx.class, I18N_BUNDLE, key);
    }
}
