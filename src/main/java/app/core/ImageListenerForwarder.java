/*
 * Forwards image-available callbacks to another listener. For kind 22 it ignores the reader
 * argument and calls target's onImageAvailable with owner, so the listener receives the
 * ImageWrapper rather than the underlying reader.
 */
package app.core;

import media.ImageWrapper;

import shared.Listener;

// R8 lambda group (library lambdas R8 moved into the app) that media.ImageWrapper uses.
// Kind 22: the image reader's listener; tells the wrapped listener that the wrapper has an image.
public final class ImageListenerForwarder implements Listener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public ImageListenerForwarder(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onImageAvailable(Object imageReader) {
        switch (kind) {
            case 22:
                ((Listener) target).onImageAvailable((ImageWrapper) owner);
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
