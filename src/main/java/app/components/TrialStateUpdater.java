package app.components;

import v0.S0_2;
import v0.Y_2;

import language.VersionGate;

/**
 * Sets the two update flags from the current VersionGate, comparing against this build's version
 * code 27.
 */
public final class TrialStateUpdater extends V6.i implements e7.e {
    public final e7.c_2 trialDismissed;
    public final e7.c_2 trialShown;
    public final Y_2 trialInfo;
    public final Y_2 hasPurchase;

    public TrialStateUpdater(e7.c_2 trialDismissed, e7.c_2 trialShown, Y_2 trialInfo, Y_2 hasPurchase, T6.d_2 completion) {
        super(2, completion);
        this.trialDismissed = trialDismissed;
        this.trialShown = trialShown;
        this.trialInfo = trialInfo;
        this.hasPurchase = hasPurchase;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p7.x_2 scope = (p7.x_2) obj;
        TrialStateUpdater updater = (TrialStateUpdater) n((T6.d_2) obj2, scope);
        P6.q_2 unit = P6.q_2.a;
        updater.p(unit);
        return unit;
    }

    @Override
    public final T6.d_2 n(T6.d_2 completion, Object obj) {
        return new TrialStateUpdater(this.trialDismissed, this.trialShown, this.trialInfo, this.hasPurchase, completion);
    }

    @Override
    public final Object p(Object obj) {
        u5.b_2.G(obj);
        S0_2 info = this.trialInfo;
        // Below minVersionCode both flags become true; for example, a minimum of 28 gives true and
        // true.
        long minVersionCode = ((VersionGate) info.getValue()).minVersionCode;
        // 27 is the version code of this build
        if (27L < minVersionCode) {
            Boolean value = Boolean.TRUE;
            this.trialDismissed.a(value);
            this.trialShown.a(value);
        } else if (27L < ((VersionGate) info.getValue()).latestVersionCode && !(Boolean) this.hasPurchase.getValue()) {
            this.trialDismissed.a(Boolean.FALSE);
            this.trialShown.a(Boolean.TRUE);
        }
        return P6.q_2.a;
    }
}
