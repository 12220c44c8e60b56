// Stand-in for CameraX's ImageReaderProxy (androidx.camera:camera-core, not served): the members media.ImageWrapper implements.
package decode;

import android.view.Surface;

import frames.Frame;
import shared.Listener;

import java.util.concurrent.Executor;

public interface ImageReaderContract extends AutoCloseable {
    Frame acquireLatestImage();

    Frame acquireNextImage();

    @Override
    void close();

    int getHeight();

    int getWidth();

    int getFormat();

    void clearListener();

    int getMaxImages();

    Surface getSurface();

    void addListener(Listener listener, Executor executor);
}
