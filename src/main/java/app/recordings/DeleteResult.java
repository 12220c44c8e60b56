package app.recordings;

/** Outcome of deleting a recording: DeleteSuccess, NeedsConsent or QueryResult.EMPTY. */
public interface DeleteResult {
}
