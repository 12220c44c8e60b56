// Stand-in for androidx.media3.exoplayer.PlaybackInfo (media3-exoplayer; package-private there) as
// app.render.PeriodHolder reads it: the timeline.
package app.render;

public final class PlaybackInfo {
    public final androidx.media3.common.Timeline timeline;

    public PlaybackInfo(androidx.media3.common.Timeline timeline) {
        this.timeline = timeline;
    }
}
