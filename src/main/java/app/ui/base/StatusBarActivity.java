/*
 * Base activity that removes the title bar and styles the status bar when created. On API 23 and
 * up it switches the status bar to dark icons through the decor view. Below that it turns off
 * translucency, lets the window draw the bar background, and colors the bar black.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.galverex.roseyuq.utils.CircleImageView;

import runtime.base.internal.NullCheck;

@SuppressLint("Registered")
public class StatusBarActivity extends AppCompatActivity {

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title. It must be requested before any content view is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            NullCheck.checkNotNull(window, CircleImageView.decode("wei3n7ddodwe"));
            View decorView = window.getDecorView();
            NullCheck.checkNotNull(decorView, CircleImageView.decode("wei3n7ddodwe.2dae-c9o4r7Vai-e4wf"));
            // Dark status icons. The flag is assigned, not combined, so any other visibility flags
            // are cleared.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Returning here skips the black status bar setup below.
            return;
        }
        Window window = getWindow();
        // Translucency must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        NullCheck.checkNotNull(window, CircleImageView.decode("wei3n7ddodwe"));
        window.setStatusBarColor(Color.BLACK);
    }

}
