/*
 * Zero-argument Kotlin function that walks a photo cursor and appends each row's path string to
 * MainActivity's image-path list. It then posts a RefreshTask to the UI thread so the adapter
 * redraws.
 */
package app.main;

import android.database.Cursor;

import com.galverex.roseyuq.model.main.MainActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.base.internal.NullCheck;

import java.util.List;

/**
 * 照片加载器
 * 负责从游标中加载照片路径
 */
public final class PhotoLoader extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Cursor cursor;

    /**
     * Returns Unit to satisfy Function0, so callers get no data back; all results go into the
     * activity's shared list.
     */
    @Override
    public Object invoke() {
        // 遍历游标，提取照片路径
        // A null cursor skips loading but still schedules the refresh below.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The column name is decoded at run time. The list is fetched again for each row;
                // if it is null, that row's path is silently dropped, while a null path from a
                // non-null list throws.
                String path = cursor.getString(cursor.getColumnIndex(CircleImageView.decode("_ed3a7tdad")));
                List<String> photoPaths = MainActivity.getImagePaths(this.activity);
                if (photoPaths != null) {
                    NullCheck.checkNotNull(path, CircleImageView.decode("uer3l7"));
                    photoPaths.add(path);
                }
            }
        }

        // 在UI线程中刷新列表
        this.activity.runOnUiThread(new RefreshTask(this));

        return Unit.INSTANCE;
    }

    /**
     * 构造函数
     * @param activity 主Activity实例
     * @param cursor 照片游标
     */
    public PhotoLoader(MainActivity activity, Cursor cursor) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.cursor = cursor;
    }
}
