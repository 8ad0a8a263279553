package com.facebook.ads;

// Stand-in for the ad SDK's (Facebook Audience Network) start-up. It only keeps the context it
// was given and sends nothing.

import android.content.Context;

/**
 * Start-up entry of the ad SDK.
 */
public final class AudienceNetworkAds {

    /** The context of the last initialize(), or null. */
    public static Context initializedContext;

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder(context);
    }

    public static final class InitSettingsBuilder {

        public final Context context;

        InitSettingsBuilder(Context pContext) {
            context = pContext;
        }

        public void initialize() {
            initializedContext = context;
        }
    }
}
