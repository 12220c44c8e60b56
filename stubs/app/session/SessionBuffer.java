// Stand-in for a library buffer (media3/CameraX internal, not identified further) that media.ImageWrapper
// kind 4 holds; built with its size.
package app.session;

public class SessionBuffer {
    public final int size;

    public SessionBuffer(int size) {
        this.size = size;
    }
}
