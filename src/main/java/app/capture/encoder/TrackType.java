package app.capture.encoder;

/**
 * Track a PendingSample belongs to.
 */
public enum TrackType {
    VIDEO,   // video track
    AUDIO    // audio track
}
