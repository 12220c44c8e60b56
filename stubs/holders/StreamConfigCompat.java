// Stand-in for CameraX's StreamConfigurationMapCompat (androidx.camera:camera-camera2, not served) as
// app.core.ContextHolder reads it: configMap is the platform StreamConfigurationMap.
package holders;

public class StreamConfigCompat {
    public Object configMap;

    public StreamConfigCompat(Object configMap) {
        this.configMap = configMap;
    }
}
