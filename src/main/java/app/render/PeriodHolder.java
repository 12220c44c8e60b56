/*
 * Pairs a period uid with the timeline taken from a PlaybackInfo at construction, and serves both
 * through PeriodSource.
 */
package app.render;

public final class PeriodHolder implements PeriodSource {
    public final Object periodUid;
    /**
     * timeline is not final, so it can be replaced later while periodUid stays fixed.
     */
    public androidx.media3.common.Timeline timeline;

    public PeriodHolder(Object periodUid, PlaybackInfo playbackInfo) {
        this.periodUid = periodUid;
        this.timeline = playbackInfo.timeline;
    }

    @Override
    public final Object getPeriodUid() {
        return this.periodUid;
    }

    @Override
    public final androidx.media3.common.Timeline getTimeline() {
        return this.timeline;
    }
}
