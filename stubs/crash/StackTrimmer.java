// Stand-in for Crashlytics' stack-trace trimming strategy (com.google.firebase:firebase-crashlytics, not in this
// build) as app.core.ContextHolder.wrapThrowable calls it.
package crash;

public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
