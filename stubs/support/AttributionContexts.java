// Stand-in for CameraX's ContextUtil API 30 helpers (androidx.camera:camera-core, not served), as
// app.media.util.MediaUtils.resolveContext calls them: the platform's attribution tag and context.
package support;

import android.content.Context;

public final class AttributionContexts {
    private AttributionContexts() {}

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createAttributionContext(Context context, String tag) {
        return context.createAttributionContext(tag);
    }
}
