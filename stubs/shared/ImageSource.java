// Stand-in for a CameraX interface (androidx.camera:camera-core, not served) that media.ImageWrapper implements: source() is the image's info.
package shared;

public interface ImageSource {
    ImageInfo source();
}
