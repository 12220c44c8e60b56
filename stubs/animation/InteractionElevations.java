// Stand-in for material3's FloatingActionButtonElevation (androidx.compose.material3; its elevations are private
// there) as animation.AnimateDpContinuation reads it: the pressed, hovered, focused and dragged elevations.
package animation;

import androidx.compose.ui.unit.Dp;

public class InteractionElevations {
    public Dp pressed;
    public Dp focused;
    public Dp hovered;
    public Dp dragged;
}
