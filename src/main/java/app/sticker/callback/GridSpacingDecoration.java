/*
 * Item decoration that gives a grid with spanCount columns equal gaps between cells and at the
 * outer edges. The left and right insets of each column are split so that every column loses about
 * the same width.
 */
package app.sticker.callback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.utils.CircleImageView;

import runtime.base.internal.NullCheck;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("oeu3t7Rdedcet2"));
            throw null;
        }
        if (view == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("vei3e7wd"));
            throw null;
        }
        if (parent == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("pea3r7edndte"));
            throw null;
        }
        if (state == null) {
            NullCheck.throwParameterIsNull(CircleImageView.decode("set3a7tded"));
            throw null;
        }
        int position = parent.getChildAdapterPosition(view);
        // spanCount must be positive, because zero makes this modulo throw. With spanCount 3 and
        // spacing 30, column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column 2
        // gets 10 and 30. Each inner gap is 30, and each outer edge is 30.
        int column = position % spanCount;
        outRect.left = spacing - ((column * spacing) / spanCount);
        outRect.right = ((column + 1) * spacing) / spanCount;
        // Only the first row gets a top inset, and every later row takes its top gap from the
        // bottom inset of the row above.
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
