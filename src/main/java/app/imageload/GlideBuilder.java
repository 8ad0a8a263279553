/*
 * Mutable settings holder for the image loader, with pools, caches, task factories, request
 * defaults and logging options as public fields. It has no methods, so callers set fields
 * directly, and any code reading it takes the values as they are.
 */
package app.imageload;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import app.image.load.core.storage.MemoryStore;
import app.image.load.core.storage.runtime.LoaderContext;
import app.image.load.request.DefaultOptions;
import app.image.load.request.LoadListener;

import java.util.List;
import java.util.Map;

public final class GlideBuilder {

  /**
   * Keyed by class and starting empty. ArrayMap keeps a map with few entries compact.
   */
  public final Map<Class<?>, TypeOptions<?, ?>> transcoders =
      new ArrayMap<>();

  public app.image.load.core.storage.pool.ArrayStore arrayPool;
  public app.image.load.core.storage.runtime.OptionsSource.Factory requestOptionsFactory;
  public app.image.load.core.storage.tasks.TaskFactory resourceFactory;
  public app.image.load.core.storage.tasks.TaskFactory animationFactory;
  public app.image.load.cache.BitmapStore bitmapPool;
  public app.image.load.core.storage.pool.FormatSettings decodeFormat;
  public MemoryStore memoryCache;
  @Nullable
  public List<LoadListener<Object>> defaultRequestListeners;
  /**
   * Apart from the map, only this field and logLevel get starting values. The other object fields
   * begin null and the booleans false.
   */
  public DefaultOptions defaultTransitionOptions = new DefaultOptions();
  public LoaderContext glideContext;
  public boolean logEnabled;
  @Nullable
  public app.image.load.cache.options.RequestSettings transitionOptions;
  public boolean allowHardwareConfig;
  public int logLevel = Log.INFO;
  public app.image.load.core.storage.runtime.WorkerFactory engineFactory;
  public app.image.load.core.storage.tasks.TaskFactory diskCacheFactory;

}
