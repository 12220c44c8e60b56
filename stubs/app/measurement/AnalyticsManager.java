// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: the analytics manager: triggers, session, enabled state, event interceptor. Plain.
package app.measurement;

import android.util.SparseArray;

import app.session.SessionManager;

import java.util.ArrayDeque;
import java.util.Queue;

public class AnalyticsManager {
    public Object host;
    public boolean triggerPending;
    public int triggerState;
    public CallbackHolder eventInterceptor;
    public Boolean enabled;
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();
    private final Queue<TriggerUri> triggers = new ArrayDeque<>();
    private final SessionManager sessionManager = new SessionManager();

    public void checkOnWorker() {
    }

    public void checkReady() {
    }

    public Storage storage() {
        return storage;
    }

    public Logger log() {
        return logger;
    }

    public Queue<TriggerUri> triggerQueue() {
        return triggers;
    }

    public SessionManager sessionManager() {
        return sessionManager;
    }

    public void processTriggers() {
    }

    public void setEnabledState(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }

    public static class Storage {
        private SparseArray<Long> triggerTimestamps = new SparseArray<>();

        public SparseArray getTriggerTimestamps() {
            return triggerTimestamps;
        }

        public void setTriggerTimestamps(SparseArray timestamps) {
            this.triggerTimestamps = timestamps;
        }
    }
}
