/*
 * A Runnable that uses the integer kind to pick one of several unrelated jobs, and casts argument,
 * target and payload to whatever types that job needs. Some jobs deliver an activity result to a
 * registry callback or store it as pending, turn an intent-sender failure into an error result,
 * notify a set of listener entries, or forward actions and events to owners. Kind 2 starts a
 * screen recording for a service. It runs settings, storage, budget and permission checks, then
 * obtains the projection and goes to the foreground, then builds the output files, encoder,
 * compositor and virtual display. Last it resets the session timers. Any exception in that
 * sequence is reported with the last stage reached, and the service's stopRecording is then
 * called.
 */
package app.recording

import android.app.Service
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.display.DisplayManager
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.StatFs
import android.util.Log
import com.lordavio.gamescreenrecorderpro.recording.RecordingSettings
import app.capture.encoder.Compositor
import app.capture.encoder.EncoderPipeline
import app.capture.encoder.FacecamSettings
import app.capture.encoder.FacecamConfig
import app.capture.encoder.FitResult
import com.lordavio.gamescreenrecorderpro.recording.RecordingState
import app.capture.encoder.MessageBus
import com.lordavio.gamescreenrecorderpro.recording.RecordingStateStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.contracts.ActivityResultHolder
import app.analytics.AnalyticsHolder
import app.editor.AudioLayerWriter
import app.editor.ProjectStore
import app.editor.VideoLayerWriter
import app.functions.ActionFunctionHolder
import kotlin.collections.ArrayList
import app.listeners.ListenerEntry
import app.listeners.ListenerNotifier
import app.media.MediaUtils
import app.notification.ForegroundNotifier
import app.payloads.PayloadHolder
import app.settings.RecordingSettingsStore
import app.shared.ActionOwner
import app.settings.RecordingSettings as AppSettings
import app.shared.EventPayload
import app.util.PermissionUtils
import com.lordavio.gamescreenrecorderpro.R
import com.lordavio.gamescreenrecorderpro.service.RecordingService
import com.google.android.gms.internal.play_billing.x0_2
import java.io.File
import java.time.YearMonth
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.runBlocking

/** Runnable whose work is selected by [kind]. */
class RecordingRunnable(
    val argument: Int,
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    /**
     * Each branch casts target and payload without checking, so pairing a kind with the wrong
     * object types ends in a ClassCastException thrown from run().
     */
    override fun run() {
        when (kind) {
            0 -> {
                val target = target as ResultRegistry
                val holder = payload as ActivityResultHolder
                val result = holder.result
                // Here argument is the request code. A code with no entry in keyToRequest makes
                // the result be dropped silently.
                val key = target.keyToRequest[argument] ?: return
                val entry = target.callbacks[key]
                val callback = entry?.callback
                // With no callback registered, the result is stored in pendingResults under its
                // key and the key is taken out of pendingKeys, rather than being delivered now.
                if (callback == null) {
                    target.pendingKeys.remove(key)
                    target.pendingResults[key] = result
                } else {
                    // The callback fires only if the key was still in launched. remove returns
                    // true just once, so a second result for the same key is not delivered.
                    if (target.launched.remove(key)) {
                        callback.onActivityResult(result)
                    }
                }
            }

            1 -> {
                val target = target as ResultRegistry
                val ex = payload as IntentSender.SendIntentException
                // The exception is packed as an extra on an intent-sender request intent and
                // dispatched with result code 0, which is Activity.RESULT_CANCELED.
                val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", ex)
                target.dispatch(argument, 0, intent)
            }

            2 -> startRecording()
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = target as CopyOnWriteArraySet<ListenerEntry>
                val dispatcher = payload as ListenerNotifier
                // A CopyOnWriteArraySet iterator walks a snapshot, so entries added or removed
                // during delivery do not disturb this loop. Entries flagged removed are skipped.
                val iterator = listeners.iterator()
                var entry: ListenerEntry?
                while (iterator.hasNext()) {
                    entry = iterator.next()
                    if (!entry.removed) {
                        val currentValue = argument
                        // A value of -1 is not pushed to the sink. The entry is still marked
                        // notified and its listener is still delivered.
                        if (currentValue != -1) {
                            entry.sink.onChanged(currentValue)
                        }
                        entry.notified = true
                        dispatcher.deliver(entry.listener)
                    }
                }
            }

            4 -> {
                val owner = target as ActionOwner
                val payload = payload as PayloadHolder
                owner.onAction(argument, payload)
            }

            5 -> {
                val owner = target as ActionOwner
                val payload = payload as EventPayload
                owner.onEvent(argument, payload)
            }

            6 -> {
                val holder = target as ActionFunctionHolder
                // The function holder's callback receives the raw argument and payload unchanged.
                holder.callback.invoke(argument, payload)
            }

            else -> (target as x0_2).d(argument, payload)
        }
    }

    /**
     * argument carries the projection result code and payload the consent Intent. Early refusals
     * stop foreground and the service directly, while failures after an exception go through
     * stopRecording.
     */
    private fun startRecording() {
        val service = target as RecordingService
        val resultCode = argument
        val resultData = payload as Intent
        // stage names the current step. The catch block reports it as start_stage, so it must be
        // updated before each stage's work begins.
        var stage = "settings"
        // Declared outside the try so the catch block can pass them to logStartFailure. They are
        // still null if the failure comes before sizing or encoder choice.
        var resolution: String? = null
        var encoderName: String? = null

        try {
            if (!RecordingSettingsStore.loaded) {
                // runBlocking holds the calling thread until the settings have loaded.
                runBlocking { RecordingSettingsStore.load(service) }
            }
            
            stage = "storage"
            val storageDir = Environment.getExternalStorageDirectory().path
            val statFs = StatFs(storageDir)
            // Free space is available blocks times block size. For example, 25,000 blocks of 4096
            // bytes give 102,400,000 bytes, which is below the 104,857,600-byte limit, so the
            // start is refused.
            val availableBytes = statFs.availableBlocksLong * statFs.blockSizeLong
            
            if (availableBytes < 100 * 1024 * 1024) {
                stage = "storage"
                AnalyticsHolder.logStartFailure(stage, null, null, null)
                val message = service.getString(R.string.error_storage_low)
                MessageBus.showText(message)
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
                return
            }
            
            // When canRecord() returns true, the monthly minute budget is checked before anything
            // is allocated.
            val isFree = service.freePlanManager.canRecord()
            if (isFree) {
                stage = "storage"
                val freePlanManager = service.freePlanManager
                val budgetMillis = freePlanManager.budgetMinutes() * 60000L
                val currentPeriod = YearMonth.now().toString()
                val savedPeriod = freePlanManager.prefs.getString("usage_period", null)
                // Usage is kept per calendar month. YearMonth.toString() gives a year-month
                // string, and a stored period that differs counts as zero used. For example, a
                // 30-minute budget is 1,800,000 ms. With 1,800,000 ms already used this month,
                // remaining is 0 and the start is blocked.
                val usedMillis = if (savedPeriod != currentPeriod) 0L else freePlanManager.prefs.getLong("used_millis", 0L)
                val remainingMillis = budgetMillis - usedMillis
                
                if (remainingMillis <= 0) {
                    Log.d("RecordingService", "Free plan budget exhausted; refusing to start")
                    val params = mapOf("budget_min" to service.freePlanManager.budgetMinutes().toString())
                    val analytics = AnalyticsHolder.firebaseAnalytics
                    if (analytics != null) {
                        val bundle = Bundle()
                        for ((key, param) in params) {
                            bundle.putString(key, param)
                        }
                        analytics.logEvent("free_plan_budget_blocked", bundle)
                    }
                    service.showBudgetNotification()
                    val message = service.getString(R.string.toast_budget_exhausted, service.freePlanManager.budgetMinutes())
                    MessageBus.showText(message)
                    service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    service.stopSelf()
                    return
                }
            } else {
                stage = "storage"
            }
            
            // Capture options such as mode, game audio and mic come from RecordingSettings.
            // Encoding options such as frame rate and bitrate come from RecordingSettingsStore
            // further down.
            val currentCaptureOptions = RecordingSettings.settings.value
            val audioEnabled = currentCaptureOptions.hasGameAudio() || currentCaptureOptions.hasMic()
            
            // RECORD_AUDIO is required only when either audio source is on. A revoked permission
            // stops the start before any projection or file is created.
            if (audioEnabled && PermissionUtils.check(service, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                Log.e("RecordingService", "RECORD_AUDIO permission not granted at service start")
                AnalyticsHolder.breadcrumb("RECORD_AUDIO permission revoked")
                AnalyticsHolder.logStartFailure("audio_permission", null, null, null)
                val message = service.getString(R.string.toast_audio_permission_revoked)
                MessageBus.showText(message)
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                service.stopSelf()
                return
            }
            
            // Facecam is turned off through FacecamSettings rather than by failing the start.
            // Every later read of the config in this method then sees it disabled.
            if ((FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()) {
                val hasAnyCamera = service.packageManager.hasSystemFeature("android.hardware.camera.any")
                if (!hasAnyCamera) {
                    Log.w("RecordingService", "No camera on this device, disabling facecam")
                    FacecamSettings.setEnabled(false)
                }
            }
            
            // The config is read again, so a facecam already disabled for lack of a camera skips
            // the permission check and its toast.
            if ((FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()) {
                if (PermissionUtils.check(service, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    Log.w("RecordingService", "CAMERA permission not granted, disabling facecam")
                    FacecamSettings.setEnabled(false)
                    val message = service.getString(R.string.toast_camera_permission_revoked)
                    MessageBus.showText(message)
                }
            }
            
            stage = "projection"
            // "media_projection" is the Context.MEDIA_PROJECTION_SERVICE name.
            val projectionService = service.getSystemService("media_projection") as MediaProjectionManager
            var mediaProjection: MediaProjection?
            
            try {
                // One retry after 500 ms. A second SecurityException reaches the outer catch with
                // stage "projection".
                mediaProjection = projectionService.getMediaProjection(resultCode, resultData)
            } catch (e: SecurityException) {
                Log.w("RecordingService", "getMediaProjection refused; retrying once", e)
                val message = "getMediaProjection refused, retrying: $e"
                val crashlytics = AnalyticsHolder.crashlytics
                if (crashlytics != null) {
                    crashlytics.log(message)
                }
                Thread.sleep(500L)
                // Thread.sleep blocks whatever thread runs this Runnable for the 500 ms.
                mediaProjection = projectionService.getMediaProjection(resultCode, resultData)
            }
            
            service.mediaProjection = mediaProjection
            
            // getMediaProjection may return null, and then no callback is registered. The later
            // non-null assertion at the virtual display step would then throw, and the failure is
            // reported under that stage.
            if (mediaProjection != null) {
                mediaProjection.registerCallback(service.projectionCallback, service.sessionHandler)
            }
            
            // The foreground type is a bit mask. With facecam and audio both on, it is
            // MEDIA_PROJECTION | CAMERA | MICROPHONE.
            var foregroundServiceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
            if ((FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()) {
                foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            }
            if (audioEnabled) {
                foregroundServiceType = foregroundServiceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            }
            
            // The typed foreground start happens here only on API 30 and above.
            if (Build.VERSION.SDK_INT >= 30) {
                val notification = service.buildNotification(false)
                ForegroundNotifier.start(service, notification, foregroundServiceType)
            }
            
            stage = "project_files"
            val projectId = ProjectStore.newProjectId()
            val projectDir = ProjectStore.getProjectDir(service, projectId)
            service.projectId = projectId
            ProjectStore.lastId = projectId
            // The file is opened for read-write and created if absent. The descriptor is kept on
            // the service, and every encoder attempt below writes to it.
            val outputFileDescriptor = ParcelFileDescriptor.open(File(projectDir, "screen.mp4"), ParcelFileDescriptor.MODE_READ_WRITE or ParcelFileDescriptor.MODE_CREATE)
            service.outputDescriptor = outputFileDescriptor
            
            stage = "size"
            val appSettings = RecordingSettingsStore.settings.value
            val outputSize = service.computeOutputSize()
            val width = outputSize.first
            val height = outputSize.second
            stage = "size"
            // The bitrate comes from the configured bitrate factor and the computed width and
            // height. It is the bitrate of the first, requested candidate.
            val bitrate = RecordingService.computeBitrate(appSettings.videoBitrate.factor(), width, height)
            resolution = "" + width + "x" + height
            
            AnalyticsHolder.setKey("resolution", resolution)
            AnalyticsHolder.setKey("fps", appSettings.frameRate.fps.toString())
            AnalyticsHolder.setKey("mode", currentCaptureOptions.mode().name)
            Log.d("RecordingService", "Recording dimensions: ${width}x$height")
            
            stage = "audio_layers"
            // Each audio layer writer is created only when its source is enabled. A null writer on
            // the service means that layer is absent.
            val gameAudioWriter = if (currentCaptureOptions.hasGameAudio()) AudioLayerWriter(File(projectDir, "game.m4a"), 2, 24) else null
            service.gameAudioLayer = gameAudioWriter
            
            var micAudioWriter: AudioLayerWriter? = null
            if (currentCaptureOptions.hasMic()) {
                micAudioWriter = AudioLayerWriter(File(projectDir, "mic.m4a"), 1, 24)
            }
            service.micAudioLayer = micAudioWriter
            
            stage = "facecam_layer"
            var facecamWriter: VideoLayerWriter? = null
            if ((FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()) {
                try {
                    // The writer uses the configured frame rate. prepareEncoder runs here, before
                    // the compositor exists, so its inputSurface is ready when the compositor is
                    // built.
                    facecamWriter = VideoLayerWriter(File(projectDir, "facecam.mp4"), appSettings.frameRate.fps)
                    facecamWriter.prepareEncoder()
                } catch (e: Exception) {
                    // A facecam failure only drops the facecam layer
                    facecamWriter = null
                    
                    Log.w("RecordingService", "Facecam layer unavailable (non-fatal)", e)
                    // This is true when e is not a CancellationException. Only
                    // such failures go to the crash reporter; cancellations are only logged.
                    val isReported = e !is CancellationException
                    
                    if (isReported) {
                        val crashlytics = AnalyticsHolder.crashlytics
                        if (crashlytics != null) {
                            crashlytics.recordException(e)
                        }
                    }
                }
            }
            
            service.facecamLayer = facecamWriter
            
            stage = "encoder"
            
            // The encoder name is stored in encoderName, outside the try, so a later failure can
            // report which encoder was chosen.
            val encoderFit = MediaUtils.chooseEncoderSize(width, height, bitrate)
            encoderName = encoderFit.encoderName
            val encoderToLog = encoderName ?: "none"
            
            val crashlytics = AnalyticsHolder.crashlytics
            if (crashlytics != null) {
                crashlytics.setCustomKey("encoder", encoderToLog)
            }
            
            val requestedFit = FitResult(width, height, bitrate, encoderFit.encoderName, false)
            // Candidates are tried in order: the requested size at the computed bitrate, the
            // encoder-fitted size, then the capped size. distinctBy keeps the first of any with
            // equal width, height and bitrate. For example, if the encoder fit equals the request,
            // only two candidates remain.
            val candidateFits = listOf(requestedFit, encoderFit, MediaUtils.computeCappedSize(width, height))
            val uniqueCandidates = candidateFits.distinctBy { Triple(it.width, it.height, it.bitrate) }
            
            val filteredCandidates = MediaUtils.filterRefusedSizes(service, ArrayList(uniqueCandidates))
            // If filterRefusedSizes returns an empty list, first() throws NoSuchElementException,
            // which is reported under the encoder stage.
            var finalFitResult = filteredCandidates.first()
            var pipeline: EncoderPipeline? = null
            
            // Try each candidate until an encoder accepts it; only the last failure is fatal
            for (indexedCandidate in filteredCandidates.withIndex()) {
                val index = indexedCandidate.index
                finalFitResult = indexedCandidate.value
                resolution = "${finalFitResult.width}x${finalFitResult.height}"
                
                try {
                    pipeline = RecordingService.createEncoder(appSettings, currentCaptureOptions, service, outputFileDescriptor, finalFitResult)
                    break
                } catch (e: Exception) {
                    // A failure on the last candidate is rethrown to the outer catch. Earlier
                    // failures fall through to the next candidate.
                    val isLast = index == filteredCandidates.lastIndex
                    if (isLast) {
                        throw e
                    }
                    
                    Log.w("RecordingService", "Encoder refused $resolution@${finalFitResult.bitrate}; trying a smaller size", e)
                    
                    val message = "Encoder ${finalFitResult.encoderName} refused $resolution@${finalFitResult.bitrate}: $e"
                    val crashlytics = AnalyticsHolder.crashlytics
                    if (crashlytics != null) {
                        crashlytics.log(message)
                    }
                    
                    // The refused candidate and its exception go to recordRefusedSize. Any
                    // pipeline already stored on the service is stopped and cleared before the
                    // next attempt.
                    MediaUtils.recordRefusedSize(service, finalFitResult, e)
                    service.encoderPipeline?.stop()
                    service.encoderPipeline = null
                }
            }
            
            // The loop either breaks after assigning pipeline or rethrows on the last candidate,
            // so pipeline is set when this line is reached.
            val activePipeline = pipeline!!
            // The comparison uses equals. The final argument uses identity to tell whether the
            // accepted candidate was the last fallback in the list.
            if (finalFitResult != requestedFit) {
                AnalyticsHolder.setKey("resolution", resolution ?: "")
                val originalSize = "${width}x${height}"
                val downgradedSize = "${finalFitResult.width}x${finalFitResult.height}"
                AnalyticsHolder.logEncoderDowngrade(originalSize, downgradedSize, finalFitResult.encoderName, finalFitResult === filteredCandidates.last())
            }
            
            val recordingWidth = finalFitResult.width
            val recordingHeight = finalFitResult.height
            // The frame size comes from the accepted candidate, which may be smaller than the
            // computed output size.
            service.frameWidth = recordingWidth
            service.frameHeight = recordingHeight
            stage = "compositor"
            
            val inputSurface = activePipeline.inputSurface
            val blackFramesListener = ActionFunction(service)
            
            val facecamLayer = service.facecamLayer
            val facecamSurface = if (facecamLayer != null) facecamLayer.inputSurface else null
            
            val compositor = Compositor(recordingWidth, recordingHeight, inputSurface, blackFramesListener, facecamSurface)
            service.compositor = compositor
            compositor.startThread()
            
            // check throws IllegalStateException when the compositor is not ready, and the start
            // is reported under the compositor stage.
            val isReady = Compositor.awaitReady(compositor)
            check(isReady) { "GL compositor did not start" }
            
            // The facecam writer and the encoder pipeline are started before the virtual display
            // is created, so both are running when screen frames begin to arrive.
            service.facecamLayer?.startWriting()
            activePipeline.start()
            stage = "virtual_display"
            
            val projection = service.mediaProjection!!
            // The virtual display renders at the accepted size into the compositor's screen
            // surface, which feeds the encoder input surface given to the compositor.
            service.virtualDisplay = projection.createVirtualDisplay(
                "GameScreenRecorder",
                recordingWidth,
                recordingHeight,
                service.screenDensity,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                compositor.requireScreenSurface(),
                null,
                null
            )
            
            stage = "camera"
            if ((FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()) {
                service.bindFacecamOnMain()
            }
            
            // The session timers are reset for the new recording. The published Recording state
            // carries the same start time as startTimeMillis.
            val now = System.currentTimeMillis()
            service.startTimeMillis = now
            service.totalPausedMillis = 0L
            service.pauseStartMillis = 0L
            service.billedMillis = 0L
            service.paused = false
            RecordingStateStore.update(RecordingState.Recording(now))
            // The budget timer starts only after the state has switched to Recording.
            service.startBudgetTimer()
            
            val captureMode = currentCaptureOptions.mode().name
            val gameAudioEnabled = currentCaptureOptions.hasGameAudio()
            val microphoneEnabled = currentCaptureOptions.hasMic()
            // Facecam is read again here so the event reflects any disabling done earlier in this
            // method.
            val facecamEnabled = (FacecamSettings.getFacecamConfig().value as FacecamConfig).isEnabled()
            
            val analytics = AnalyticsHolder.firebaseAnalytics
            if (analytics != null) {
                val bundle = Bundle()
                bundle.putString("mode", captureMode)
                bundle.putBoolean("game_audio", gameAudioEnabled)
                bundle.putBoolean("mic", microphoneEnabled)
                bundle.putBoolean("facecam", facecamEnabled)
                analytics.logEvent("recording_started", bundle)
            }
            
            Log.d("RecordingService", "Recording started")
        } catch (e: Exception) {
            Log.e("RecordingService", "Failed to start recording at $stage", e)
            
            AnalyticsHolder.setKey("start_stage", stage)
            AnalyticsHolder.logStartFailure(stage, e, resolution, encoderName)
            AnalyticsHolder.breadcrumb("${e.javaClass.simpleName}: ${e.message ?: ""}")
            AnalyticsHolder.logException(e)
            
            val errorMessage = service.getString(R.string.toast_recording_failed)
            MessageBus.showText(errorMessage)
            // stopRecording is called for every failure caught here, including ones where only
            // part of the projection, files, encoder or compositor was set up.
            service.stopRecording()
        }
    }
}
