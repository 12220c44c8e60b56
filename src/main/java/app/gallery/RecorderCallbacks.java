package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import app.capture.encoder.MessageBus;
import kotlinx.coroutines.channels.Channel;

import app.settings.FacecamSize;
import app.settings.RecordingOrientation;
import app.settings.FacecamPosition;
import app.settings.ResolutionPreset;
import app.settings.VideoBitrate;
import app.settings.FrameRate;

/**
 * The type expected in obj depends on kind. Passing a different type throws ClassCastException at
 * the cast.
 */
public final class RecorderCallbacks implements Function1 {
    public final int kind;
    public final Context context;

    public RecorderCallbacks(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Context context = this.context;
        String string;

        switch (kind) {
            case 0: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // -1 is Activity.RESULT_OK. The service starts only when the result was accepted
                // and carries an Intent, which is forwarded as result_data together with
                // result_code.
                if (resultCode == -1 && data != null) {
                    Intent serviceIntent = new Intent(context, RecordingService.class).setAction("com.lordavio.gamescreenrecorderpro.ACTION_START").putExtra("result_code", resultCode).putExtra("result_data", data);
                    context.startForegroundService(serviceIntent);
                } else {
                    // Any other outcome, including an OK result without data, emits an error
                    // message instead of starting the service.
                    Channel errors = MessageBus.messages;
                    String string2 = context.getString(2131820723);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    MessageBus.showText(string2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FacecamPosition label = (FacecamPosition) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                string = context.getString(label.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 2: {
                VideoBitrate title = (VideoBitrate) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                string = context.getString(title.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 3: {
                ResolutionPreset summary = (ResolutionPreset) obj;
                Intrinsics.checkNotNullParameter(summary, "it");
                string = context.getString(summary.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 4: {
                // Kind 4 formats amount into one fixed string resource instead of reading a
                // per-item resource id.
                Object[] formatArgs = new Object[1];
                FrameRate value = (FrameRate) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                formatArgs[0] = value.fps;
                string = context.getString(2131820899, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 5: {
                RecordingOrientation hint = (RecordingOrientation) obj;
                Intrinsics.checkNotNullParameter(hint, "it");
                string = context.getString(hint.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default: {
                // Reached for every kind other than 0 to 5.
                FacecamSize description = (FacecamSize) obj;
                Intrinsics.checkNotNullParameter(description, "it");
                string = context.getString(description.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }
}
