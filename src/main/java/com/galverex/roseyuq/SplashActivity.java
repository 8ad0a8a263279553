/*
 * Splash screen that loads a native library and calls its init method with the Application. It
 * logs a Base64 digest of each signing signature, then opens the next screen through
 * SplashNavigator after a fixed delay. The handler posted in onCreate is cleared in onDestroy, so
 * navigation does not run once the activity is gone.
 */
package com.galverex.roseyuq;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galverex.roseyuq.utils.CircleImageView;

import app.splash.SplashNavigator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {
    static {
        // The static block runs before any instance exists, so the native init called from
        // onCreate can link; if loading fails, class initialization throws and the activity never
        // starts.
        System.loadLibrary(CircleImageView.decode("aes3s7edmdbel2ea"));
    }

    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Window window = getWindow();
        // On API 23 and above the status bar uses the light flag (dark icons); below that the
        // translucent flag is cleared and the bar is painted black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.BLACK);
        }

        // Both checked exceptions are swallowed, so a lookup or digest failure skips the remaining
        // signatures but still schedules navigation below.
        try {
            init(getApplication());

// Add code to print out the key hash
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // A fresh MessageDigest for each signature keeps one signature's bytes out of the
                // next one's hash.
                MessageDigest md = MessageDigest.getInstance(CircleImageView.decode("SeH3A7"));
                md.update(signature.toByteArray());
                Log.e(CircleImageView.decode("Kee3y7Hdadseh2:a"), Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }

        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }

        // The Handler was created on the main thread with the activity, so SplashNavigator runs
        // there after 1500 ms.
        handler.postDelayed(new SplashNavigator(SplashActivity.this), 1500);
    }

    public static native void init(Application application);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, including the delayed
        // navigator.
        handler.removeCallbacksAndMessages(null);
    }
}
