/*
 * One class that fills several roles, chosen by the object held in delegate. That object can be a
 * SparseArray for keyed values, an ImageReaderDelegate whose frames are re-wrapped, a Runnable run
 * on future success, an ImageInfo returned by source(), or an ErrorCodeException read by getError.
 * Each role method casts delegate, so calling a method that does not match the stored object
 * throws ClassCastException. getFormatSupport, getUuid and the other constant methods do not use
 * delegate.
 */
package media;

import shared.ImageHandle;
import shared.ImageInfo;
import shared.ImageSource;
import shared.Listener;
import shared.TagBundle;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import app.core.ImageListenerForwarder;
import androidx.media3.exoplayer.RendererCapabilities;
import app.session.SessionBuffer;

import imaging.ImageReaderDelegate;

import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;

import java.util.UUID;
import java.util.concurrent.Executor;

import androidx.media3.decoder.CryptoConfig;

import decode.ImageReaderContract;

import com.google.common.util.concurrent.FutureCallback;

import imageinfo.InfoHolder;

import imagemeta.ImageMetadata;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Util;

import state.ValueEntry;

import java.lang.Runnable;

import frames.Frame;
import frames.FrameWrapper;

public class ImageWrapper implements ImageHandle, ImageReaderContract, FutureCallback, ImageSource {
    // Holds whatever object the current role of this wrapper needs.
    public Object delegate;

    /**
     * kind 4 stores a SessionBuffer(11). Every other value, including 0, stores a SparseArray with
     * initial capacity 10 for setValue and getStoredValue.
     */
    public ImageWrapper(int kind) {
        switch (kind) {
            case 4:
                delegate = new SessionBuffer(11);
                return;
            default:
                {
                    SparseArray array = new SparseArray<>(10);
                    delegate = array;
                    return;
                }
        }
    }

    /**
     * A null frame gives null, so the acquire methods return null when the reader has no image.
     * The size comes from the frame's width and height, and the metadata carries an empty tag
     * bundle and the frame's timestamp.
     */
    public static FrameWrapper wrapFrame(Frame frame) {
        if (frame == null) {
            return null;
        }
        TagBundle tagBundle = TagBundle.EMPTY;
        return new FrameWrapper(frame, new Size(frame.getWidth(), frame.getHeight()),
                new InfoHolder(new ImageMetadata(null, tagBundle, frame.getInfo().getTimestamp())));
    }

    /**
     * Returns the nil UUID for every instance.
     */
    public UUID getUuid() {
        return C.UUID_NIL;
    }

    /**
     * Needs a SparseArray delegate; a second put with the same key replaces the earlier entry.
     */
    public void setValue(int key, ValueEntry entry) {
        ((SparseArray) this.delegate).put(key, entry);
    }

    public ImageWrapper() {
    }

    public ImageWrapper(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * Valid only for an ImageReaderDelegate delegate, like the other reader methods below.
     */
    @Override
    public void close() {
        ((ImageReaderDelegate) this.delegate).close();
    }

    public int getVersion() {
        return 1;
    }

    public void onConfigure(DrmSessionEventListener.EventDispatcher playbackActivationHelper) {
    }

    @Override
    public int getFormat() {
        return ((ImageReaderDelegate) this.delegate).getFormat();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderDelegate) this.delegate).getWidth();
    }

    @Override
    public void clearListener() {
        ((ImageReaderDelegate) this.delegate).clearListener();
    }

    /**
     * Non-image or null MIME types give create(0, …). Image types: AVIF needs SDK 34, HEIC and
     * HEIF need SDK 26, and JPEG, WebP, BMP and PNG always give create(4, …). Any other image
     * type, or a gated one on an older SDK, gives create(1, …). For example, image/heic on SDK 25
     * maps to index 1, fails the 26 check and breaks out to create(1, …).
     */
    public int getFormatSupport(Format format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null && MimeTypes.isImage(mimeType)) {
            String imageMimeType = format.sampleMimeType;
            int sdkInt = Util.SDK_INT;
            int index = -1;
            // mimeType is known non-null here, so the string switch cannot throw on null.
            switch (imageMimeType) {
                case "image/avif":
                    index = 0;
                    break;
                case "image/heic":
                    index = 1;
                    break;
                case "image/heif":
                    index = 2;
                    break;
                case "image/jpeg":
                    index = 3;
                    break;
                case "image/webp":
                    index = 4;
                    break;
                case "image/bmp":
                    index = 5;
                    break;
                case "image/png":
                    index = 6;
                    break;
                default:
                    break;
            }
            switch (index) {
                case 0:
                    if (sdkInt >= 34) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 1:
                case 2:
                    if (sdkInt >= 26) {
                        return RendererCapabilities.create(4, 0, 0, 0);
                    }
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    return RendererCapabilities.create(4, 0, 0, 0);
                default:
                    break;
            }
            return RendererCapabilities.create(1, 0, 0, 0);
        }
        return RendererCapabilities.create(0, 0, 0, 0);
    }

    @Override
    public int getHeight() {
        return ((ImageReaderDelegate) this.delegate).getHeight();
    }

    @Override
    public Frame acquireNextImage() {
        return wrapFrame(((ImageReaderDelegate) this.delegate).acquireNextImage());
    }

    /**
     * The success value is ignored; only the stored Runnable runs.
     */
    @Override
    public void onSuccess(Object obj) {
        ((Runnable) this.delegate).run();
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderDelegate) this.delegate).getSurface();
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderDelegate) this.delegate).getMaxImages();
    }

    /**
     * Returns null for a key that was never set.
     */
    public Object getStoredValue(int key) {
        return ((SparseArray) this.delegate).get(key);
    }

    public void onPrepare(DrmSessionEventListener.EventDispatcher playbackActivationHelper) {
    }

    /**
     * The listener is not registered directly; the reader gets an ImageListenerForwarder built
     * from this wrapper and the listener.
     */
    @Override
    public void addListener(Listener listener, Executor executor) {
        ((ImageReaderDelegate) this.delegate).addListener(new ImageListenerForwarder(this, 22, listener), executor);
    }

    /**
     * Returns false for any string.
     */
    public boolean isSupported(String str) {
        return false;
    }

    @Override
    public ImageInfo source() {
        return (ImageInfo) this.delegate;
    }

    @Override
    public Frame acquireLatestImage() {
        return wrapFrame(((ImageReaderDelegate) this.delegate).acquireLatestImage());
    }

    public CryptoConfig getCryptoConfig() {
        return null;
    }

    /**
     * Valid only for a wrapper built around an ErrorCodeException, such as the one
     * FallbackProvider returns for DRM formats.
     */
    public ErrorCodeException getError() {
        return (ErrorCodeException) this.delegate;
    }

}
