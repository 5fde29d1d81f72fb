/*
 * Fits the cloud model to many profiles at once on an OpenCL device. create returns an empty
 * result when the grid has too many samples or no context is available. The constructor flattens
 * the grid's instrument kernels into padded arrays. fit uploads one Batch together with those
 * shared arrays and the constants, runs one 32-lane work-group per profile, and turns each
 * fixed-stride result row into a Fit.
 */
package me.champeau.a4j.jsolex.processing.spectrum.cloud;

import java.util.Optional;

import me.champeau.a4j.math.opencl.GpuOp;
import me.champeau.a4j.math.opencl.OpenCLContext;
import me.champeau.a4j.math.opencl.OpenCLSupport;

/**
 * Fits the cloud model to batches of profiles on the GPU, one work-group
 * per profile.
 */
final class GpuCloudFitter {

    private static final String PROGRAM = "cloud_model";
    private static final String KERNEL = "cloud_fit_best";
    /**
     * Grids with more samples than this never get a GPU fitter, so fit never runs on them.
     */
    private static final int MAX_SAMPLES = 192;
    private static final int MAX_PARAMETERS = CloudModel.parameterCount(3);
    /**
     * Layout of each result row read back in fit: the component count, one value, MAX_PARAMETERS
     * parameter slots, and one trailing value.
     */
    private static final int RESULT_STRIDE = 2 + MAX_PARAMETERS + 1;
    /**
     * This is the work-group size; a global size of n * LANES gives exactly one group per profile.
     */
    private static final int LANES = 32;
    /**
     * Bit flags with the values OpenCL defines for these memory access modes.
     */
    private static final long CL_MEM_WRITE_ONLY = 2L;
    private static final long CL_MEM_READ_ONLY = 4L;

    private final OpenCLContext context;
    private final int samples;
    private final int fineCount;
    private final int maxKernelLength;
    private final float fineStart;
    private final float fineStep;
    private final int[] kernelStart;
    private final int[] kernelLength;
    /**
     * Row-major, with row i starting at i * maxKernelLength and zero-padded past kernelLength[i].
     * For lengths 3 and 5, the longest is 5: row 0 fills slots 0..2, slots 3..4 stay zero, and row
     * 1 fills 5..9.
     */
    private final float[] kernelWeights;
    private final float[] constants;

    private GpuCloudFitter(OpenCLContext context, SpectralGrid grid, double lambda0, double tripleThreshold) {
        this.context = context;
        this.samples = grid.sampleCount();
        this.fineCount = grid.fineCount();
        // The kernel rebuilds fine offsets from this start and step, which relies on the evenly
        // spaced grid built by SpectralGrid.of.
        this.fineStart = (float) grid.fineOffsets()[0];
        this.fineStep = (float) grid.fineStep();
        this.kernelStart = grid.kernelStart().clone();
        this.kernelLength = new int[samples];
        int longest = 0;
        for (int i = 0; i < samples; i++) {
            kernelLength[i] = grid.kernelWeights()[i].length;
            longest = Math.max(longest, kernelLength[i]);
        }
        this.maxKernelLength = longest;
        this.kernelWeights = new float[samples * longest];
        for (int i = 0; i < samples; i++) {
            double[] weights = grid.kernelWeights()[i];
            for (int j = 0; j < weights.length; j++) {
                kernelWeights[i * longest + j] = (float) weights[j];
            }
        }
        this.constants = constants(lambda0, tripleThreshold);
    }

    static Optional<GpuCloudFitter> create(SpectralGrid grid, double lambda0, double tripleThreshold) {
        // The size check comes before any OpenCL context is requested.
        if (grid.sampleCount() > MAX_SAMPLES) {
            return Optional.empty();
        }
        OpenCLContext context = OpenCLSupport.getContext();
        return context == null
                ? Optional.empty()
                : Optional.of(new GpuCloudFitter(context, grid, lambda0, tripleThreshold));
    }

    int samples() {
        return samples;
    }

    int fineCount() {
        return fineCount;
    }

    /**
     * Fits {@code batch.count()} profiles, one GPU work-group per profile.
     */
    CloudModelFitter.Fit[] fit(Batch batch) {
        int n = batch.count();
        float[] results = new float[n * RESULT_STRIDE];
        // Every buffer, including the unchanging grid and constants data, is allocated and
        // uploaded again on each call.
        context.runOp(op -> {
            long observed = upload(op, batch.observed());
            long sigma = upload(op, batch.sigma());
            long reference = upload(op, batch.reference());
            long profile = upload(op, batch.profile());
            long shape = upload(op, batch.shape());
            long hints = upload(op, batch.hints());
            long start = upload(op, kernelStart);
            long length = upload(op, kernelLength);
            long weights = upload(op, kernelWeights);
            long constantsBuffer = upload(op, constants);
            // Size is in bytes, four per 32-bit float.
            long result = op.allocateBuffer(results.length * 4, CL_MEM_WRITE_ONLY);
            // The argument order must match the kernel's parameter list exactly; swapping two
            // entries silently mixes up buffers.
            op.kernel(PROGRAM, KERNEL)
                    .arg(observed).arg(sigma).arg(reference)
                    .arg(profile).arg(shape).arg(hints)
                    .arg(start).arg(length).arg(weights)
                    .arg(constantsBuffer).arg(result)
                    .arg(n).arg(samples).arg(fineCount).arg(maxKernelLength)
                    .arg(fineStart).arg(fineStep)
                    .global((long) n * LANES)
                    .local(LANES)
                    .run();
            op.read(result, results);
        });
        CloudModelFitter.Fit[] fits = new CloudModelFitter.Fit[n];
        for (int k = 0; k < n; k++) {
            int offset = k * RESULT_STRIDE;
            // The component count comes back as a float. It decides how many parameter slots are
            // read, and any remaining slots in the row are ignored.
            int components = (int) results[offset];
            int parameterCount = CloudModelFitter.Fit.parameterCount(components);
            double[] parameters = new double[parameterCount];
            for (int q = 0; q < parameterCount; q++) {
                parameters[q] = results[offset + 2 + q];
            }
            fits[k] = CloudModelFitter.Fit.of(parameters, components, results[offset + 1], samples,
                    results[offset + RESULT_STRIDE - 1]);
        }
        return fits;
    }

    private static long upload(GpuOp op, float[] data) {
        // Byte size is four per element for both float and int arrays.
        long buffer = op.allocateBuffer(data.length * 4, CL_MEM_READ_ONLY);
        op.write(buffer, data);
        return buffer;
    }

    private static long upload(GpuOp op, int[] data) {
        long buffer = op.allocateBuffer(data.length * 4, CL_MEM_READ_ONLY);
        op.writeInts(buffer, data);
        return buffer;
    }

    // Layout in the order consumed by the kernel: knobs, lower/upper bounds (1 component),
    // lower/upper bounds (3 components).
    private static float[] constants(double lambda0, double tripleThreshold) {
        // The kernel reads these by position, so inserting or reordering entries shifts every
        // later value. The first entry divides lambda0 by the speed of light in km/s, and
        // tripleThreshold sits at index 17.
        double[] knobs = {
                lambda0 / 299792.458,
                0.25,
                0.44,
                1e-09,
                5.0,
                0.3,
                0.05,
                0.001,
                60.0,
                0.01,
                1E10,
                1e-10,
                0.15,
                0.33,
                0.5,
                10.0,
                30.0,
                tripleThreshold,
                0.15,
                0.8,
                0.25
        };
        // The length only matches what the loops write if the three-component bounds each have
        // MAX_PARAMETERS entries, as CloudModel.parameterCount(3) defines it.
        float[] result = new float[knobs.length + 2 * CloudModel.parameterCount(1) + 2 * MAX_PARAMETERS];
        int index = 0;
        for (double knob : knobs) {
            result[index++] = (float) knob;
        }
        for (double[] bounds : new double[][]{
                CloudModel.lowerBounds(1), CloudModel.upperBounds(1),
                CloudModel.lowerBounds(3), CloudModel.upperBounds(3)}) {
            for (double value : bounds) {
                result[index++] = (float) value;
            }
        }
        return result;
    }

    /** Host-side staging arrays for one batch of profiles. */
    record Batch(int count, float[] observed, float[] sigma, float[] reference,
                 float[] profile, float[] shape, float[] hints) {

        /**
         * Profile k occupies [k * samples, (k + 1) * samples) in the per-sample arrays and [k *
         * fineCount, (k + 1) * fineCount) in the fine arrays. hints holds one value per profile.
         */
        static Batch allocate(int count, int samples, int fineCount) {
            return new Batch(count,
                    new float[count * samples],
                    new float[count * samples],
                    new float[count * samples],
                    new float[count * fineCount],
                    new float[count * fineCount],
                    new float[count]);
        }
    }
}
