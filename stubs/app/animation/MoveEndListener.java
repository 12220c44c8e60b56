// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator internals (private in recyclerview) as
// app.tasks.TaskRunner's move animation uses them: the listener of one move animation; at its end the view is reset and the move is done.
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class MoveEndListener extends AnimatorListenerAdapter {
    private final ItemMoveAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator animation;

    public MoveEndListener(ItemMoveAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY,
            ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        if (deltaX != 0) {
            view.setTranslationX(0f);
        }
        if (deltaY != 0) {
            view.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        // Only the entry is removed, where DefaultItemAnimator's listener also dispatches the move
        // finished and reports when all animations are done.
        animator.moveAnimations.remove(holder);
    }
}
