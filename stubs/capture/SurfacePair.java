// Stand-in for a CameraX pair of input surfaces (androidx.camera:camera-core, not served) as
// app.core.ContextHolder.detach reads it; second may be null.
package capture;

import androidx.camera.core.impl.DeferrableSurface;

public class SurfacePair {
    public DeferrableSurface first;
    public DeferrableSurface second;
}
