/*
 * Acts either as the handler for a screen-capture consent result (kind 0) or as a function that
 * turns one recording setting value into its display string (every other kind). On a granted
 * result, kind 0 starts RecordingService in the foreground with the result code and data.
 * Otherwise it posts the refusal text through MessageBus.showText and returns Unit. Every other
 * kind returns a String read through the stored context.
 */
package app.gallery;

import com.lordavio.gamescreenrecorderpro.R;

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
 * The type expected in arg depends on kind. Passing a different type throws ClassCastException at
 * the cast.
 */
public final class RecorderCallbacks implements Function1 {
    /**
     * 0 handles the consent result. The setting kinds are 1 position, 2 bitrate, 3 resolution, 4
     * frame rate and 5 orientation, and any other value is read as a facecam size.
     */
    public final int kind;
    public final Context context;

    public RecorderCallbacks(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Context context = this.context;
        String label;

        switch (kind) {
            case 0: {
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) arg;
                Intrinsics.checkNotNullParameter(result, "result");
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Both RESULT_OK and non-null data are needed. A cancelled result, or an OK result
                // without data, takes the error branch.
                if (resultCode == android.app.Activity.RESULT_OK && data != null) {
                    // The result code and data Intent travel as the result_code and result_data
                    // extras, along with the action string set on the Intent.
                    Intent serviceIntent = new Intent(context, RecordingService.class).setAction("com.lordavio.gamescreenrecorderpro.ACTION_START").putExtra("result_code", resultCode).putExtra("result_data", data);
                    // startForegroundService exists only from Android API level 26.
                    context.startForegroundService(serviceIntent);
                } else {
                    Channel errors = MessageBus.messages;
                    String message = context.getString(R.string.error_capture_consent_refused);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MessageBus.showText(message);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FacecamPosition position = (FacecamPosition) arg;
                Intrinsics.checkNotNullParameter(position, "it");
                // resId must name a string resource, or getString throws
                // Resources.NotFoundException.
                label = context.getString(position.resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 2: {
                VideoBitrate bitrate = (VideoBitrate) arg;
                Intrinsics.checkNotNullParameter(bitrate, "it");
                label = context.getString(bitrate.resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 3: {
                ResolutionPreset resolution = (ResolutionPreset) arg;
                Intrinsics.checkNotNullParameter(resolution, "it");
                label = context.getString(resolution.resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 4: {
                // Kind 4 formats amount into one fixed label resource instead of reading a
                // per-item resource id.
                Object[] formatArgs = new Object[1];
                FrameRate frameRate = (FrameRate) arg;
                Intrinsics.checkNotNullParameter(frameRate, "it");
                // fps is boxed as the single format argument. A frame rate of 60, for example,
                // makes formatArgs hold the boxed 60.
                formatArgs[0] = frameRate.fps;
                label = context.getString(R.string.setting_value_amount, formatArgs);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 5: {
                RecordingOrientation orientation = (RecordingOrientation) arg;
                Intrinsics.checkNotNullParameter(orientation, "it");
                label = context.getString(orientation.resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Any kind outside 0 to 5 lands here, so an arg that is not a FacecamSize throws
            // ClassCastException.
            default: {
                FacecamSize facecamSize = (FacecamSize) arg;
                Intrinsics.checkNotNullParameter(facecamSize, "it");
                label = context.getString(facecamSize.resId);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
        }
    }
}
