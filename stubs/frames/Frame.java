// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core, not served) as media.ImageWrapper reads a frame: its size and info.
package frames;

import shared.ImageInfo;

public interface Frame {
    int getWidth();

    int getHeight();

    ImageInfo getInfo();
}
