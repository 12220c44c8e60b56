/*
 * Handles a click on one promoted app. When the app's package can be launched it starts that app;
 * otherwise it opens the package's Play Store page, and if no store app takes the market link it
 * opens the store's web page instead. Each click with a non-blank package logs a more_app_click
 * event holding the app id, package, 1-based position, installed flag and chosen action. Failures
 * from the direct launch and from the web fallback are caught and dropped. Any other throwable,
 * checked ones included, is rethrown unchanged through sneakyThrow.
 */
package app.gallery;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.URLEncoder;

import app.analytics.AnalyticsHolder;
import promo.PromoApp;

    public final class OpenAppOrStoreAction implements Function0 {
        public final MoreAppsViewModel viewModel;
        public final Context context;
        public final PromoApp app;
        /**
         * Zero-based index of the app in the shown list.
         */
        public final int position;

        public OpenAppOrStoreAction(MoreAppsViewModel viewModel, Context context, PromoApp app, int position) {
            this.viewModel = viewModel;
            this.context = context;
            this.app = app;
            this.position = position;
        }

        @Override
        public final Object invoke() {
            try {
                int index = this.position;
                boolean installed = true;
                // The event and the referrer both use the 1-based value, so the first card reports
                // position 1.
                int reportedPosition = index + 1;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                PromoApp app = this.app;
                String packageName = app.androidPackageName;
                // When the package name is blank, packageName becomes null, and nothing is logged
                // or started.
                if (StringsKt.isBlank(packageName)) {
                    packageName = null;
                }
                if (packageName != null) {
                    // A null launch intent means no launchable activity was found for the package.
                    // That single result sets installed to false, picks "store" as the action and
                    // selects the store branch below.
                    Intent launchIntentForPackage = this.viewModel.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
                    String appId = app.id;
                    if (launchIntentForPackage == null) {
                        installed = false;
                    }
                    String action = launchIntentForPackage != null ? "open" : "store";
                    Intrinsics.checkNotNullParameter(appId, "appId");
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("app_id", appId);
                        bundle.putString("package_name", packageName);
                        bundle.putLong("position", reportedPosition);
                        bundle.putString("installed", String.valueOf(installed));
                        bundle.putString("action", action);
                        firebaseAnalytics.logEvent("more_app_click", bundle);
                    }
                    if (launchIntentForPackage != null) {
                        try {
                            context.startActivity(launchIntentForPackage);
                        } catch (Throwable th) {
                            // createFailure only wraps the throwable in a result that is then
                            // discarded, so a failed launch ends the click without any further
                            // action.
                            ResultKt.createFailure(th);
                        }
                    } else {
                        String ownPackage = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(ownPackage, "getPackageName(...)");
                        // The whole referrer query is URL-encoded so that its = and & stay inside
                        // the single referrer parameter of the outer URI. For example, own package
                        // x and position 2 give
                        // utm_source%3Dx%26utm_medium%3Dmore_apps%26utm_campaign%3Dcross_promo%26utm_content%3D2.
                        String encode = URLEncoder.encode("utm_source=" + ownPackage + "&utm_medium=more_apps&utm_campaign=cross_promo&utm_content=" + reportedPosition, "UTF-8");
                        Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                        // setPackage binds the intent to the Play Store app, so when that app is
                        // absent startActivity throws ActivityNotFoundException and the web
                        // fallback runs.
                        Intent intent = new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName + "&referrer=" + encode)).setPackage("com.android.vending");
                        Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException unused) {
                            try {
                                // The web fallback carries the same id and encoded referrer as the
                                // market link.
                                context.startActivity(new Intent("android.intent.action.VIEW",
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&referrer=" + encode)));
                            } catch (Throwable th) {
                                ResultKt.createFailure(th);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                // Only the checked exception declared by URLEncoder.encode needs this route;
                // runtime exceptions pass through unchanged as well.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
