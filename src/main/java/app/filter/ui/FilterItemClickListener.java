/*
 * Click handler for one filter thumbnail: reads the adapter's listener at click time and passes it
 * the clicked view with the position captured at bind.
 */
package app.filter.ui;

import android.view.View;

import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.sticker.callback.ItemClickListener;

public final class FilterItemClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;

    public FilterItemClickListener(FilterAdapter filterAdapter, int i) {
        this.adapter = filterAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click, so a replacement listener takes effect for rows already bound.
        ItemClickListener itemClickListener = this.adapter.listener;
        NullCheck.checkNotNull(view, CircleImageView.decode("pe03"));
        itemClickListener.onItemClick(view, this.position);
    }
}
