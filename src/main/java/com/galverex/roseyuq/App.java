/*
 * Runs once when the app process starts. It builds an AppInitializer and passes it as the last
 * argument to the shared ConfigLoader's load call. It then starts the Audience Network ads SDK and
 * configures the Kochava tracker with an app GUID returned by CircleImageView.decode.
 */
package com.galverex.roseyuq;

import android.app.Application;

import com.galverex.roseyuq.utils.CircleImageView;
import com.facebook.ads.AudienceNetworkAds;
import com.kochava.base.Tracker;

import app.remote.core.config.loader.ConfigLoader;

import app.splash.AppInitializer;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        final AppInitializer initializer = new AppInitializer(App.this);
        // The two middle arguments are passed as null, and the initializer is the only callback
        // handed to the loader here.
        ConfigLoader.getInstance().load(App.this, null, null, initializer);
        AudienceNetworkAds.buildInitSettings(this).initialize();
        Tracker.configure(new Tracker.Configuration(getApplicationContext()).setAppGuid(CircleImageView.decode("keo3a7pdpd-ec2aam-e9r4a7-a8-047f58-1r-obs4eb-1c-a9m4e5r9a4-e3648c4cevek0qe13g7")));
    }
}
