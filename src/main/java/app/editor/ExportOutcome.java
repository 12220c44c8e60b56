package app.editor;

/** Result of an export run: the saved file or an error. */
public sealed interface ExportOutcome permits ExportSuccess, ExportError {
}
