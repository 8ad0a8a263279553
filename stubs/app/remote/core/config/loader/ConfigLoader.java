package app.remote.core.config.loader;

// Stand-in for a remote-configuration SDK's loader, which would ask its server for the app's
// configuration. There is no server here: it sends nothing and answers at once.

import android.content.Context;

import app.remote.core.config.loader.callback.ConfigListener;
import app.remote.core.config.loader.callback.ConfigResult;

/**
 * The one configuration loader; hands every listener an empty result.
 */
public final class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader();

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String key, String channel, ConfigListener listener) {
        listener.onConfigLoaded(new ConfigResult());
    }
}
