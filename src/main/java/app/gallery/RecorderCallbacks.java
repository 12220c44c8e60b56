package app.gallery;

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
public final class RecorderCallbacks implements e7.c_2 {
    public final int kind;
    public final Context context;

    public RecorderCallbacks(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        Context context = this.context;
        String string;

        switch (kind) {
            case 0: {
                f.a_2 result = (f.a_2) obj;
                f7.i.f("result", result);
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
                    f7.i.e("getString(...)", string2);
                    EncoderEvents.emit(new EncoderMessage(string2));
                }
                return P6.q_2.a;
            }
            case 1: {
                SettingLabel label = (SettingLabel) obj;
                f7.i.f("it", label);
                string = context.getString(label.resId);
                f7.i.e("getString(...)", string);
                return string;
            }
            case 2: {
                SettingTitle title = (SettingTitle) obj;
                f7.i.f("it", title);
                string = context.getString(title.resId);
                f7.i.e("getString(...)", string);
                return string;
            }
            case 3: {
                SettingSummary summary = (SettingSummary) obj;
                f7.i.f("it", summary);
                string = context.getString(summary.resId);
                f7.i.e("getString(...)", string);
                return string;
            }
            case 4: {
                // Kind 4 formats amount into one fixed string resource instead of reading a
                // per-item resource id.
                Object[] formatArgs = new Object[1];
                SettingValue value = (SettingValue) obj;
                f7.i.f("it", value);
                formatArgs[0] = value.amount;
                string = context.getString(2131820899, formatArgs);
                f7.i.e("getString(...)", string);
                return string;
            }
            case 5: {
                SettingHint hint = (SettingHint) obj;
                f7.i.f("it", hint);
                string = context.getString(hint.resId);
                f7.i.e("getString(...)", string);
                return string;
            }
            default: {
                // Reached for every kind other than 0 to 5.
                SettingDescription description = (SettingDescription) obj;
                f7.i.f("it", description);
                string = context.getString(description.resId);
                f7.i.e("getString(...)", string);
                return string;
            }
        }
    }
}
