/*
 * Storage and image-count quotas, each paired with its current usage.
 */
package me.champeau.a4j.jsolex.processing.util.spectrosolhub;

public record QuotaResponse(
        long quotaStorageBytes,
        long usedStorageBytes,
        int quotaImageCount,
        int usedImageCount
) {
}
