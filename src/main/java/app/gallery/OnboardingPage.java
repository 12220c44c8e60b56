/*
 * Immutable value for one onboarding page: an icon plus string resource ids for the heading and
 * body text, compared and hashed over all three fields.
 */
package app.gallery;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Data model for a single onboarding screen.
 */
public final class OnboardingPage {

    /** Vector icon. */
    public final ImageVector icon;
    /** String resource for the page heading. */
    public final int titleRes;
    /** String resource for the body text. */
    public final int descriptionRes;

    public OnboardingPage(ImageVector icon, int titleRes, int descriptionRes) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once; otherwise the other object must be an
        // OnboardingPage with an equal icon and the same two ids.
        if (this != o) {
            if (o instanceof OnboardingPage) {
                OnboardingPage other = (OnboardingPage) o;
                if (icon.equals(other.icon) && titleRes == other.titleRes
                        && descriptionRes == other.descriptionRes) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the icon's hash times 31, folds in the title id with util.Hashing.mixInt,
        // then adds the description id's hash, so equal pages give equal hashes.
        int result = icon.hashCode() * 31;
        int withTitle = util.Hashing.mixInt(titleRes, result, 31);
        return Integer.hashCode(descriptionRes) + withTitle;
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnboardingPage(icon=").append(icon).append(", titleRes=")
                .append(titleRes).append(", descriptionRes=").append(descriptionRes).append(")").toString();
    }
}
