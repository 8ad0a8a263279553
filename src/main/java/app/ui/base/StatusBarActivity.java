package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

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
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before any content view is
        // set.
        supportRequestWindowFeature(1);
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            NullCheck.checkNotNull(window, CircleImageView.decode("wei3n7ddodwe"));
            View decorView = window.getDecorView();
            NullCheck.checkNotNull(decorView, CircleImageView.decode("wei3n7ddodwe.2dae-c9o4r7Vai-e4wf"));
            // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, giving dark status icons. It is assigned,
            // not combined, so any other visibility flags are cleared.
            decorView.setSystemUiVisibility(8192);
            return;
        }
        Window window2 = getWindow();
        // Clears translucent status and requests drawn system bar backgrounds, which
        // setStatusBarColor needs to take effect.
        window2.clearFlags(67108864);
        window2.addFlags(Integer.MIN_VALUE);
        NullCheck.checkNotNull(window2, CircleImageView.decode("wei3n7ddodwe"));
        // -16777216 is 0xFF000000, opaque black.
        window2.setStatusBarColor(-16777216);
    }

}
