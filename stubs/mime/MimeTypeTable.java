// Stand-in for coil3's private extension -> MIME type table (coil3.util, mimeTypes.kt) that
// app.media.util.MediaUtils.getMimeType reads before it asks the platform. Plain: the video and image types.
package mime;

import java.util.HashMap;
import java.util.Map;

public final class MimeTypeTable {
    private MimeTypeTable() {}

    public static final Map<String, String> byExtension = new HashMap<>();

    static {
        // coil's table also maps gif, webp and more.
        byExtension.put("mp4", "video/mp4");
        byExtension.put("webm", "video/webm");
        byExtension.put("png", "image/png");
        byExtension.put("jpg", "image/jpeg");
    }
}
