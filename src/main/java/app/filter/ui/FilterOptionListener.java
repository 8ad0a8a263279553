/*
 * Handles clicks in the sticker row of the filter screen. Position 0 starts StickerContentActivity
 * with the activity's sticker id list and request code 9999. Any other position builds a
 * FilterEditView for one sticker, wires its delete action to hide it, and adds it to the canvas
 * layout.
 */
package app.filter.ui;

import android.content.Intent;
import android.view.View;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;
import com.galverex.roseyuq.model.sticker.StickerContentActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.sticker.callback.FilterEditView;
import app.sticker.callback.ItemClickListener;

public final class FilterOptionListener implements ItemClickListener {
    public final FilterActivity activity;

    public FilterOptionListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    // Position 0 opens the sticker picker; other positions place the matching sticker on the canvas.
    @Override
    public void onItemClick(View view, int i) {
        if (view == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("vei3e7wd"));
            throw null;
        }
        if (i == 0) {
            // Request code 9999 lets the activity tell this result apart in onActivityResult; the
            // transition then slides the picker in from the bottom.
            Intent intent = new Intent(this.activity, StickerContentActivity.class);
            intent.putExtra(CircleImageView.decode("dea3t7ad"), FilterActivity.getStickerIds(this.activity));
            this.activity.startActivityForResult(intent, 9999);
            this.activity.overridePendingTransition(R.anim.push_bottom_in, R.anim.filter_push_bottom_out);
            return;
        }
        FilterEditView filterEditView = new FilterEditView(this.activity);
        // The index is i - 1 because position 0 is the picker entry; for example, position 3 takes
        // the sticker id at index 2.
        Object obj = FilterActivity.getStickerIds(this.activity).get(i - 1);
        NullCheck.checkNotNull(obj, CircleImageView.decode("dea3t7adsd[ep2oas-i9t4i7oan- 4-f 811]-"));
        filterEditView.setInitView(((Number) obj).intValue());
        // Deleting only sets the view GONE; it remains a child of the canvas layout.
        filterEditView.setDeleteListener(new DeleteCallbackAdapter(filterEditView));
        FilterActivity.getCanvasLayoutOf(this.activity).addView(filterEditView);
    }
}
