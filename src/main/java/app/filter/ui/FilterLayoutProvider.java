package app.filter.ui;

import android.widget.RelativeLayout;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;

import runtime.base.internal.BaseHolder;

import base.lang.function.ResultSource;

/**
 * Supplies the canvas layout by looking it up on every call; the result is null if that id is
 * absent.
 */
public final class FilterLayoutProvider extends BaseHolder implements ResultSource {
    public final FilterActivity activity;

    public FilterLayoutProvider(FilterActivity filterActivity) {
        super(0);
        this.activity = filterActivity;
    }

    @Override
    public Object getResult() {
        return (RelativeLayout) activity.findViewById(R.id.tag1);
    }
}
