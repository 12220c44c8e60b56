// Stand-in for a CameraX R8 lambda group (androidx.camera:camera-core, not served): the task that
// app.core.ContextHolder.detach runs when a surface has terminated. Plain: nothing to release here.
package tasks;

public class SurfaceTask implements Runnable {
    public final Object request;
    public final int kind;

    public SurfaceTask(Object request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
