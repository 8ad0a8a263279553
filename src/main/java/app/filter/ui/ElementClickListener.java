/*
 * Forwards a click on one list row to the StickerAdapter's clickListener, passing the clicked view
 * and the position fixed when this listener was built.
 */
package app.filter.ui;

import android.view.View;

import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.sticker.callback.ItemClickListener;

public final class ElementClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public ElementClickListener(StickerAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's listener is read at click time, so assigning a new one affects rows
        // already bound.
        ItemClickListener itemClickListener = this.adapter.clickListener;
        NullCheck.checkNotNull(view, CircleImageView.decode("pe03"));
        itemClickListener.onItemClick(view, this.position);
    }
}
