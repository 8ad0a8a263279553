/*
 * Per-item click handler that forwards a tap to the adapter's ItemClickListener, together with the
 * position captured when the item was bound.
 */
package app.main;

import android.view.View;

import com.galverex.roseyuq.utils.CircleImageView;

import app.sticker.callback.ItemClickListener;

import runtime.base.internal.NullCheck;

/**
 * 照片点击监听器
 * 处理照片项的点击事件
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoAdapter adapter;
    /**
     * Fixed at creation, so the handler reports the position from the bind that created it, not
     * the item's current position.
     */
    public final int position;

    /**
     * 构造函数
     * @param adapter 适配器实例
     * @param position 照片位置
     */
    public PhotoClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // 调用外部点击监听器
        ItemClickListener listener = adapter.listener;
        NullCheck.checkNotNull(view, CircleImageView.decode("pe03"));
        listener.onItemClick(view, position);
    }
}
