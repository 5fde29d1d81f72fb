package me.champeau.a4j.jsolex.processing.spectrum;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A list of absorption lines read from a CSV resource (name, air wavelength in angstroms, central
 * depth, equivalent width in milliangstroms), each given a Lorentzian profile whose area is the
 * equivalent width: half width = W / (pi * depth).
 */
record AbsorptionLines(double[] wavelengths, double[] depths, double[] halfWidths) {

    static AbsorptionLines load(String resource) {
        var wavelengths = new ArrayList<Double>();
        var depths = new ArrayList<Double>();
        var halfWidths = new ArrayList<Double>();
        var stream = AbsorptionLines.class.getResourceAsStream(resource);
        if (stream == null) {
            throw new IllegalStateException("Missing resource " + resource);
        }
        try (var reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with "#" are skipped; the name in field 0 is
                // never read.
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                var fields = line.split(",");
                // A depth of 0 gives an infinite half width, and such a line leaves the
                // transmission at 1 everywhere.
                double depth = Double.parseDouble(fields[2]);
                wavelengths.add(Double.parseDouble(fields[1]));
                depths.add(depth);
                // W is converted from milliangstroms to angstroms: W = 30 and a depth of 0.5 give
                // a half width of 0.03 / (pi * 0.5), about 0.0191.
                halfWidths.add(Double.parseDouble(fields[3]) / 1000d / (Math.PI * depth));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new AbsorptionLines(unbox(wavelengths), unbox(depths), unbox(halfWidths));
    }

    private static double[] unbox(ArrayList<Double> values) {
        return values.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /**
     * @return the fraction of the light left at {@code wavelength}, the product of every line's
     * transmission
     */
    double transmissionAt(double wavelength) {
        // With no lines the transmission is 1.
        double transmission = 1d;
        for (int i = 0; i < wavelengths.length; i++) {
            double u = (wavelength - wavelengths[i]) / halfWidths[i];
            // A line's factor is 1 - depth at its centre and 1 - depth / 2 one half width away
            // from it.
            transmission *= 1d - depths[i] / (1d + u * u);
        }
        return transmission;
    }
}
