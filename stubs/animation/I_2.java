// Stand-in for material3's FloatingActionButtonElevation (androidx.compose.material3; its elevations are private
// there) as animation.AnimateDpContinuation reads it: b pressed, d hovered, c focused, e_2 dragged.
package animation;

import androidx.compose.ui.unit.Dp;

public class I_2 {
    public Dp b;
    public Dp c;
    public Dp d;
    public Dp e_2;
}
