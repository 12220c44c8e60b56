// Stand-in for the CameraX holder of an ImageInfo (androidx.camera:camera-core, not served) as media.ImageWrapper.wrapFrame builds it.
package imageinfo;

import shared.ImageInfo;

public class InfoHolder implements ImageInfo {
    public final ImageInfo info;

    public InfoHolder(ImageInfo info) {
        this.info = info;
    }

    @Override
    public long getTimestamp() {
        return info.getTimestamp();
    }
}
