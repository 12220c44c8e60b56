// Stand-in for a CameraX capture-node holder (androidx.camera:camera-core, not served) as
// app.core.ContextHolder.detach reads it: the input surfaces and the request they serve.
package measurement;

public class SessionRefs {
    public Object surfaces;
    public Object request;
}
