/*
 * Click handler for one sticker row: reads StickerAdapter.listener at click time and passes it the
 * clicked view with the position captured at bind, so replacing the listener affects rows already
 * bound.
 */
package app.sticker.ui;

import android.view.View;

import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.sticker.callback.ItemClickListener;

public final class StickerItemClickListener implements View.OnClickListener {
    public final StickerAdapter adapter;
    public final int position;

    public StickerItemClickListener(StickerAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemClickListener = this.adapter.listener;
        NullCheck.checkNotNull(view, CircleImageView.decode("pe03"));
        itemClickListener.onItemClick(view, this.position);
    }
}
