/*
 * Never shows frames: its surface provider ignores each request, where CameraX's PreviewView
 * supplies a surface and renders the camera preview.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

/**
 * Stand-in for CameraX's PreviewView (camera-view is a device view; no camera here): a plain view in the
 * preview's place, a dark square, with the members the app calls.
 */
public class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;

    public PreviewView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setContentDescription("camera preview");
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setImplementationMode(ImplementationMode mode) {
        this.implementationMode = mode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    /** Frames go nowhere: the stand-in shows only its background. */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> { };
    }
}
