package app.recordings;

/** Outcome of a trim: TrimSuccess or TrimError. */
public abstract class TrimResult {
}
