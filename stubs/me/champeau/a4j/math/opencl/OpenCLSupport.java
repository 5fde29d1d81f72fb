/*
 * Stand-in: this machine has no OpenCL runtime or device, so this class reports none and the
 * callers take their CPU path. It replaces the device discovery and context creation of the
 * OpenCL support.
 */
package me.champeau.a4j.math.opencl;

/**
 * Access to the OpenCL device context.
 */
public final class OpenCLSupport {
    private OpenCLSupport() {
    }

    /**
     * @return the device context, or null when no OpenCL device is available
     */
    public static OpenCLContext getContext() {
        // Always null in this stub, unlike the real class, which discovers OpenCL devices.
        return null;
    }
}
