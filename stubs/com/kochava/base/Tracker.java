package com.kochava.base;

// Stand-in for an attribution tracker (Kochava). It only keeps the configuration it was given
// and sends nothing.

import android.content.Context;

/**
 * Entry of the attribution tracker.
 */
public final class Tracker {

    /** The configuration of the last configure(), or null. */
    public static Configuration configuration;

    public static void configure(Configuration pConfiguration) {
        configuration = pConfiguration;
    }

    public static class Configuration {

        public final Context context;
        public String appGuid;

        public Configuration(Context pContext) {
            context = pContext;
        }

        public Configuration setAppGuid(String guid) {
            appGuid = guid;
            return this;
        }
    }
}
