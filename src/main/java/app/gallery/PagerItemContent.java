package app.gallery;

public final class PagerItemContent implements e7.g_2 {
    @Override
    public final Object m(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        f0.C_2 scope = (f0.C_2) scopeArg;
        int page = (Integer) pageArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        Integer changed = (Integer) changedArg;
        f7.i.f("$this$HorizontalPager", scope);
        // page indexes onboardingPages directly, so it must lie within that list's bounds.
        OnboardingScreens.PageItem((OnboardingPage) OnboardingScreens.onboardingPages.get(page), composer, 0);
        return P6.q_2.a;
    }
}
