// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core, not served) as media.ImageWrapper reads it: the frame's timestamp.
package shared;

public interface ImageInfo {
    long getTimestamp();
}
