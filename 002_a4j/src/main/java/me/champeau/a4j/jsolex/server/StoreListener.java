package me.champeau.a4j.jsolex.server;

/**
 * Told by the {@link ImagesStore} of each image added to it.
 */
public interface StoreListener {
    /**
     * WebServer adds each path at most once, so repeats never come from there.
     */
    void onImageAdded(ImagesStore.StoredImage image);
}
