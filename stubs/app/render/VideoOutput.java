// Stand-in for the video-output part of media3's ExoPlayerImpl (media3-exoplayer; private members there) that
// app.render.SurfaceCallbacks drives: the surface in use, whether a holder's surface is the output, and the two
// calls it makes. Plain: it records what it is given.
package app.render;

import android.view.Surface;

public class VideoOutput {
    public Surface surface;
    public boolean surfaceAvailable;
    public Surface outputSurface;
    public int surfaceWidth;
    public int surfaceHeight;

    public void setOutputSurface(Surface output) {
        this.outputSurface = output;
    }

    public void setSurfaceSize(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }
}
