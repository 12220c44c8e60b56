// Stand-in for CameraX's ImmutableImageInfo (androidx.camera:camera-core, not served) as media.ImageWrapper.wrapFrame builds it (tag bundle, timestamp).
package imagemeta;

import shared.ImageInfo;
import shared.TagBundle;

public class ImageMetadata implements ImageInfo {
    public final Object owner;
    public final TagBundle tagBundle;
    public final long timestamp;

    public ImageMetadata(Object owner, TagBundle tagBundle, long timestamp) {
        this.owner = owner;
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}
