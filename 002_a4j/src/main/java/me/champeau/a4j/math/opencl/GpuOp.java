package me.champeau.a4j.math.opencl;

/**
 * One operation on an OpenCL device: device buffers, host to device writes, kernel runs and
 * device to host reads. Buffers are named by handles.
 */
public interface GpuOp {
    /**
     * Allocates a device buffer of {@code bytes} bytes with the given {@code CL_MEM_*} flags.
     */
    long allocateBuffer(long bytes, long flags);

    /**
     * Buffers are handles returned by allocateBuffer of the same operation.
     */
    void write(long buffer, float[] data);

    void writeInts(long buffer, int[] data);

    void read(long buffer, float[] data);

    /**
     * A call of a kernel of a program, its arguments given in the order of its signature.
     */
    Kernel kernel(String program, String kernel);

    /**
     * Each arg call adds the next argument, so calls must follow the kernel's parameter order.
     * Nothing is run until run().
     */
    interface Kernel {
        /**
         * A buffer argument, by handle.
         */
        Kernel arg(long buffer);

        Kernel arg(int value);

        Kernel arg(float value);

        Kernel global(long size);

        Kernel local(long size);

        void run();
    }
}
