// Stand-in for material3's elevation animatable (androidx.compose.material3, obfuscated J0 and internal there)
// as the animation.*Continuation files use it: four elevations (a..d), update() applies them,
// animateTo(interaction) moves to the elevation of that interaction. Plain: it records the last interaction.
package animation;

import androidx.compose.foundation.interaction.Interaction;

public class ElevationAnimatable {
    public float a;
    public float b;
    public float c;
    public float d;
    public Interaction target;
    public int updates;

    public void update() {
        updates++;
    }

    public void animateTo(Interaction interaction) {
        target = interaction;
    }
}
