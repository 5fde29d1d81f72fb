package me.champeau.a4j.math.opencl;

import java.util.function.Consumer;

/**
 * An OpenCL device context: runs operations, each with its own buffers, on the device.
 */
public interface OpenCLContext {
    /**
     * Runs one operation; the buffers it allocates are released when it returns.
     */
    void runOp(Consumer<GpuOp> operation);
}
