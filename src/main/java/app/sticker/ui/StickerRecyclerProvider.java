package app.sticker.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.sticker.StickerContentActivity;

import runtime.base.internal.BaseHolder;

import base.lang.function.ResultSource;

/**
 * Supplies the sticker list view by looking it up on every call; the result is null until the
 * activity's content view holds that id.
 */
public final class StickerRecyclerProvider extends BaseHolder implements ResultSource {
    public final StickerContentActivity activity;

    public StickerRecyclerProvider(StickerContentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object getResult() {
        return (RecyclerView) activity.findViewById(R.id.sticker_rv);
    }
}
