package app.capture.encoder;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

/**
 * Serves either as a span of views in a staggered grid or as a ring buffer of
 * audio samples, depending on the constructor used.
 */
public final class SpanBuffer {
    // View list in span mode, short[] samples in ring mode
    public final Object items;
    // Layout manager in span mode, monitor in ring mode
    public final Object lock;
    // Span index in span mode, buffered sample count in ring mode
    public int size;
    // Cached start line in span mode, capacity in ring mode
    public int cachedStart;
    // Cached end line in span mode, write index in ring mode
    public int cachedEnd;
    /**
     * Read position in ring mode; span mode only resets it to 0.
     */
    public int readIndex;

    // Span mode: keeps the layout manager and the span index
    public SpanBuffer(StaggeredGridLayoutManager layoutManager, int spanIndex) {
        this.lock = layoutManager;
        this.items = new ArrayList();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.readIndex = 0;
        this.size = spanIndex;
    }

    // Ring mode: audio sample buffer with the given capacity
    public SpanBuffer(int capacity) {
        // Capacity lives in cachedStart; size and write index start at 0. A capacity of 0 makes
        // both reads and writes move nothing.
        this.cachedStart = capacity;
        this.items = new short[capacity];
        this.lock = new Object();
    }

    public int getSize() {
        synchronized (this.lock) {
            return this.size;
        }
    }

    /**
     * Waits until the buffer contains at least minSize elements,
     * or 20ms have elapsed.
     */
    public void awaitSize(int minSize) throws InterruptedException {
        synchronized (this.lock) {
            // The deadline is in milliseconds. wait() gives up the lock so writeSamples can add
            // samples, and its notifyAll ends the wait early. Returns quietly if still short after
            // 20ms, so callers must check getSize().
            long timeout = (System.nanoTime() / 1000000) + 20;
            while (this.size < minSize) {
                long remaining = timeout - (System.nanoTime() / 1000000);
                // Must break before wait(), because wait(0) would block with no timeout.
                if (remaining <= 0) break;
                ((Object) this.lock).wait(remaining);
            }
        }
    }

    public void cacheEnd() {
        ArrayList<Object> lp = (ArrayList<Object>) this.items;
        Object view = lp.get(lp.size() - 1);
        LayoutParams rv = (LayoutParams) ((View) view).getLayoutParams();
        // The list must not be empty: get(size - 1) throws when it is.
        this.cachedEnd = new Span((StaggeredGridLayoutManager) this.lock).q.getDecoratedEnd((View) view);
        rv.getClass();
    }

    public int readSamples(short[] buffer, int maxCount) {
        synchronized (this.lock) {
            // Copies at most what is buffered, into buffer[0..read). For example, size 3 and
            // maxCount 10 give 3. The buffer must hold at least that many.
            int read = Math.min(maxCount, this.size);
            for (int i = 0; i < read; i++) {
                buffer[i] = ((short[]) this.items)[this.readIndex];
                // Wraps at capacity: with capacity 4, index 3 moves to 0.
                this.readIndex = (this.readIndex + 1) % this.cachedStart;
            }
            this.size -= read;
            return read;
        }
    }

    public int writeSamples(short[] data, int offset, int count) {
        synchronized (this.lock) {
            // Extra samples are dropped rather than overwriting unread ones. For example, capacity
            // 8, size 6 and count 5 give 2 written. Callers rely on the returned count.
            int written = Math.min(count, this.cachedStart - this.size);
            for (int i = 0; i < written; i++) {
                ((short[]) this.items)[this.cachedEnd] = data[offset + i];
                this.cachedEnd = (this.cachedEnd + 1) % this.cachedStart;
            }
            this.size += written;
            ((Object) this.lock).notifyAll();
            return written;
        }
    }

    /**
     * Walks from scanStart toward scanEnd, excluding scanEnd. Returns the position of the first
     * view that overlaps the visible range but does not lie fully inside it. Returns -1 if there
     * is none, or if scanStart equals scanEnd.
     */
    public int findVisiblePosition(int scanStart, int scanEnd) {
        Span lm = new Span((StaggeredGridLayoutManager) this.lock);
        int listStart = lm.q.getStartAfterPadding();
        int listEnd = lm.q.getEndAfterPadding();
        int step = scanEnd > scanStart ? 1 : -1;
        int idx = scanStart;
        while (idx != scanEnd) {
            ArrayList<Object> lp2 = (ArrayList<Object>) this.items;
            Object vv = lp2.get(idx);
            View view = (View) vv;
            int viewEnd = lm.q.getDecoratedStart(view);
            boolean wStart = viewEnd <= listEnd;
            boolean wEnd = lm.q.getDecoratedEnd(view) >= listStart;
            if (wStart && wEnd) {
                // Found a partially visible view
                if (viewEnd >= listStart && lm.q.getDecoratedEnd(view) <= listEnd) {
                    // Entirely visible — continue scanning
                } else {
                    return lm.getPosition(view);
                }
            }
            idx += step;
        }
        // No suitable view found
        return -1;
    }

    public int findFirstVisible() {
        ArrayList<Object> lp3 = (ArrayList<Object>) this.items;
        Span lm = new Span((StaggeredGridLayoutManager) this.lock);
        // With an empty list both branches pass equal bounds, so the result is -1.
        if (lm.v) {
            // Reverse traversal
            return findVisiblePosition(lp3.size() - 1, -1);
        } else {
            // Forward traversal
            return findVisiblePosition(0, lp3.size());
        }
    }

    public int findLastVisible() {
        ArrayList<Object> lp4 = (ArrayList<Object>) this.items;
        Span lm = new Span((StaggeredGridLayoutManager) this.lock);
        if (lm.v) {
            // Forward traversal
            return findVisiblePosition(0, lp4.size());
        } else {
            // Reverse traversal
            return findVisiblePosition(lp4.size() - 1, -1);
        }
    }

    /**
     * direction -1 scans from the front, anything else from the back. The scan stops at the first
     * view past offset (which side depends on lm.v) or at the first view with nothing focusable.
     * Returns the last view before that stop, or null if the first view fails or the list is
     * empty.
     */
    public View findVisibleView(int offset, int direction) {
        Span lm = new Span((StaggeredGridLayoutManager) this.lock);
        ArrayList<Object> lp5 = (ArrayList<Object>) this.items;
        if (direction == -1) {
            // Forward traversal
            int size = lp5.size();
            View result = null;
            for (int i = 0; i < size; i++) {
                ArrayList<Object> lp6 = (ArrayList<Object>) this.items;
                Object vv = lp6.get(i);
                View view = (View) vv;
                if ((lm.v && lm.getPosition(view) <= offset) || (!lm.v && lm.getPosition(view) >= offset) || !view.hasFocusable()) {
                    break;
                }
                result = view;
            }
            return result;
        } else {
            // Reverse traversal
            int size = lp5.size() - 1;
            View result = null;
            for (int i = size; i >= 0; i--) {
                ArrayList<Object> lp6 = (ArrayList<Object>) this.items;
                Object vv = lp6.get(i);
                View view = (View) vv;
                if ((lm.v && lm.getPosition(view) >= offset) || (!lm.v && lm.getPosition(view) <= offset) || !view.hasFocusable()) {
                    break;
                }
                result = view;
            }
            return result;
        }
    }

    public int getStartOrDefault(int defaultVal) {
        // Integer.MIN_VALUE means "not cached", so an actual value of MIN_VALUE is recomputed on
        // every call.
        if (this.cachedStart != Integer.MIN_VALUE) return this.cachedStart;
        // An empty list returns defaultVal and leaves the cache unset.
        if (((ArrayList<?>) this.items).size() == 0) return defaultVal;
        ArrayList<Object> lp7 = (ArrayList<Object>) this.items;
        Object view = lp7.get(0);
        LayoutParams rv = (LayoutParams) ((View) view).getLayoutParams();
        this.cachedStart = new Span((StaggeredGridLayoutManager) this.lock).q.getDecoratedStart((View) view);
        rv.getClass();
        return this.cachedStart;
    }

    public int getEndOrDefault(int defaultVal) {
        if (this.cachedEnd != Integer.MIN_VALUE) return this.cachedEnd;
        if (((ArrayList<?>) this.items).size() == 0) return defaultVal;
        // The size check above guarantees that cacheEnd has a last view to read.
        cacheEnd();
        return this.cachedEnd;
    }

    /**
     * Span mode only: the cast needs items to be the view list. The span index in size is kept,
     * and the cleared caches are recomputed on next use.
     */
    public void clear() {
        ((ArrayList<?>) this.items).clear();
        this.cachedStart = Integer.MIN_VALUE;
        this.cachedEnd = Integer.MIN_VALUE;
        this.readIndex = 0;
    }

    /** The layout manager's primary orientation and layout direction, as the span-mode scans read them. */
    private static final class Span {
        final StaggeredGridLayoutManager manager;
        final OrientationHelper q;
        final boolean v;

        Span(StaggeredGridLayoutManager manager) {
            this.manager = manager;
            this.q = OrientationHelper.createOrientationHelper(manager, manager.getOrientation());
            this.v = manager.getReverseLayout();
        }

        int getPosition(View view) {
            return manager.getPosition(view);
        }
    }
}
