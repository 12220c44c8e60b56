/*
 * Runs one no-argument action per instance, selected by actionKind, on the bound receiver. Kinds 0
 * and 1 log a "recording_error" analytics event and post a high-priority, auto-cancelling
 * notification on the RecordingService channel. Kind 2 launches app loading in MoreAppsViewModel's
 * scope. Kinds 3 to 10 and the default call dismiss or cancel methods, or start save and delete
 * coroutines, on the editor and projects view models. Each branch that returns does so with
 * Unit.INSTANCE.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.capture.encoder.MessageBus;
import app.editor.DeleteCandidateCoroutine;
import app.editor.EditorViewModel;
import app.editor.DeletePendingCoroutine;
import app.editor.ProjectEditorUiState;
import app.editor.ProjectsViewModel;
import app.editor.ProjectItem;
import app.editor.ProjectsUiState;
import app.editor.SaveEditCoroutine;
import app.gallery.AppsLoadSuspend;
import app.gallery.MoreAppsViewModel;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.project.Project;
import com.lordavio.gamescreenrecorderpro.service.RecordingService;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.app.NotificationCompat;

import androidx.core.app.NotificationCompat.BigTextStyle;

import kotlin.text.StringsKt;

import com.lordavio.gamescreenrecorderpro.compose.Co;

import app.analytics.AnalyticsHolder;

/**
 * This is a bound function reference whose body is chosen by actionKind. The receiver is cast to
 * the type that kind needs, so a mismatched receiver throws ClassCastException.
 */
public final class ActionFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * This is fixed at construction and read once per invoke; values 0 through 10 each have a
     * branch, and any other value reaches the default.
     */
    public final int actionKind;

    /**
     * The reference metadata goes to the base class, which keeps receiver as the bound receiver
     * that invoke later casts.
     */
    public ActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionKind = kind;
    }

    /**
     * This is the kind 0 reference to onBlackFramesDetected; service must be a RecordingService.
     */
    public ActionFunction(Object service) {
        // Arity 0 and the "()V" signature match Function0, which takes no arguments and returns
        // nothing useful.
        super(0, service, RecordingService.class, "onBlackFramesDetected", "onBlackFramesDetected()V", 0);
        this.actionKind = 0;
    }

    // Invokes the referenced action on the bound receiver, chosen by actionKind.
    @Override
    public final Object invoke() {
        int kind = this.actionKind;
        Unit unit = Unit.INSTANCE;
        // Every case casts this one inherited field, so the kind and the receiver's class must be
        // chosen together.
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                RecordingService service = (RecordingService) receiver;
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The analytics event is skipped when no analytics instance is set, but the
                // notification is still posted.
                if (firebaseAnalytics != null) {
                    Bundle bundle = new Bundle();
                    // take(…, 100) caps the message at 100 characters; "black_frames_detected" is
                    // 21 characters, so it passes through unchanged.
                    bundle.putString("error_message", StringsKt.take("black_frames_detected", 100));
                    firebaseAnalytics.logEvent("recording_error", bundle);
                }
                // One string resource serves as the in-app message, the notification text and the
                // expanded big text, so all three always match.
                MessageBus.showText(service.getString(R.string.error_black_frames));
                NotificationCompat.Builder builder = new NotificationCompat.Builder(service, RecordingService.CHANNEL_ID);
                builder.setSmallIcon(R.drawable.ic_notification_record);
                builder.setContentTitle(service.getString(R.string.notif_black_frames_title));
                builder.setContentText(service.getString(R.string.error_black_frames));
                BigTextStyle style = new BigTextStyle();
                style.bigText(service.getString(R.string.error_black_frames));
                builder.setStyle(style);
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                // With auto-cancel, tapping the notification also removes it.
                builder.setAutoCancel(true);
                Notification notification = builder.build();
                // Id 1002 is kept apart from 1001 (recording) and 1003 (silent audio), so each
                // notification shows on its own.
                service.getSystemService(NotificationManager.class).notify(1002, notification);
                return unit;
            case 1:
                RecordingService audioService = (RecordingService) receiver;
                FirebaseAnalytics audioAnalytics = AnalyticsHolder.firebaseAnalytics;
                if (audioAnalytics != null) {
                    Bundle audioBundle = new Bundle();
                    // "silent_game_audio_capture" is 25 characters, well under the 100-character
                    // cap, so take leaves it as is.
                    audioBundle.putString("error_message", StringsKt.take("silent_game_audio_capture", 100));
                    audioAnalytics.logEvent("recording_error", audioBundle);
                }
                // Unlike kind 0, no in-app error message is shown here, only the notification.
                NotificationCompat.Builder audioBuilder = new NotificationCompat.Builder(audioService, RecordingService.CHANNEL_ID);
                audioBuilder.setSmallIcon(R.drawable.ic_notification_record);
                audioBuilder.setContentTitle(audioService.getString(R.string.notif_silent_game_audio_title));
                audioBuilder.setContentText(audioService.getString(R.string.notif_silent_game_audio_text));
                BigTextStyle audioStyle = new BigTextStyle();
                audioStyle.bigText(audioService.getString(R.string.notif_silent_game_audio_text));
                audioBuilder.setStyle(audioStyle);
                audioBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
                audioBuilder.setAutoCancel(true);
                Notification audioNotification = audioBuilder.build();
                // Posting again with the same id 1003 replaces the earlier silent-audio
                // notification rather than adding a second one.
                audioService.getSystemService(NotificationManager.class).notify(1003, audioNotification);
                return unit;
            case 2:
                MoreAppsViewModel moreAppsViewModel = (MoreAppsViewModel) receiver;
                // The loader runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                Co.launch(ViewModelKt.getViewModelScope(moreAppsViewModel), null, new AppsLoadSuspend(moreAppsViewModel, null), 3);
                return unit;
            case 3:
                ((EditorViewModel) receiver).dismissCleanup();
                return unit;
            case 4:
                ((EditorViewModel) receiver).dismissCleanup();
                return unit;
            case 5:
                EditorViewModel editorViewModel = (EditorViewModel) receiver;
                // The cast assumes state holds a ProjectEditorUiState; a null value would make the
                // field reads below throw.
                ProjectEditorUiState value = (ProjectEditorUiState) editorViewModel.state.getValue();
                Project project = value.project;
                // State is read once, and no save is launched without a project or while
                // exporting.
                if (project != null && !value.exporting) {
                    // Both the project and the whole state snapshot are captured at this moment
                    // and handed to the coroutine, so later state changes do not alter what it
                    // receives.
                    Co.launch(ViewModelKt.getViewModelScope(editorViewModel), null, new SaveEditCoroutine(project, value, editorViewModel, null), 3);
                }
                return unit;
            case 6:
                ((ProjectsViewModel) receiver).dismissCleanup();
                return unit;
            case 7:
                ProjectsViewModel cleanupViewModel = (ProjectsViewModel) receiver;
                // Nothing is launched when there is no cleanupCandidate.
                ProjectItem cleanupItem = ((ProjectsUiState) cleanupViewModel.uiState.getValue()).cleanupCandidate;
                if (cleanupItem != null) {
                    // The candidate is read before launching and passed in, so the coroutine works
                    // on the item seen here even if uiState changes afterwards.
                    Co.launch(ViewModelKt.getViewModelScope(cleanupViewModel), null, new DeleteCandidateCoroutine(cleanupViewModel, cleanupItem, null), 3);
                }
                return unit;
            case 8:
                ((ProjectsViewModel) receiver).dismissCleanup();
                return unit;
            case 9:
                ((ProjectsViewModel) receiver).cancelDelete();
                return unit;
            case 10:
                ProjectsViewModel deleteViewModel = (ProjectsViewModel) receiver;
                // As with kind 7, uiState is read once, and that same Project is passed to the
                // delete coroutine.
                Project pendingProject = ((ProjectsUiState) deleteViewModel.uiState.getValue()).pendingDelete;
                // Nothing is launched when pendingDelete is null.
                if (pendingProject != null) {
                    Co.launch(ViewModelKt.getViewModelScope(deleteViewModel), null, new DeletePendingCoroutine(deleteViewModel, pendingProject, null), 3);
                }
                return unit;
            // Any kind above 10 falls back to reload, the same as kind 9.
            default:
                ((ProjectsViewModel) receiver).cancelDelete();
                return unit;
        }
    }
}
