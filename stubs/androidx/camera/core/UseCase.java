// Stand-in for androidx.camera:camera-core (UseCase): CameraX is not served by the registry this build
// reaches. A use case bound to a lifecycle by ProcessCameraProvider.
package androidx.camera.core;

public abstract class UseCase {
    /** Called by the stand-in provider when the use case is bound to the (stand-in) camera. */
    public void onBind() {
    }

    /** Called when the use case is unbound. */
    public void onUnbind() {
    }
}
