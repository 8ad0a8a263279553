/*
 * Item-click callback that opens FilterActivity for the tapped photo, passing that photo's path
 * from MainActivity's image-path list as an Intent extra.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.galverex.roseyuq.model.filter.FilterActivity;
import com.galverex.roseyuq.model.main.MainActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import app.sticker.callback.ItemClickListener;

import runtime.base.internal.NullCheck;

import java.util.List;

/**
 * 照片项点击监听器
 * 处理照片项的点击事件，启动滤镜Activity
 */
public final class FilterItemClickListener implements ItemClickListener {
    public final MainActivity activity;

    /**
     * 构造函数
     * @param activity 主Activity实例
     */
    public FilterItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null view fails immediately with a parameter-null error, even though the view is not
        // used after this check.
        if (view == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("vei3e7wd"));
            throw null;
        }

        // 启动滤镜Activity
        Intent intent = new Intent(activity, FilterActivity.class);
        // The list is fetched on every click, so it reflects any paths the loader has added since.
        // A null list throws an NPE rather than starting the activity.
        List<String> imgPaths = MainActivity.getImagePaths(activity);
        if (imgPaths == null) {
            NullCheck.throwNpe();
            throw null;
        }
        // The position must index the current list: for a 3-item list, positions 0 to 2 are valid,
        // and anything else throws IndexOutOfBoundsException.
        intent.putExtra(CircleImageView.decode("uer3l7"), imgPaths.get(position));
        activity.startActivity(intent);
    }
}
