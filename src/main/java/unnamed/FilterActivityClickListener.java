package unnamed;

import android.view.View;

import com.galverex.roseyuq.model.filter.FilterActivity;

/**
 * Mode 0 closes FilterActivity and mode 1 saves its image. Other modes throw a
 * NullPointerException.
 */
public final class FilterActivityClickListener implements View.OnClickListener {
    public final int mode;

    public final FilterActivity activity;

    public FilterActivityClickListener(int mode, FilterActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Saving needs a loaded bitmap and the enabled flag. The flag is cleared first, so
                // repeat clicks do nothing until saveImage sets it again when done.
                if (FilterActivity.getOriginalBitmap(this.activity) != null && FilterActivity.isSaveEnabledOf(this.activity)) {
                    FilterActivity.setSaveEnabled(this.activity, false);
                    FilterActivity.saveImageOf(this.activity);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
