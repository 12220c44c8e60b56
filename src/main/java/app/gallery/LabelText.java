package app.gallery;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;
import com.lordavio.gamescreenrecorderpro.compose.Mods;

public final class LabelText implements Function2 {
    public final String text;
    public final long color;

    public LabelText(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With mask 3 compared against 2, the text is emitted unless the bits equal 2 and
        // composer.getSkipping() is true.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextStyle textStyle = ((Typography) composer.consume(JC.LocalTypography)).getLabelSmall();
            Modifier modifier = Mods.padding(Modifier.Companion, 8, 2);
            // The style is read through composer.consume on each run rather than stored in the instance.
            M3s.Text(this.text, modifier, this.color, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 48, 3120, 55288);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
