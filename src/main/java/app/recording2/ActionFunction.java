package app.recording2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import Unit;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.d0_2;

import app.capture.encoder.ErrorMessages;
import app.editor.ClearStatusCoroutine;
import app.editor.EditorViewModel;
import app.editor.LoadProjectCoroutine;
import app.editor.ProjectEditorUiState;
import app.editor.ProjectEditorViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import app.editor.SaveEditCoroutine;
import app.gallery.AppsLoadSuspend;
import app.gallery.MoreAppsViewModel;

import com.lordavio.gamescreenrecorderpro.project.Project;
import com.lordavio.gamescreenrecorderpro.service.RecordingService;
import com.google.firebase.analytics.FirebaseAnalytics;

import Function0;

import f7.h_2;

import l0.u_2;

import n7.f_2;

import p7.z_2;

import telemetry.AnalyticsHolder;

/**
 * This is a bound function reference whose body is chosen by actionKind. The receiver is cast to
 * the type that kind needs, so a mismatched receiver throws ClassCastException.
 */
public final class ActionFunction extends h_2 implements a_2 {
    public final int actionKind;

    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.actionKind = kind;
    }

    /**
     * This is the kind 0 reference to onBlackFramesDetected; obj must be a RecordingService.
     */
    public ActionFunction(Object obj) {
        super(0, obj, RecordingService.class, "onBlackFramesDetected", "onBlackFramesDetected()V", 0, 0);
        this.actionKind = 0;
    }

    // Invokes the referenced action on the bound receiver, chosen by actionKind.
    @Override
    public final Object b() {
        int kind = this.actionKind;
        q_2 unit = q_2.a;
        Object obj = this.X;
        switch (kind) {
            case 0:
                RecordingService context = (RecordingService) obj;
                int blackFrameFlags = RecordingService.noFlags;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
                // The analytics event is skipped when no analytics instance is set, but the
                // notification is still posted.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("error_message", f_2.B0("black_frames_detected", 100));
                    firebaseAnalytics.logEvent("recording_error", bundle);
                }
                r7.c_2 channel = ErrorMessages.channel;
                String string = context.getString(2131820598);
                ErrorMessages.show(string);
                G1.h_2 builder = new G1.h_2(context, "recording_channel");
                builder.p.icon = 2131230920;
                builder.e = G1.h_2.b(context.getString(2131820599));
                builder.f = G1.h_2.b(context.getString(2131820598));
                u_2 style = new u_2(4);
                style.Y = G1.h_2.b(context.getString(2131820598));
                builder.d(style);
                builder.h = 1;
                builder.c(16);
                Notification notification = builder.a();
                // Id 1002 is kept apart from 1001 (recording) and 1003 (silent audio), so each
                // notification shows on its own.
                context.getSystemService(NotificationManager.class).notify(1002, notification);
                return unit;
            case 1:
                RecordingService audioContext = (RecordingService) obj;
                int silentAudioFlags = RecordingService.noFlags;
                FirebaseAnalytics audioAnalytics = AnalyticsHolder.analytics;
                if (audioAnalytics != null) {
                    Bundle audioBundle = new Bundle();
                    audioBundle.putString("error_message", f_2.B0("silent_game_audio_capture", 100));
                    audioAnalytics.logEvent("recording_error", audioBundle);
                }
                // Unlike kind 0, no in-app error message is shown here, only the notification.
                G1.h_2 audioBuilder = new G1.h_2(audioContext, "recording_channel");
                audioBuilder.p.icon = 2131230920;
                audioBuilder.e = G1.h_2.b(audioContext.getString(2131820925));
                audioBuilder.f = G1.h_2.b(audioContext.getString(2131820924));
                u_2 audioStyle = new u_2(4);
                audioStyle.Y = G1.h_2.b(audioContext.getString(2131820924));
                audioBuilder.d(audioStyle);
                audioBuilder.h = 1;
                audioBuilder.c(16);
                Notification audioNotification = audioBuilder.a();
                audioContext.getSystemService(NotificationManager.class).notify(1003, audioNotification);
                return unit;
            case 2:
                MoreAppsViewModel moreAppsViewModel = (MoreAppsViewModel) obj;
                z_2.q(d0_2.d(moreAppsViewModel), null, new AppsLoadSuspend(moreAppsViewModel, null), 3);
                return unit;
            case 3:
                ((EditorViewModel) obj).refresh();
                return unit;
            case 4:
                ((EditorViewModel) obj).refresh();
                return unit;
            case 5:
                EditorViewModel editorViewModel = (EditorViewModel) obj;
                ProjectEditorUiState value = (ProjectEditorUiState) editorViewModel.state.getValue();
                Project project = value.project;
                // State is read once, and no save is launched without a project or while
                // exporting.
                if (project != null && !value.exporting) {
                    z_2.q(d0_2.d(editorViewModel), null, new SaveEditCoroutine(project, value, editorViewModel, null), 3);
                }
                return unit;
            case 6:
                ((ProjectEditorViewModel) obj).dismiss();
                return unit;
            case 7:
                ProjectEditorViewModel cleanupViewModel = (ProjectEditorViewModel) obj;
                // Nothing is launched when there is no cleanupCandidate.
                ProjectItem cleanupItem = ((ProjectsUiState) cleanupViewModel.uiState.getValue()).cleanupCandidate;
                if (cleanupItem != null) {
                    z_2.q(d0_2.d(cleanupViewModel), null, new ClearStatusCoroutine(cleanupViewModel, cleanupItem, null), 3);
                }
                return unit;
            case 8:
                ((ProjectEditorViewModel) obj).dismiss();
                return unit;
            case 9:
                ((ProjectEditorViewModel) obj).reload();
                return unit;
            case 10:
                ProjectEditorViewModel deleteViewModel = (ProjectEditorViewModel) obj;
                Project pendingProject = ((ProjectsUiState) deleteViewModel.uiState.getValue()).pendingDelete;
                // Nothing is launched when pendingDelete is null.
                if (pendingProject != null) {
                    z_2.q(d0_2.d(deleteViewModel), null, new LoadProjectCoroutine(deleteViewModel, pendingProject, null), 3);
                }
                return unit;
            // Any kind above 10 falls back to reload, the same as kind 9.
            default:
                ((ProjectEditorViewModel) obj).reload();
                return unit;
        }
    }
}
