/*
 * Callback for a click on a list row, given the clicked view and its position.
 */
package app.sticker.callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
