package app.render;

public final class PeriodHolder implements PeriodSource {
    public final Object periodUid;
    public m2.O_2 timeline;

    public PeriodHolder(Object periodUid, A2.y_2 playbackInfo) {
        this.periodUid = periodUid;
        // The timeline is read from playbackInfo once. The public field can be replaced later.
        this.timeline = playbackInfo.o;
    }

    @Override
    public final Object getPeriodUid() {
        return this.periodUid;
    }

    @Override
    public final m2.O_2 getTimeline() {
        return this.timeline;
    }
}
