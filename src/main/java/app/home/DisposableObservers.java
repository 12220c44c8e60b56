/*
 * Builds a DisposableEffect body that keeps registration and removal paired: kind 8 attaches a
 * PlayerListener to the player in first, and every other kind attaches a lifecycle observer to the
 * owner in first. Each returns a result that removes exactly what it added, and second holds what
 * the listener or observer acts on.
 */
package app.home;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;
import app.editor.ProjectsViewModel;
import app.gallery.PlayerListener;
import app.recordings.GalleryViewModel;
import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect bodies of RecordingScreens: 6 reloads the gallery when the screen resumes, 7 pauses the player
 * when the screen pauses, 8 keeps playback inside the trim range while the keys (play state, trim ends) hold, 9 reloads
 * the projects when their screen resumes.
 */
public final class DisposableObservers implements Function1<Object, Object> {
    private final Object first;
    private final int kind;
    private final Object second;

    public DisposableObservers(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 8) {
            ExoPlayer player = (ExoPlayer) first;
            PlayerListener listener = new PlayerListener(player, (androidx.compose.runtime.MutableState) second);
            player.addListener(listener);
            // The disposer removes this same listener object, so each run of the effect undoes
            // only its own registration.
            return (DisposableEffectResult) () -> player.removeListener(listener);
        }
        LifecycleOwner owner = (LifecycleOwner) first;
        // The kind is checked inside the observer, so an unknown kind still registers an observer
        // that ignores every event.
        LifecycleEventObserver observer = (source, event) -> {
            if (kind == 6 && event == Lifecycle.Event.ON_RESUME) {
                ((GalleryViewModel) second).loadRecordings();
            } else if (kind == 9 && event == Lifecycle.Event.ON_RESUME) {
                ((ProjectsViewModel) second).startLoading();
            } else if (kind == 7 && event == Lifecycle.Event.ON_PAUSE) {
                ((ExoPlayer) second).pause();
            }
        };
        // A lifecycle replays the events up to its current state to a new observer, so adding it
        // to an owner that is already resumed runs the kind 6 or 9 reload at once.
        owner.getLifecycle().addObserver(observer);
        return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
    }
}
