/*
 * Composable body that shows a byte count as a size string with decimal units, given as the single
 * argument for R.string.__cr_size_bytes.
 */
package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.lordavio.gamescreenrecorderpro.R;

import java.util.Arrays;

import com.lordavio.gamescreenrecorderpro.compose.JC;

public final class FileSizeText implements Function2 {

    public final long sizeBytes;

    public FileSizeText(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips drawing when the low changed bits equal 2 and the composer allows skipping.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long size = this.sizeBytes;
            // Units are powers of 1000: 1,500,000 gives "1.5 MB", while 999,999 falls in the KB
            // branch and rounds to "1000.0 KB". Negative sizes also use KB. String.format uses the
            // default locale, so the decimal separator can vary.
            String sizeText = JC.stringResource(R.string.__cr_size_bytes, new Object[]{size >= 1000000000 ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1.0E9d)}, 1)) : size >= 1000000 ? String.format("%.1f", size / 1.0E6d) + " MB" : String.format("%.1f", size / 1000.0d) + " KB"}, composer);
            JC.Text(sizeText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
