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
                this.lock.wait(remaining);
            }
        }
    }

    public void cacheEnd() {
        ArrayList<Object> views = (ArrayList<Object>) this.items;
        Object view = views.get(views.size() - 1);
        LayoutParams layoutParams = (LayoutParams) ((View) view).getLayoutParams();
        // The list must not be empty: get(size - 1) throws when it is.
        this.cachedEnd = new Span((StaggeredGridLayoutManager) this.lock).orientationHelper.getDecoratedEnd((View) view);
        layoutParams.getClass();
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
            this.lock.notifyAll();
            return written;
        }
    }

    /**
     * Walks from scanStart toward scanEnd, excluding scanEnd. Returns the position of the first
     * view that overlaps the visible range but does not lie fully inside it. Returns -1 if there
     * is none, or if scanStart equals scanEnd.
     */
    public int findVisiblePosition(int scanStart, int scanEnd) {
        Span span = new Span((StaggeredGridLayoutManager) this.lock);
        int listStart = span.orientationHelper.getStartAfterPadding();
        int listEnd = span.orientationHelper.getEndAfterPadding();
        int step = scanEnd > scanStart ? 1 : -1;
        int idx = scanStart;
        while (idx != scanEnd) {
            ArrayList<Object> views = (ArrayList<Object>) this.items;
            Object item = views.get(idx);
            View view = (View) item;
            int viewEnd = span.orientationHelper.getDecoratedStart(view);
            boolean startsBeforeEnd = viewEnd <= listEnd;
            boolean endsAfterStart = span.orientationHelper.getDecoratedEnd(view) >= listStart;
            if (startsBeforeEnd && endsAfterStart) {
                // Found a partially visible view
                if (viewEnd >= listStart && span.orientationHelper.getDecoratedEnd(view) <= listEnd) {
                    // Entirely visible — continue scanning
                } else {
                    return span.getPosition(view);
                }
            }
            idx += step;
        }
        // No suitable view found
        return -1;
    }

    public int findFirstVisible() {
        ArrayList<Object> views = (ArrayList<Object>) this.items;
        Span span = new Span((StaggeredGridLayoutManager) this.lock);
        // With an empty list both branches pass equal bounds, so the result is -1.
        if (span.reverseLayout) {
            // Reverse traversal
            return findVisiblePosition(views.size() - 1, -1);
        } else {
            // Forward traversal
            return findVisiblePosition(0, views.size());
        }
    }

    public int findLastVisible() {
        ArrayList<Object> views = (ArrayList<Object>) this.items;
        Span span = new Span((StaggeredGridLayoutManager) this.lock);
        if (span.reverseLayout) {
            // Forward traversal
            return findVisiblePosition(0, views.size());
        } else {
            // Reverse traversal
            return findVisiblePosition(views.size() - 1, -1);
        }
    }

    /**
     * direction -1 scans from the front, anything else from the back. The scan stops at the first
     * view past offset (which side depends on span.reverseLayout) or at the first view with nothing focusable.
     * Returns the last view before that stop, or null if the first view fails or the list is
     * empty.
     */
    public View findVisibleView(int offset, int direction) {
        Span span = new Span((StaggeredGridLayoutManager) this.lock);
        ArrayList<Object> views = (ArrayList<Object>) this.items;
        if (direction == -1) {
            // Forward traversal
            int size = views.size();
            View result = null;
            for (int i = 0; i < size; i++) {
                ArrayList<Object> viewList = (ArrayList<Object>) this.items;
                Object item = viewList.get(i);
                View view = (View) item;
                if ((span.reverseLayout && span.getPosition(view) <= offset) || (!span.reverseLayout && span.getPosition(view) >= offset) || !view.hasFocusable()) {
                    break;
                }
                result = view;
            }
            return result;
        } else {
            // Reverse traversal
            int size = views.size() - 1;
            View result = null;
            for (int i = size; i >= 0; i--) {
                ArrayList<Object> viewList = (ArrayList<Object>) this.items;
                Object item = viewList.get(i);
                View view = (View) item;
                if ((span.reverseLayout && span.getPosition(view) >= offset) || (!span.reverseLayout && span.getPosition(view) <= offset) || !view.hasFocusable()) {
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
        ArrayList<Object> views = (ArrayList<Object>) this.items;
        Object view = views.get(0);
        LayoutParams layoutParams = (LayoutParams) ((View) view).getLayoutParams();
        this.cachedStart = new Span((StaggeredGridLayoutManager) this.lock).orientationHelper.getDecoratedStart((View) view);
        layoutParams.getClass();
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
        final OrientationHelper orientationHelper;
        final boolean reverseLayout;

        Span(StaggeredGridLayoutManager manager) {
            this.manager = manager;
            this.orientationHelper = OrientationHelper.createOrientationHelper(manager, manager.getOrientation());
            this.reverseLayout = manager.getReverseLayout();
        }

        int getPosition(View view) {
            return manager.getPosition(view);
        }
    }
}
