/*
 * A singleton Function3 that composes the project card button's label from a string resource and
 * skips when Compose allows.
 */
package app.home;

import androidx.compose.runtime.Composer;

import com.lordavio.gamescreenrecorderpro.R;
import com.lordavio.gamescreenrecorderpro.compose.JC;
import com.lordavio.gamescreenrecorderpro.compose.M3s;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The label of the home screen's project card button (R8 kept it inside the button call). */
public final class OpenLabel implements Function3 {
    public static final OpenLabel INSTANCE = new OpenLabel();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked changed bits equal 16 and the composer reports skipping, the group is
        // skipped and the previous text stays.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            M3s.Text(JC.stringResource(R.string.home_project_open, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
        }
        // Function3 must return an Object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
