// Stand-in for CameraX's ImageProxy role (androidx.camera:camera-core, not served) as media.ImageWrapper declares it; no member is called through it.
package shared;

public interface ImageHandle {
}
