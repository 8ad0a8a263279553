/*
 * Zero-argument function that looks up the activity's tag1 RelativeLayout each time invoke is
 * called; the cast throws ClassCastException if that view has another type.
 */
package app.filter.ui;

import android.widget.RelativeLayout;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterLayoutProvider extends Lambda implements Function0 {
    public final FilterActivity activity;

    public FilterLayoutProvider(FilterActivity filterActivity) {
        super(0);
        this.activity = filterActivity;
    }

    @Override
    public Object invoke() {
        return (RelativeLayout) activity.findViewById(R.id.tag1);
    }
}
