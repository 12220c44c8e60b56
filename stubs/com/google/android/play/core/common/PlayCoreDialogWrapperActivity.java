// Stand-in for com.google.android.play:core-common's PlayCoreDialogWrapperActivity (Play Core is not in the build):
// the activity that shows a Play confirmation dialog. There is no Play Store here: it answers "canceled" to the
// result receiver it was given and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(RESULT_CANCELED, null);
        }
        finish();
    }
}
