/*
 * Compiles a shader pair once in init; each draw then binds an external OES texture, uploads the
 * texture transform and a rectangle, and draws a four-vertex strip. The vertex shader scales the
 * unit quad's corners by the rectangle's half-extents and offsets them by its centre, so one quad
 * serves both the full frame and overlays. init must run before any draw, and after release the
 * program is 0 until init runs again.
 */
package app.capture.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GLES2 renderer of the compositor: draws an external (SurfaceTexture) texture over the whole
 * viewport, or as a square overlay placed in clip space. All calls need the GL context current.
 */
public final class TextureRenderer {
    /**
     * uRect holds (centre x, centre y, half-width, half-height) in clip space; uTexMatrix is
     * applied to each corner's texture coordinate before sampling.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uTexMatrix;\n"
            + "uniform vec4 uRect;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(uRect.x + aPosition.x * uRect.z, uRect.y + aPosition.y * uRect.w, 0.0, 1.0);\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    /**
     * The extension directive and samplerExternalOES are what allow sampling a
     * GL_TEXTURE_EXTERNAL_OES texture; a plain sampler2D cannot read one.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Corners are in the order bottom-left, bottom-right, top-left, top-right, which a triangle
     * strip turns into two triangles covering the quad.
     */
    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Paired with QUAD in the same order, so (0,0) belongs to the bottom-left corner before
     * uTexMatrix is applied.
     */
    private static final float[] TEX = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /**
     * Direct buffers in native byte order, because glVertexAttribPointer reads them from client
     * memory.
     */
    private final FloatBuffer quad = floats(QUAD);
    private final FloatBuffer tex = floats(TEX);
    private int program;
    private int positionLoc;
    private int texCoordLoc;
    private int texMatrixLoc;
    private int rectLoc;

    /**
     * Needs the GL context current on the calling thread. The attribute and uniform locations are
     * looked up once after linking and reused by every draw.
     */
    public void init() {
        program = GLES20.glCreateProgram();
        int vs = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        positionLoc = GLES20.glGetAttribLocation(program, "aPosition");
        texCoordLoc = GLES20.glGetAttribLocation(program, "aTexCoord");
        texMatrixLoc = GLES20.glGetUniformLocation(program, "uTexMatrix");
        rectLoc = GLES20.glGetUniformLocation(program, "uRect");
    }

    /** Whole viewport. */
    public void drawFrame(int textureId, float[] texMatrix) {
        // Centre (0,0) with half-extents 1 leaves QUAD unchanged: corner (-1,-1) stays at 0 + -1 ×
        // 1 = -1, so the quad covers the viewport.
        draw(textureId, texMatrix, 0f, 0f, 1f, 1f);
    }

    /** A quad centred at (x, y) in clip space with half-extents halfW, halfH. */
    public void drawOverlay(int textureId, float[] texMatrix, float x, float y, float halfW, float halfH) {
        // Example: x 0.5, y 0.5, halfW 0.25, halfH 0.25 gives a quad from 0.25 to 0.75 on both
        // axes. Equal half-extents look square only on a square viewport.
        draw(textureId, texMatrix, x, y, halfW, halfH);
    }

    public void release() {
        // Zeroing program makes a second release a no-op.
        if (program != 0) GLES20.glDeleteProgram(program);
        program = 0;
    }

    private void draw(int textureId, float[] texMatrix, float x, float y, float w, float h) {
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // texMatrix must hold 16 floats from offset 0.
        GLES20.glUniformMatrix4fv(texMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glUniform4f(rectLoc, x, y, w, h);
        GLES20.glEnableVertexAttribArray(positionLoc);
        // A stride of 8 bytes is two floats per vertex, matching size 2.
        GLES20.glVertexAttribPointer(positionLoc, 2, GLES20.GL_FLOAT, false, 8, quad);
        GLES20.glEnableVertexAttribArray(texCoordLoc);
        GLES20.glVertexAttribPointer(texCoordLoc, 2, GLES20.GL_FLOAT, false, 8, tex);
        // Four vertices in a strip give the two triangles of the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The attributes are disabled and the texture is unbound after each draw, so nothing this
        // draw set stays bound for the next GL user.
        GLES20.glDisableVertexAttribArray(positionLoc);
        GLES20.glDisableVertexAttribArray(texCoordLoc);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floats(float[] values) {
        // Four bytes per float; position(0) rewinds after put so GL reads from the first value.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
