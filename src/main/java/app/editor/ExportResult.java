package app.editor;

/** Export result shown to the user: saved or failed. */
public sealed interface ExportResult permits ExportSaved, ExportFailed {
}
