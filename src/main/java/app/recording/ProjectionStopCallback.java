package app.recording;

import android.media.projection.MediaProjection;
import android.util.Log;

import com.lordavio.gamescreenrecorderpro.service.RecordingService;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final RecordingService service;

    public ProjectionStopCallback(RecordingService service) {
        this.service = service;
    }

    @Override
    public final void onStop() {
        Log.d("RecordingService", "MediaProjection stopped by system");
        // This makes the same stopIfRecording call as action 5, but leaves serviceScope and
        // sessionThread running.
        service.stopIfRecording();
    }
}
