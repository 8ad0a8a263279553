package app.remote.core.config.loader.callback;

// Stand-in: callback type of the remote-configuration SDK (see
// app.remote.core.config.loader.ConfigLoader). It sends nothing.

/**
 * Told once the configuration is loaded.
 */
public interface ConfigListener {

    void onConfigLoaded(ConfigResult result);
}
