/*
 * Returns the platform's grant state for one runtime permission, PERMISSION_GRANTED or
 * PERMISSION_DENIED, from ContextCompat.checkSelfPermission.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Runtime permission look-up used by the recorder's start checks. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
