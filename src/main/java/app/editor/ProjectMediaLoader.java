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
 * Loads a project for the editor: opens a retriever on the screen video and one on the facecam
 * video, keeps them in the view model and returns the project with a frame of each from its
 * middle.
 */
public final class ProjectMediaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final Application application;
    public final String projectId;

    public ProjectMediaLoader(Application application, String projectId, EditorViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.application = application;
        this.projectId = projectId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through create and runs invokeSuspend on it.
        return ((ProjectMediaLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // The value is ignored; the copy keeps this application, project id and viewModel.
        return new ProjectMediaLoader(this.application, this.projectId, this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Application application = this.application;
        String projectId = this.projectId;
        Project project = ProjectStore.loadProject(application, projectId);
        // A project that cannot be loaded yields null and leaves both retrievers in the view model
        // unchanged.
        if (project == null) {
            return null;
        }
        File projectDir = ProjectStore.getProjectDir(application, projectId);
        String screenVideo = project.getLayers().getScreenVideo();
        MediaMetadataRetriever screenRetriever = null;
        // The retriever stays null when no screen video is named, the file is missing, or it
        // cannot be opened. The failure is logged, not thrown.
        if (screenVideo != null) {
            File file = new File(projectDir, screenVideo);
            if (file.exists()) {
                MediaMetadataRetriever opened = new MediaMetadataRetriever();
                try {
                    opened.setDataSource(file.getAbsolutePath());
                    screenRetriever = opened;
                } catch (Exception e) {
                    Log.w("ProjectEditorVM", "cannot read " + file.getName(), e);
                    try {
                        opened.release();
                    } catch (Exception ignored) {
                    }
                    screenRetriever = null;
                }
            }
        }
        this.viewModel.screenRetriever = screenRetriever;
        String facecamVideo = project.getLayers().getFacecamVideo();
        MediaMetadataRetriever facecamRetriever = null;
        if (facecamVideo != null) {
            File facecamFile = new File(projectDir, facecamVideo);
            if (facecamFile.exists()) {
                MediaMetadataRetriever openedFacecam = new MediaMetadataRetriever();
                try {
                    openedFacecam.setDataSource(facecamFile.getAbsolutePath());
                    facecamRetriever = openedFacecam;
                } catch (Exception facecamError) {
                    Log.w("ProjectEditorVM", "cannot read " + facecamFile.getName(), facecamError);
                    try {
                        openedFacecam.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        this.viewModel.facecamRetriever = facecamRetriever;
        // Middle of the project, in microseconds
        long frameTimeUs = (project.getDurationMs() * 1000) / 2;
        // Thumbnails are read back from viewModel, so they use the retrievers just stored. 10000 ms
        // gives 5000000 µs.
        return new kotlin.Triple(project, MediaUtils.extractThumbnail(this.viewModel.screenRetriever, frameTimeUs), MediaUtils.extractThumbnail(this.viewModel.facecamRetriever, frameTimeUs));
    }
}
