/*
 * Zero-argument function that returns the picker activity's sticker_rv RecyclerView each time
 * invoke runs; a view of another type makes the cast throw ClassCastException.
 */
package app.sticker.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.sticker.StickerContentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StickerRecyclerProvider extends Lambda implements Function0 {
    public final StickerContentActivity activity;

    public StickerRecyclerProvider(StickerContentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return (RecyclerView) activity.findViewById(R.id.sticker_rv);
    }
}
