/*
 * Immutable pair of version numbers, one forced and one latest, with value equality, a matching
 * hash and a readable string form.
 */
package language;

public final class VersionGate {

    public final long forceVersion;
    public final long latestVersion;

    public VersionGate(long forceVersion, long latestVersion) {
        this.forceVersion = forceVersion;
        this.latestVersion = latestVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionGate)) {
            return false;
        }
        VersionGate gate = (VersionGate) obj;
        if (this.forceVersion != gate.forceVersion) {
            return false;
        }
        return this.latestVersion == gate.latestVersion;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 × hash(force) + hash(latest). For example, force 2 and latest 5 gives 2 × 31
        // + 5 = 67.
        return Long.hashCode(this.latestVersion) + (Long.hashCode(this.forceVersion) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VersionGate(force=");
        sb.append(this.forceVersion);
        sb.append(", latest=");
        sb.append(this.latestVersion);
        return sb.append(")").toString();
    }
}
