/*
 * Click handler that starts an activity from an Intent carrying only an action string, so the
 * system chooses which component handles it.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.galverex.roseyuq.model.main.MainActivity;
import com.galverex.roseyuq.utils.CircleImageView;

/**
 * 动作意图监听器
 * 处理按钮点击事件，按指定动作启动Activity
 */
public final class ActionIntentListener implements View.OnClickListener {
    public final MainActivity activity;

    /**
     * 构造函数
     * @param activity 主Activity实例
     */
    public ActionIntentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        // The action name is decoded at run time by CircleImageView.decode. No component or extras
        // are set, so the action alone decides the target.
        intent.setAction(CircleImageView.decode("aen3d7rdodied2.am-e9d4i7aa.-a4cft8i1o-nb.4IbM1A-G9E4_5C9A4PeT6U8R4Ee"));
        activity.startActivity(intent);
    }
}
