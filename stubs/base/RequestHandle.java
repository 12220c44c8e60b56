// Stand-in for the CameraX request that app.core.ContextHolder.detach hands to the first surface's release task
// (androidx.camera:camera-core, not served).
package base;

public class RequestHandle {
}
