// Stand-in for a library-internal feature holder (androidx, not identified further) that R8 placed beside
// app.media.util.MediaUtils, whose createIfEnabled() makes one only when the feature is supported. Plain: not
// supported here.
package app.media.util;

public class FeatureSupport {
    public static boolean supported = false;
}
