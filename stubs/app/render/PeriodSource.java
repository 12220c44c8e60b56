// Stand-in for androidx.media3.exoplayer.MediaSourceInfoHolder (media3-exoplayer; package-private there) that
// app.render.PeriodHolder implements: the period's uid and its timeline.
package app.render;

public interface PeriodSource {
    Object getPeriodUid();

    androidx.media3.common.Timeline getTimeline();
}
