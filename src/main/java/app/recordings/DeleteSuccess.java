/*
 * One shared instance; the private constructor makes identity checks and is-checks equivalent.
 */
package app.recordings;

/** The recording's row was deleted. */
public final class DeleteSuccess implements DeleteResult {
    public static final DeleteSuccess INSTANCE = new DeleteSuccess();

    private DeleteSuccess() {}

    @Override
    public String toString() {
        return "DeleteSuccess";
    }
}
