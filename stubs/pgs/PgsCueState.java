// Stand-in for androidx.media3.extractor.text.pgs.PgsParser.CueBuilder (media3-extractor; package-private there)
// whose fields app.core.ContextHolder's PGS decoder reads and writes.
package pgs;

import androidx.media3.common.util.ParsableByteArray;

public class PgsCueState {
    public final ParsableByteArray bitmapData = new ParsableByteArray();
    public final int[] palette = new int[256];
    public boolean paletteSet;
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
}
