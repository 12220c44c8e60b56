/*
 * Runs one of four UI callbacks chosen by mode. The four Object fields hold that callback's
 * captured values in an order that depends on the mode. Mode 0 fills a lazy grid with the current
 * recordings, mode 1 handles a multi-permission request result, mode 2 turns a float range change
 * into long range and seek callbacks, and any other mode builds and loads a WebView. invoke casts
 * the fields on every call, so a field of the wrong type for its mode throws ClassCastException
 * there.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.ui.screens.WebPageActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.capture.encoder.MessageBus;
import app.recordings.GalleryUiState;
import app.recordings.GalleryViewModel;
import app.recordings.Recording;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Implements Function1 so one instance can be passed wherever a single-argument lambda is
 * expected. The argument's type depends on mode.
 */
public final class DeferredUiAction implements Function1 {
    /**
     * Fixed at construction and selects the branch in invoke. Every value other than 0, 1 and 2
     * takes the WebView branch.
     */
    public final int mode;
    /**
     * Field roles per mode: mode 0 uses first to fourth as UI state, click callback, Context and
     * GalleryViewModel. Mode 1 uses them as blocked state, launcher, Context and denied state.
     * Mode 2 uses range callback, seek callback, start state and end state. The WebView branch
     * uses WebView holder, URL, WebPageActivity and progress state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int allGranted = 1;
        int deniedIndex = 0;
        switch (this.mode) {
            case 0:
                State uiState = (State) this.first;
                Function1 onClick = (Function1) this.second;
                Context context = (Context) this.third;
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.fourth;
                LazyGridScope gridScope = (LazyGridScope) arg;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                List list = ((GalleryUiState) uiState.getValue()).recordings;
                // Grid item keys are recording ids, so an item keeps its identity when recordings
                // are added or reordered.
                Function1 keyFactory = item -> ((Recording) item).id;
                int size = list.size();
                // Maps a grid position to the id of the recording at that position; index 2, for
                // example, gives list.get(2).id.
                Function1 itemKey = index -> keyFactory.invoke(list.get((Integer) index));
                ListItemAccessor listItemAccessor = new ListItemAccessor(0, list);
                ListContentLambda listContentLambda = new ListContentLambda(list, onClick, context, galleryViewModel, 0);
                // Passes the list size as the count, null as span, ListItemAccessor in the
                // content-type position and the item content lambda. The list is read from the
                // state once per call, so a new recordings list takes effect when this scope runs
                // again.
                gridScope.items(size, itemKey, null, listItemAccessor, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(699646206, true, listContentLambda));
                return unit;
            case 1:
                Context context2 = (Context) this.third;
                ActivityResultLauncher launcher = (ActivityResultLauncher) this.second;
                MutableState blockedState = (MutableState) this.first;
                MutableState deniedState = (MutableState) this.fourth;
                Map map = (Map) arg;
                Intrinsics.checkNotNullParameter(map, "results");
                // Collects every result except notifications, keeping the results' iteration
                // order. Notifications are judged separately below.
                LinkedHashMap others = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!Intrinsics.areEqual((String) entry.getKey(), "android.permission.POST_NOTIFICATIONS")) {
                        others.put(entry.getKey(), entry.getValue());
                    }
                }
                // allGranted stays 1 only when every permission other than notifications was granted
                Iterable values = others.values();
                // If no other permission appears in the results, allGranted stays 1 and capture is
                // requested.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    Iterator it = values.iterator();
                    while (it.hasNext()) {
                        if (!((Boolean) it.next()).booleanValue()) {
                            allGranted = 0;
                            break;
                        }
                    }
                }
                // A missing notifications entry gives null, which is not FALSE, so only an
                // explicit denial counts.
                boolean notificationsDenied = Intrinsics.areEqual(map.get("android.permission.POST_NOTIFICATIONS"), Boolean.FALSE);
                // Example: {A: true, POST_NOTIFICATIONS: false} passes this test, shows the
                // notification message, then requests capture. {A: false, POST_NOTIFICATIONS:
                // true} falls through to the denial handling.
                if (allGranted != 0) {
                    if (notificationsDenied) {
                        MessageBus.showResource(R.string.__cr_notif_permission);
                    }
                    RecordingScreens.requestScreenCapture(context2, launcher);
                    return unit;
                }
                // With a non-Activity context, activity is null, the rationale check below never
                // fires, and the outcome is the plain denied state.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                Iterable<Map.Entry> iterable = others.entrySet();
                ArrayList denied = new ArrayList();
                for (Object entryObject : iterable) {
                    if (!((Boolean) ((Map.Entry) entryObject).getValue()).booleanValue()) {
                        denied.add(entryObject);
                    }
                }
                // A denied permission without a rationale to show sets the blocked state
                if (!denied.isEmpty()) {
                    int deniedCount = denied.size();
                    while (deniedIndex < deniedCount) {
                        Map.Entry deniedEntry = (Map.Entry) denied.get(deniedIndex);
                        deniedIndex++;
                        String key = (String) deniedEntry.getKey();
                        // A denied permission for which shouldShowRequestPermissionRationale
                        // returns false counts as blocked. The method returns at the first such
                        // entry, so deniedState is not set in that case.
                        if (activity != null && !activity.shouldShowRequestPermissionRationale(key)) {
                            blockedState.setValue(Boolean.TRUE);
                            return unit;
                        }
                    }
                }
                // Reached when every denied permission still allows a rationale, or when there is
                // no Activity.
                deniedState.setValue(Boolean.TRUE);
                return unit;
            case 2:
                Function2 onRangeChange = (Function2) this.first;
                Function1 onSeek = (Function1) this.second;
                MutableFloatState startState = (MutableFloatState) this.third;
                MutableFloatState endState = (MutableFloatState) this.fourth;
                ClosedFloatingPointRange range = (ClosedFloatingPointRange) arg;
                Intrinsics.checkNotNullParameter(range, "range");
                // Casting to long truncates toward zero: 1200.7 becomes 1200 and -0.5 becomes 0.
                float startValue = (Float) range.getStart();
                long start = (long) startValue;
                float endValue = (Float) range.getEndInclusive();
                long end = (long) endValue;
                onRangeChange.invoke(Long.valueOf(start), Long.valueOf(end));
                // Seeks to whichever end moved, compared with the values stored by the previous
                // call. If start changed, it seeks to start even when end also changed; if only
                // end changed, it seeks to end; if neither changed, there is no seek. Example:
                // with 1000..5000 stored, a new range of 1200.7..5000 calls onRangeChange(1200,
                // 5000) and then onSeek(1200).
                if (startValue == startState.getFloatValue()) {
                    if (endValue != endState.getFloatValue()) {
                        onSeek.invoke(Long.valueOf(end));
                    }
                } else {
                    onSeek.invoke(Long.valueOf(start));
                }
                // Storing the raw floats after the comparison is what lets the next call compare
                // against this one. Storing them first would hide every change.
                startState.setFloatValue(startValue);
                endState.setFloatValue(endValue);
                return unit;
            // This branch returns the created view instead of Unit, acting as a view factory that
            // takes a Context.
            default:
                String url = (String) this.second;
                WebPageActivity webPageActivity = (WebPageActivity) this.third;
                MutableIntState progressState = (MutableIntState) this.fourth;
                MutableState webViewState = (MutableState) this.first;
                Context context3 = (Context) arg;
                int stability = WebPageActivity.$stable;
                Intrinsics.checkNotNullParameter(context3, "ctx");
                WebView webView = new WebView(context3);
                // JavaScript and DOM storage are enabled before loading, so both apply from the
                // page's first load.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                // ExternalLinkClient receives the activity and ProgressForwarder receives the
                // progress state. Both are attached before loadUrl, so they see the initial
                // navigation.
                webView.setWebViewClient(new ExternalLinkClient(webPageActivity));
                webView.setWebChromeClient(new ProgressForwarder(progressState));
                webView.loadUrl(url);
                // The created view is also published to webViewState, letting other code reach the
                // same instance.
                webViewState.setValue(webView);
                return webView;
        }
    }

    /**
     * Mode 1 constructor. Fields are assigned out of parameter order, with the blocked state in
     * first and the denied state in fourth.
     */
    public DeferredUiAction(Context context, ActivityResultLauncher launcher, MutableState blockedState, MutableState deniedState) {
        this.mode = 1;
        this.third = context;
        this.second = launcher;
        this.first = blockedState;
        this.fourth = deniedState;
    }

    /**
     * General constructor. The second value must be a Function1, which fits mode 0's click
     * callback and mode 2's seek callback.
     */
    public DeferredUiAction(Object first, Function1 second, Object third, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 3 constructor, holding the WebView state in first and the URL in second.
     */
    public DeferredUiAction(String url, WebPageActivity webPageActivity, MutableIntState progressState, MutableState webViewState) {
        this.mode = 3;
        this.second = url;
        this.third = webPageActivity;
        this.fourth = progressState;
        this.first = webViewState;
    }
}
