// Stand-in for an internal class of com.google.android.gms:play-services-measurement (obfuscated and named
// differently in each version; not in this build) as app.tasks.TaskRunner uses it: its preferences: consent, session id and expiry. Plain.
package app.measurement;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicLong;

public class Preferences {
    public final AtomicLong sessionId = new AtomicLong();
    public long sessionExpiresAt;
    private final Consent consent = new Consent();

    public Consent getConsent() {
        return consent;
    }

    public boolean isSessionExpired(long now) {
        return now >= sessionExpiresAt;
    }

    public static class Consent {
        public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }
}
