/*
 * Holds closeables, keyed by tag or untagged in insertion order, with a lock object and a closed
 * flag. closeOrThrow closes one, skipping null and rethrowing any exception from close wrapped in
 * a RuntimeException.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
   
   public final SynchronizedObject lock = new SynchronizedObject();

    public final LinkedHashMap<String, AutoCloseable> taggedCloseables;

    public final LinkedHashSet<AutoCloseable> closeables;
    /**
     * volatile so other threads see the latest value without taking lock.
     */
    public volatile boolean closed;

    public CloseableRegistry() {
        taggedCloseables = new LinkedHashMap<>();
        closeables = new LinkedHashSet<>();
    }

    public static void closeOrThrow(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
