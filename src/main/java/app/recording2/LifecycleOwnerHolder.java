package app.recording2;

import androidx.lifecycle.x_2;
import androidx.lifecycle.z_2;

public final class LifecycleOwnerHolder implements x_2 {
    /**
     * Each holder owns one registry created with itself as owner, and f() returns it.
     */
    public final z_2 lifecycleRegistry = new z_2(this);

    @Override
    public final z_2 f() {
        return lifecycleRegistry;
    }
}
