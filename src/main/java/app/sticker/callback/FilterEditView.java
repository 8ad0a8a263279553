/*
 * Builds a sticker view in code. The image sits inside a 12dp margin, and a 24dp delete image is
 * pinned to the image's top and right edges, so the control overlaps the image's top-right corner.
 * setDeleteListener routes taps on that control to a caller's Action. onTouchEvent drags the whole
 * view by changing its translation, keeping the last raw finger position between events.
 */
package app.sticker.callback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galverex.roseyuq.R;

/**
 * One sticker on the edit canvas: the sticker image with a delete control at its top-right
 * corner. Dragging the view moves it.
 */
public final class FilterEditView extends RelativeLayout {
    public ImageView imageView;
    public ImageView deleteView;
    public float lastX;
    public float lastY;

    public FilterEditView(Context context) {
        super(context);
        // 12dp in pixels. It is both the image's margin on every side and half the side of the
        // delete control.
        int pad = (int) (context.getResources().getDisplayMetrics().density * 12);
        imageView = new ImageView(context);
        // The delete view's alignment rules refer to this id, so the id must be set before those
        // rules are added.
        imageView.setId(View.generateViewId());
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(pad, pad, pad, pad);
        addView(imageView, imageParams);
        deleteView = new ImageView(context);
        deleteView.setImageResource(R.drawable.sticker_delete);
        LayoutParams deleteParams = new LayoutParams(pad * 2, pad * 2);
        deleteParams.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
        deleteParams.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
        addView(deleteView, deleteParams);
    }

    public void setInitView(int drawableId) {
        imageView.setImageResource(drawableId);
    }

    public void setDeleteListener(final Action action) {
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.execute();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view's own coordinates shift as the
                // view is translated.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true on DOWN claims the gesture, so the MOVE events that follow are
                // delivered here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves by the finger's travel since the last event.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Other actions, such as UP, fall to RelativeLayout's default handling.
                return super.onTouchEvent(event);
        }
    }
}
