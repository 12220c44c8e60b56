// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (androidx.camera:camera-core, not served) as media.ImageWrapper passes it on.
package shared;

public interface Listener {
    void onImageAvailable(Object imageReader);
}
