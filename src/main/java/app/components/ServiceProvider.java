/*
 * No-argument provider whose $variant picks the result. Variant 0 throws IllegalStateException, 1
 * returns the number of OnboardingScreens.onboardingPages as an Integer, and any other value
 * returns the FirebaseRemoteConfig instance.
 */
package app.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.gallery.OnboardingScreens;

public final class ServiceProvider implements Function0 {
    public final int $variant;
    public ServiceProvider(int variant) {
        this.$variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                // Variant 0 has no value to give, so invoking it always fails with this message.
                throw new IllegalStateException("No SnackbarHostState provided");
            case 1:
                return Integer.valueOf(OnboardingScreens.onboardingPages.size());
            default: {
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // Throws if getInstance returns null, so callers never receive null from this
                // branch.
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                return remoteConfig;
            }
        }
    }
}
