/*
 * Runs one of five pipeline loops on its own thread, chosen by kind. Kind 0 drains video, 1
 * captures internal audio, 2 captures the mic, 3 mixes audio, and any other value drains audio.
 * Failures in the two capture loops are only logged, and their active flag is cleared in a finally
 * block. Failures in the drain and mix loops are logged as warnings once recording has ended.
 * While recording, they go through reportFirstFailure.
 */
package app.capture.encoder;

import android.util.Log;

public final class EncoderTask implements Runnable {
    public final int kind;
    public final EncoderPipeline owner;

    public EncoderTask(EncoderPipeline owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        EncoderPipeline p = owner;
        switch (kind) {
            case 0:
                try {
                    p.drainVideoEncoder();
                    break;
                } catch (Exception e) {
                    // An exception after recording has turned false is taken as part of stopping
                    // and is not reported.
                    if (!p.recording) {
                        Log.w("EncoderPipeline", "Video drain ended while stopping", e);
                        break;
                    }
                    Log.e("EncoderPipeline", "Video drain failed; the recording has to stop", e);
                    reportFirstFailure(p, e);
                }
                break;
            case 1:
                try {
                    p.runInternalCapture();
                } catch (Exception e) {
                    Log.e("EncoderPipeline", "Game audio capture failed", e);
                } finally {
                    // Cleared on success and on failure alike, so the pipeline can see that this
                    // source stopped.
                    p.internalActive = false;
                }
                break;
            case 2:
                try {
                    p.runMicCapture();
                } catch (Exception e) {
                    Log.e("EncoderPipeline", "Mic capture failed", e);
                } finally {
                    p.micActive = false;
                }
                break;
            case 3:
                try {
                    p.runAudioMix();
                } catch (Exception e) {
                    if (!p.recording) {
                        Log.w("EncoderPipeline", "Audio encode ended while stopping", e);
                    } else {
                        Log.e("EncoderPipeline", "Audio encode failed; the recording has to stop", e);
                        reportFirstFailure(p, e);
                    }
                }
                break;
            default:
                try {
                    p.drainAudioEncoder();
                    break;
                } catch (Exception e) {
                    if (p.recording) {
                        Log.e("EncoderPipeline", "Audio drain failed; the recording has to stop", e);
                        reportFirstFailure(p, e);
                    } else {
                        Log.w("EncoderPipeline", "Audio drain ended while stopping", e);
                    }
                }
                break;
        }
    }

    /** failureReported makes sure only the first failure from any task reaches onError. */
    private static void reportFirstFailure(EncoderPipeline p, Exception e) {
        boolean first;
        // The check and set happen together under the pipeline's monitor, so two tasks failing at
        // once cannot both see the flag as clear. onError is then called outside the lock.
        synchronized (p) {
            first = !p.failureReported;
            p.failureReported = true;
        }
        if (first) {
            p.onError.invoke(e);
        }
    }
}
