// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator internals (private in recyclerview) as
// app.tasks.TaskRunner's move animation uses them: a pending move (MoveInfo).
package app.animation;

import androidx.recyclerview.widget.RecyclerView;

public class PendingMove {
    public RecyclerView.ViewHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
