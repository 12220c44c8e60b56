// Stand-in for androidx.media3.exoplayer.PlaybackInfo (media3-exoplayer; package-private there) as
// app.render.PeriodHolder reads it: o is the timeline.
package A2;

public final class y_2 {
    public final androidx.media3.common.Timeline o;

    public y_2(androidx.media3.common.Timeline timeline) {
        this.o = timeline;
    }
}
