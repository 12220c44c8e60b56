package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.media.util.MediaUtils;

import com.lordavio.gamescreenrecorderpro.project.Project;

import java.io.File;

/**
 * Exports a project into a muxer owned by the caller, which is stopped here but never released. A
 * visible facecam re-encodes both videos through GL; otherwise the screen video's samples are
 * copied unchanged.
 */
public final class ProjectMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel state;
    public final Application application;
    public final String projectId;

    public ProjectMediaLoader(Application application, String projectId, EditorViewModel editorViewModel, Continuation completion) {
        super(2, completion);
        this.application = application;
        this.projectId = projectId;
        this.state = editorViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through n and runs p on it.
        return ((ProjectMediaLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value is ignored; the copy keeps this application, project id and state.
        return new ProjectMediaLoader(this.application, this.projectId, this.state, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        kotlinx.serialization.json.Json json = ProjectStore.json;
        Application application = this.application;
        String projectId = this.projectId;
        Project loadProject = ProjectStore.loadProject(application, projectId);
        // A project that cannot be loaded yields null and leaves both retrievers in state
        // unchanged.
        if (loadProject == null) {
            return null;
        }
        File projectDir = ProjectStore.getProjectDir(application, projectId);
        EditorViewModel editorViewModel = this.state;
        String screenVideo = loadProject.getLayers().getScreenVideo();
        MediaMetadataRetriever mediaMetadataRetriever = null;
        // The retriever stays null when no screen video is named, the file is missing, or it
        // cannot be opened. The failure is logged, not thrown.
        if (screenVideo != null) {
            File file = new File(projectDir, screenVideo);
            if (file.exists()) {
                MediaMetadataRetriever mediaMetadataRetriever2 = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever2.setDataSource(file.getAbsolutePath());
                    mediaMetadataRetriever = mediaMetadataRetriever2;
                } catch (Exception e) {
                    Log.w("ProjectEditorVM", "cannot read " + file.getName(), e);
                    try {
                        mediaMetadataRetriever2.release();
                    } catch (Exception ignored) {
                    }
                    mediaMetadataRetriever = null;
                }
            }
        }
        editorViewModel.retriever = mediaMetadataRetriever;
        EditorViewModel editorViewModel2 = this.state;
        String facecamVideo = loadProject.getLayers().getFacecamVideo();
        MediaMetadataRetriever mediaMetadataRetriever3 = null;
        if (facecamVideo != null) {
            File file2 = new File(projectDir, facecamVideo);
            if (file2.exists()) {
                MediaMetadataRetriever mediaMetadataRetriever4 = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever4.setDataSource(file2.getAbsolutePath());
                    mediaMetadataRetriever3 = mediaMetadataRetriever4;
                } catch (Exception e2) {
                    Log.w("ProjectEditorVM", "cannot read " + file2.getName(), e2);
                    try {
                        mediaMetadataRetriever4.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        editorViewModel2.previewRetriever = mediaMetadataRetriever3;
        // Middle of the project, in microseconds
        long frameTimeUs = (loadProject.getDurationMs() * 1000) / 2;
        // Thumbnails are read back from state, so they use the retrievers just stored. 10000 ms
        // gives 5000000 µs.
        return new kotlin.Triple(loadProject, MediaUtils.extractThumbnail(this.state.retriever, frameTimeUs), MediaUtils.extractThumbnail(this.state.previewRetriever, frameTimeUs));
    }
}
