/*
 * Command whose execute hides its edit view with GONE, so the view also stops taking layout space.
 */
package app.filter.ui;

import android.view.View;

import app.sticker.callback.Action;
import app.sticker.callback.FilterEditView;

public final class HideViewAction implements Action {

  public final FilterEditView view;

  public HideViewAction(FilterEditView editView) {
    this.view = editView;
  }

  @Override
  public void execute() {
    view.setVisibility(View.GONE);
  }
}
