/*
 * Forwards each call unchanged to one TextureRenderer, which is made with this object and never
 * replaced: setup goes to init, the two draws go to drawFrame and drawOverlay, and release goes to
 * release.
 */
package app.render;

/**
 * The export's GLES2 renderer: the compositor's renderer (app.capture.render.TextureRenderer) under the
 * names the exporter calls. All calls need the GL context current.
 */
public final class ExportRenderer {
    private final app.capture.render.TextureRenderer renderer = new app.capture.render.TextureRenderer();

    public void setup() {
        renderer.init();
    }

    /** The external texture over the whole viewport. */
    public void drawExternalCover(int textureId, float[] texMatrix) {
        renderer.drawFrame(textureId, texMatrix);
    }

    /** The external texture in a rectangle given by its centre and half extents in clip space. */
    public void drawExternalInRect(int textureId, float[] texMatrix, float centerX, float centerY, float halfWidth, float halfHeight) {
        // Clip space runs from -1 to 1 on both axes, so a centre of 0.5,0.5 with half extents of
        // 0.5 covers the top-right quarter.
        renderer.drawOverlay(textureId, texMatrix, centerX, centerY, halfWidth, halfHeight);
    }

    public void release() {
        renderer.release();
    }
}
