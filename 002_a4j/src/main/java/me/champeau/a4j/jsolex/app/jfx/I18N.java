package me.champeau.a4j.jsolex.app.jfx;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads localized strings from the bundles that sit beside a class.
 */
public final class I18N {
    private I18N() {
    }

    /**
     * Reads a key of the bundle named bundle in the package of owner. For example, owner
     * a.b.C and bundle "x" read a/b/x.properties.
     */
    public static String string(Class<?> owner, String bundle, String key) {
        // Throws MissingResourceException when the bundle or the key is absent; getBundle caches
        // the bundles it loads, so repeated lookups don't read the file again.
        return ResourceBundle.getBundle(owner.getPackageName() + "." + bundle, Locale.getDefault(), owner.getClassLoader())
                .getString(key);
    }
}
