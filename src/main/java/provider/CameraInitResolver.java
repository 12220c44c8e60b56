/*
 * Completes the camera provider's initialisation future with the camera core held since
 * construction. Completion happens while holding the shared provider's lock, so it cannot
 * interleave with other code that holds the same lock. Any kind other than 9 throws
 * IllegalStateException naming that kind.
 */
package provider;

import androidx.concurrent.futures.CallbackToFutureAdapter;

// R8 lambda group (library lambdas R8 moved into the app) that app.media.util.MediaUtils uses.
// Kind 9: the resolver of the camera provider's initialisation future: it completes with the camera core.
public final class CameraInitResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final Object owner;
    public final int kind;
    public final Object value;

    public CameraInitResolver(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        switch (kind) {
            case 9:
                // owner must be a SharedProvider; otherwise the cast throws before the completer
                // is touched.
                synchronized (((SharedProvider) owner).lock) {
                    completer.set(value);
                }
                // The returned string is the resolver's tag, which CallbackToFutureAdapter uses to
                // describe the future in its toString.
                return "ProcessCameraProvider-initializeCameraX";
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
