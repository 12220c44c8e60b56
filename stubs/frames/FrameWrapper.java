// Stand-in for CameraX's SettableImageProxy (androidx.camera:camera-core, not served): a frame with its size and info replaced, as
// media.ImageWrapper.wrapFrame builds it.
package frames;

import android.util.Size;

import shared.ImageInfo;

public class FrameWrapper implements Frame {
    public final Frame frame;
    public final Size size;
    public final ImageInfo info;

    public FrameWrapper(Frame frame, Size size, ImageInfo info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfo getInfo() {
        return info;
    }
}
