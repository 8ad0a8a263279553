/*
 * Runnable that moves from the splash screen to MainActivity and then finishes the splash
 * activity.
 */
package app.splash;

import android.content.Intent;

import com.galverex.roseyuq.SplashActivity;
import com.galverex.roseyuq.model.main.MainActivity;

/**
 * 启动页导航器
 * 负责跳转到主页面并关闭启动页
 */
public class SplashNavigator implements Runnable {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        // Finishing after starting MainActivity removes the splash screen from the back stack, so
        // Back does not return to it.
        activity.finish();
    }
}
