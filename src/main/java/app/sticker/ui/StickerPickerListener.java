/*
 * Closes the sticker picker when a sticker is tapped, returning result code 99999 with the tapped
 * position as an extra; only the position is sent, not the sticker id.
 */
package app.sticker.ui;

import android.content.Intent;
import android.view.View;

import com.galverex.roseyuq.model.sticker.StickerContentActivity;
import com.galverex.roseyuq.utils.CircleImageView;

import base.lang.internal.NullCheck;

import app.sticker.callback.ItemClickListener;

public final class StickerPickerListener implements ItemClickListener {
    public final StickerContentActivity activity;

    public StickerPickerListener(StickerContentActivity stickerContentActivity) {
        this.activity = stickerContentActivity;
    }

    // Hands the chosen sticker position back to the calling screen and closes the picker.
    @Override
    public void onItemClick(View view, int i) {
        if (view == null) {
            NullCheck.throwNullParameter(CircleImageView.decode("vei3e7wd"));
            throw null;
        }
        Intent intent = new Intent();
        intent.putExtra(CircleImageView.decode("set3i7cdkdeer2Iad-"), i);
        // 99999 is a custom code, not RESULT_OK, so the receiving activity has to check for this
        // value; finish hands control back to the activity that started the picker.
        this.activity.setResult(99999, intent);
        this.activity.finish();
    }
}
