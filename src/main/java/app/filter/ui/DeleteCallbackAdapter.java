/*
 * Hides the given FilterEditView when its delete action runs, by setting it GONE, so it stays in
 * its parent layout.
 */
package app.filter.ui;

import android.view.View;

import app.sticker.callback.Action;
import app.sticker.callback.FilterEditView;

public final class DeleteCallbackAdapter implements Action {
    public final FilterEditView view;

    public DeleteCallbackAdapter(FilterEditView filterEditView) {
        this.view = filterEditView;
    }

    @Override
    public void execute() {
        this.view.setVisibility(View.GONE);
    }
}
