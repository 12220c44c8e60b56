// Stand-in for a CameraX/Camera2 config value entry (androidx.camera:camera-core, not served) that media.ImageWrapper.setValue stores by key.
package state;

public class ValueEntry {
}
