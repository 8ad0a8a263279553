/*
 * Returns one of FilterActivity's views on demand as a zero-argument Kotlin function. The mode
 * fixed at construction picks which view, so a single class serves several lazy lookups.
 */
package unnamed;

import com.galverex.roseyuq.R;
import com.galverex.roseyuq.model.filter.FilterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterActivityImageLookup extends Lambda implements Function0 {
    public final int mode;

    public final FilterActivity activity;

    public FilterActivityImageLookup(int mode, FilterActivity activity) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.activity.findViewById(R.id.filter);
            case 1:
                return this.activity.findViewById(R.id.photo);
            case 2:
                return this.activity.findViewById(R.id.sticker);
            // Any mode other than 0 to 2 throws when invoked, not when the object is constructed.
            default:
                throw null;
        }
    }
}
