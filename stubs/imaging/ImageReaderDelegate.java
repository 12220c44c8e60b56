// Stand-in for the image reader that CameraX's wrapping reader proxy delegates to (androidx.camera:camera-core, not served), as media.ImageWrapper
// calls it.
package imaging;

import decode.ImageReaderContract;

public interface ImageReaderDelegate extends ImageReaderContract {
}
