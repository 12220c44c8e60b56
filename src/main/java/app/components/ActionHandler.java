/*
 * Runs one of five user actions against a stored Context when called as a Kotlin Function0. It can
 * open the app's store listing with a web fallback, finish the hosting activity, open the privacy
 * policy or terms page through RecordingScreens.openWebPage, or compose a support e-mail prefilled
 * with device and build details. actionType fixes the action at construction, and every branch
 * returns Unit.INSTANCE. MainScaffold builds one with type 0 as the update dialog's action.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.gallery.RecordingScreens;

import com.lordavio.gamescreenrecorderpro.R;

/**
 * Context-bound actions: 0 opens the store page, 1 finishes the activity,
 * 2 shows the privacy policy, 3 composes a feedback e-mail, any other value shows the terms.
 */
public final class ActionHandler implements Function0 {
    /**
     * Selects the branch in invoke(); only 0 to 3 have their own action, and every other value,
     * negative ones included, opens the terms page.
     */
    public final int actionType;
    /**
     * Used by every branch to start intents and read string resources; for type 1 it is also the
     * activity to finish, but only when it is one.
     */
    public final Context context;

    /**
     * Stores both values as given with no range check, because invoke() sends any value outside 0
     * to 3 to the terms branch.
     */
    public ActionHandler(Context context, int actionType) {
        this.actionType = actionType;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int type = this.actionType;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Each case returns as soon as its action is done, so no branch falls through into the
        // next.
        switch (type) {
            case 0: {
                // The same package name feeds the store URI and the web URL, so both targets name
                // the same listing.
                String packageName = context.getPackageName();
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web store page
                    Intent webIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // This second startActivity is outside any try, so if no app handles the web
                    // link either, its ActivityNotFoundException reaches the caller.
                    context.startActivity(webIntent);
                }
                return unit;
            }
            case 1: {
                // A Context that is not an Activity, such as an application context, leaves
                // activity null and makes this branch do nothing.
                Activity activity = null;
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return unit;
            }
            case 2: {
                String title = context.getString(R.string.title_legal_privacy_policy);
                // getString comes back as a platform type; this check throws at once on null
                // instead of passing null on to openWebPage.
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                RecordingScreens.openWebPage(context, "https://developer.example/game-screen-recorder-pro/privacy-policy/", title);
                return unit;
            }
            case 3: {
                // The manufacturer comes first; the device model follows.
                String manufacturer = Build.MANUFACTURER;
                String deviceModel = Build.MODEL;
                String androidVersion = Build.VERSION.RELEASE;
                int sdkInt = Build.VERSION.SDK_INT;
                // For manufacturer M, model P, release R and SDK 34 the body is two empty lines, a
                // --- separator, then "Device: M P", "Android: R (SDK 34)" and the app version
                // line, each on its own line.
                String bodyText = "\n\n---\n".concat("Device: " + manufacturer + " " + deviceModel + "\n") + "Android: " + androidVersion + " (SDK " + sdkInt + ")\n" + ("App Version: 1.2.11 (" + 27 + ")");
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // SENDTO with a bare mailto: URI limits the handlers to apps that take e-mail; the
                // recipient goes in EXTRA_EMAIL rather than in the URI.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@developer.example"});
                // The subject is the localized subject string followed by the same version name
                // and code that end the body.
                emailIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.settings_feedback_email_subject) + " 1.2.11 (27)");
                emailIntent.putExtra("android.intent.extra.TEXT", bodyText);
                try {
                    context.startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    // No e-mail app installed: nothing to open.
                }
                return unit;
            }
            default: {
                String title = context.getString(R.string.title_legal_terms);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                RecordingScreens.openWebPage(context, "https://developer.example/game-screen-recorder-pro/terms/", title);
                return unit;
            }
        }
    }
}
