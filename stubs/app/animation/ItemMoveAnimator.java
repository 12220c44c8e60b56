// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator internals (private in recyclerview) as
// app.tasks.TaskRunner's move animation uses them: the animator's running moves, pending move lists and move duration.
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ItemMoveAnimator {
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<PendingMove>> movesList = new ArrayList<>();
    public long moveDuration = 250;
}
