/*
 * Zero-argument Kotlin function that looks up the photo RecyclerView (id rv_photos) in
 * MainActivity when invoked.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.main.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * RecyclerView提供者
 * 负责从MainActivity获取RecyclerView
 */
public final class PhotoRecyclerProvider extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public Object invoke() {
        // findViewById runs on every invoke and returns null if the view is not in the current
        // layout, so the result should be cached by the caller if needed repeatedly.
        RecyclerView view = activity.findViewById(R.id.rv_photos);
        // 查找照片列表的RecyclerView
        return view;
    }

    /**
     * 构造函数
     * @param activity 主Activity实例
     */
    public PhotoRecyclerProvider(MainActivity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }
}
