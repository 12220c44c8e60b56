/*
 * Pager page content that shows the onboarding page at the given page index through
 * OnboardingScreens.PageItem.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.pager.PagerScope;

public final class PagerItemContent implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        PagerScope scope = (PagerScope) scopeArg;
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");
        // The page number selects the entry in OnboardingScreens.onboardingPages. PageItem always
        // gets 0 as its changed value.
        OnboardingScreens.PageItem((OnboardingPage) OnboardingScreens.onboardingPages.get(page), composer, 0);
        return Unit.INSTANCE;
    }
}
