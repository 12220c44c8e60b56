/*
 * Loads the single shared provider with the camera core and a context, then returns that same
 * instance. Every call writes into SharedProvider.instance, so a later call replaces the core and
 * context that all holders see. Any kind other than 0 throws IllegalStateException.
 */
package provider;

import android.content.Context;

import kotlin.jvm.functions.Function1;

// R8 lambda group (library lambdas R8 moved into the app) that app.media.util.MediaUtils uses.
// Kind 0: once the camera core is ready, the shared provider takes it and the caller's context, and is the result.
public final class SharedProviderSetup implements Function1 {
    public final Context context;
    public final int kind;

    public SharedProviderSetup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        switch (kind) {
            case 0:
                SharedProvider instance = SharedProvider.instance;
                instance.core = core;
                // Storing the application context instead of the one passed in keeps the
                // long-lived singleton from holding on to an activity.
                instance.context = context.getApplicationContext();
                return instance;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
