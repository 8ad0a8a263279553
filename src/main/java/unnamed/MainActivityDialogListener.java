/*
 * Handles the buttons of a MainActivity dialog, with the mode fixed per instance so each button
 * gets its own listener. Mode 0 starts an activity through an Intent whose action and URI prefix
 * are decoded at runtime, and mode 1 closes the activity.
 */
package unnamed;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.galverex.roseyuq.model.main.MainActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public final MainActivity activity;

    public MainActivityDialogListener(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                String key = CircleImageView.decode("<ea3n7odndyem2oau-s9 4p7aar-a4mfe8t1e-rb 40b>1");
                // A null dialog makes the Kotlin null check throw, so nothing is launched.
                if (dialog == null) {
                    Intrinsics.checkParameterIsNotNull(dialog, key);
                    throw null;
                }
                String action = CircleImageView.decode("aen3d7rdodied2.as-e9t4t7ian-g4sf.8A1P-PbL4IbC1A-T9I4O5N9_4DeE6T8A4IeLeS0_eS3E7TdTdIeN2GaS-");
                String scheme = CircleImageView.decode("pea3c7kdadgee2:a");
                Application application = this.activity.getApplication();
                Intrinsics.checkExpressionValueIsNotNull(application, CircleImageView.decode("aep3p7ldidcea2tai-o9n4"));
                // The URI is the decoded prefix joined to this app's package name, so the Intent
                // points at the running app's own package.
                Uri uri = Uri.parse(scheme + application.getPackageName());
                this.activity.startActivity(new Intent(action, uri));
                return;
            case 1:
                this.activity.finish();
                return;
            default:
                throw null;
        }
    }
}
