// Stand-in for a material3 elevation value holder (androidx.compose.material3, obfuscated G0 and internal there)
// as animation.AnimateBoundsContinuation reads it: four elevations (a..d).
package animation;

public class ElevationSet {
    public float a;
    public float b;
    public float c;
    public float d;
}
