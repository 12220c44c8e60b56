package app.components;

import app.gallery.OnboardingScreens;

/**
 * Variant 0 always throws, 1 returns the onboarding page count, and any other value returns the
 * "firebase" remote config instance.
 */
public final class ServiceProvider implements e7.a_2 {
    public final int $variant;
    public ServiceProvider(int i) {
        this.$variant = i;
    }

    @Override
    public final Object b() {
        switch (this.$variant) {
            case 0:
                throw new IllegalStateException("No SnackbarHostState provided");
            case 1:
                return Integer.valueOf(OnboardingScreens.onboardingPages.size());
            default: {
                v6.c_2 remoteConfig = ((v6.l_2) u5.f_2.c().b(v6.l_2.class)).a("firebase");
                f7.i.e("getInstance(...)", remoteConfig);
                return remoteConfig;
            }
        }
    }
}
