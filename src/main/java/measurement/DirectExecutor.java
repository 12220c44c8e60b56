/*
 * Runs each task at once on the thread that calls execute, with no queue or thread hop, so any
 * exception a task throws reaches that caller.
 */
package measurement;

import java.util.concurrent.Executor;

// R8 lambda (the library's Runnable::run executor) that measurement.MeasurementManagerWrapper passes to the
// platform: runs each task on the calling thread.
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
