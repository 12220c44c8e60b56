// Stand-in for CameraX's OutputSizesCorrector (androidx.camera:camera-camera2, not served) as
// app.core.ContextHolder.getOutputSizes calls it. Only that member; plain.
package holders;

import android.util.Size;

public class OutputSizesCorrector {
    /** The sizes a camera reports for the format, corrected for device quirks: none known here. */
    public Size[] applyQuirks(Size[] sizes, int format) {
        return sizes;
    }
}
