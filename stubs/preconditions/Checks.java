// Stand-in for com.google.android.gms.common.internal.Preconditions (play-services-basement, not in this build)
// with the members app.core.ContextHolder and app.tasks.TaskRunner call.
package preconditions;

public final class Checks {
    private Checks() {}

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * The message comes first here; the library's checkState takes the condition first, then the
     * message.
     */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
