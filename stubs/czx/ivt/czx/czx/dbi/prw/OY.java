package czx.ivt.czx.czx.dbi.prw;

// Stand-in for a remote-configuration SDK's loader, which would ask its server for the app's
// configuration. There is no server here: it sends nothing and answers at once.

import android.content.Context;

import app.remote.core.config.loader.callback.ConfigListener;
import app.remote.core.config.loader.callback.ConfigResult;

/**
 * The one configuration loader; hands every listener an empty result.
 */
public final class OY {

    private static final OY INSTANCE = new OY();

    public static OY prw() {
        return INSTANCE;
    }

    public void prw(Context context, String key, String channel, ConfigListener listener) {
        listener.onConfigLoaded(new ConfigResult());
    }
}
