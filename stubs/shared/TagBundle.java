// Stand-in for CameraX's TagBundle (androidx.camera:camera-core, not served): EMPTY is the bundle without tags that media.ImageWrapper uses.
package shared;

public class TagBundle {
    public static final TagBundle EMPTY = new TagBundle();
}
