package app.settings

/** The video and facecam options of the Settings screen; what the recorder reads. */
data class RecordingSettings(
    @JvmField val resolution: ResolutionPreset = ResolutionPreset.P720,
    @JvmField val frameRate: FrameRate = FrameRate.FPS_30,
    @JvmField val videoBitrate: VideoBitrate = VideoBitrate.MEDIUM,
    @JvmField val orientation: RecordingOrientation = RecordingOrientation.AUTO,
    @JvmField val facecamSize: FacecamSize = FacecamSize.MEDIUM,
    @JvmField val facecamPosition: FacecamPosition = FacecamPosition.BOTTOM_RIGHT,
)
