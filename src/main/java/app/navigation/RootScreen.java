/*
 * Root screen values; RootContent uses the ordinals, so reordering the constants changes which
 * screen shows.
 */
package app.navigation;

/**
 * The root screen the activity shows (AppScreens.RootContent switches on the ordinal). Also the value the
 * welcome and paywall callbacks write (the code names it app.state.AppScreen there).
 */
public enum RootScreen {
    ONBOARDING,
    WELCOME,
    PAYWALL,
    MAIN
}
