package app.recording;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    /**
     * Each holder owns one registry created with itself as owner, and getLifecycle() returns it.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
