/*
 * Value type holding a language code, a name and a native name, with equality, hashing and text
 * form over all three fields.
 */
package language;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String code;
    public final String name;
    public final String nativeName;

    public Language(String code, String name, String nativeName) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        Language language = (Language) obj;
        // All three fields must match, so two entries sharing a code but differing in a name are
        // unequal.
        if (Intrinsics.areEqual(this.code, language.code) && Intrinsics.areEqual(this.name, language.name) && Intrinsics.areEqual(this.nativeName, language.nativeName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Calls hashCode on each field directly, so hashing throws when any field is null, unlike
        // equals.
        int partial = (this.code.hashCode() * 31 + this.name.hashCode()) * 31;
        return this.nativeName.hashCode() + partial;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Language(code=");
        sb.append(this.code);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nativeName=");
        return util.Strings.appendAndBuild(sb, this.nativeName, ")");
    }
}
