/*
 * Returns one of FilterActivity's two list views, filter or sticker, as a zero-argument Kotlin
 * function. The lookup runs only when invoked, so it finds them only once the activity's content
 * view is set.
 */
package unnamed;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterActivityRecyclerLookup extends Lambda implements Function0 {
    public final int mode;

    public final FilterActivity activity;

    public FilterActivityRecyclerLookup(int mode, FilterActivity activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.findViewById(R.id.rv_filter);
            case 1:
                return this.activity.findViewById(R.id.rv_sticker);
            // Modes other than 0 or 1 throw on invoke.
            default:
                throw null;
        }
    }
}
