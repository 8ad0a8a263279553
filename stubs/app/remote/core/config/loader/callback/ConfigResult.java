package app.remote.core.config.loader.callback;

// Stand-in: result type of the remote-configuration SDK (see
// app.remote.core.config.loader.ConfigLoader). It sends nothing and carries nothing.

/**
 * An empty configuration.
 */
public final class ConfigResult {
}
