package app.splash;

import com.galverex.roseyuq.App;

import app.remote.core.config.loader.callback.ConfigListener;
import app.remote.core.config.loader.callback.ConfigResult;

/**
 * 配置监听器（空实现）
 */
public class AppInitializer implements ConfigListener {
    /**
     * 构造函数
     * @param app 应用实例
     */
    public AppInitializer(App app) {
        // 应用实例引用（当前未使用）
    }

    /**
     * 配置加载完成回调（空实现）
     * @param result 配置加载结果
     */
    @Override
    public void onConfigLoaded(ConfigResult result) {
    }
}
