/*
 * Forwards a two-value callback to the player's view model as a pair of long milliseconds.
 */
package app.callbacks;

import app.recordings.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of two-argument callbacks bound to a view model. Kind 11: the player's trim range
 * (start, end in ms) goes to VideoPlayerViewModel.updateTrimRange.
 */
public final class TrimRangeCallback implements Function2 {
    public final int kind;
    public final Object owner;

    public TrimRangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both arguments are taken as Number, so Int, Long or Float values are accepted and fractions
     * are truncated by longValue. kind is not checked.
     */
    @Override
    public final Object invoke(Object start, Object end) {
        ((VideoPlayerViewModel) this.owner).updateTrimRange(((Number) start).longValue(), ((Number) end).longValue());
        return Unit.INSTANCE;
    }
}
