// Stand-in for androidx.camera:camera-core (Camera): CameraX is not served by the registry this build
// reaches. What bindToLifecycle returns.
package androidx.camera.core;

/**
 * Declares no members, unlike CameraX's Camera with getCameraControl and getCameraInfo.
 */
public interface Camera {
}
