/*
 * Runnable posted by PhotoLoader that tells MainActivity's adapter its data changed, so the photo
 * list redraws after new paths are added.
 */
package app.main;

import com.galverex.roseyuq.model.main.MainActivity;

/**
 * 刷新任务
 * 在UI线程中刷新照片列表
 */
public final class RefreshTask implements Runnable {
    public final PhotoLoader loader;

    /**
     * 构造函数
     * @param loader 照片加载器实例
     */
    public RefreshTask(PhotoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // 在UI线程中刷新RecyclerView
        MainActivity.getAdapter(loader.activity).notifyDataSetChanged();
    }
}
