/*
 * Mutable builder for a Coil ImageRequest: callers set data and, optionally, decoderFactory, then
 * call build.
 */
package app.home;

import android.content.Context;

import coil3.decode.Decoder;
import coil3.request.ImageRequest;

/** The image request of a recording's thumbnail: what to load (data, the video's address) and how to decode it. */
public final class ThumbnailRequest {
    public final Context context;
    public Object data;
    public Decoder.Factory decoderFactory;

    public ThumbnailRequest(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(data);
        // When it is left null, no decoder factory is set and Coil chooses its decoder as usual.
        if (decoderFactory != null) {
            builder = builder.decoderFactory(decoderFactory);
        }
        return builder.build();
    }
}
