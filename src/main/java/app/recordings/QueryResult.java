/*
 * Its only constant, EMPTY, joins the enum to the DeleteResult outcomes.
 */
package app.recordings;

/** Nothing was deleted and no consent can be asked for. */
public enum QueryResult implements DeleteResult {
    EMPTY
}
