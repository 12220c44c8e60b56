// Stand-in for material3's elevation animatable (androidx.compose.material3, obfuscated J0 and internal there)
// as the animation.*Continuation files use it: four elevations (a..d), b() applies them, a(interaction) moves
// to the elevation of that interaction. Plain: it records the last interaction.
package animation;

import androidx.compose.foundation.interaction.Interaction;

public class J0_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public Interaction target;
    public int updates;

    public void b() {
        updates++;
    }

    public void a(Interaction interaction) {
        target = interaction;
    }
}
