package app.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

import encoder.EncoderEvents;
import encoder.EncoderMessage;

import settings.SettingDescription;
import settings.SettingHint;
import settings.SettingLabel;
import settings.SettingSummary;
import settings.SettingTitle;
import settings.SettingValue;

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
                f.a_2 result = (f.a_2) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.X;
                int resultCode = result.W;
                // -1 is Activity.RESULT_OK. The service starts only when the result was accepted
                // and carries an Intent, which is forwarded as result_data together with
                // result_code.
                if (resultCode == -1 && data != null) {
                    Intent serviceIntent = new Intent(context, RecordingService.class).setAction("com.lordavio.gamescreenrecorderpro.ACTION_START").putExtra("result_code", resultCode).putExtra("result_data", data);
                    context.startForegroundService(serviceIntent);
                } else {
                    // Any other outcome, including an OK result without data, emits an error
                    // message instead of starting the service.
                    s7.U_2 errors = EncoderEvents.errors;
                    String string2 = context.getString(2131820723);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    EncoderEvents.emit(new EncoderMessage(string2));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SettingLabel label = (SettingLabel) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                string = context.getString(label.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 2: {
                SettingTitle title = (SettingTitle) obj;
                Intrinsics.checkNotNullParameter(title, "it");
                string = context.getString(title.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 3: {
                SettingSummary summary = (SettingSummary) obj;
                Intrinsics.checkNotNullParameter(summary, "it");
                string = context.getString(summary.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 4: {
                // Kind 4 formats amount into one fixed string resource instead of reading a
                // per-item resource id.
                Object[] formatArgs = new Object[1];
                SettingValue value = (SettingValue) obj;
                Intrinsics.checkNotNullParameter(value, "it");
                formatArgs[0] = value.amount;
                string = context.getString(2131820899, formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 5: {
                SettingHint hint = (SettingHint) obj;
                Intrinsics.checkNotNullParameter(hint, "it");
                string = context.getString(hint.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            default: {
                // Reached for every kind other than 0 to 5.
                SettingDescription description = (SettingDescription) obj;
                Intrinsics.checkNotNullParameter(description, "it");
                string = context.getString(description.resId);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }
}
