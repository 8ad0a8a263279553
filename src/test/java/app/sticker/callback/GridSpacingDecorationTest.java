/*
 * Checks GridSpacingDecoration's offsets for five positions in a three-column grid with 30px
 * spacing. The RecyclerView used here reads each child's adapter position from the child's tag.
 */
package app.sticker.callback;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    @Test
    public void offsetsSplitSpacingAcrossColumnsAndTopOnlyOnFirstRow() {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override
            public int getChildAdapterPosition(View child) {
                return (Integer) child.getTag();
            }
        };
        GridSpacingDecoration d = new GridSpacingDecoration(3, 30);
        // position -> left, top, right, bottom
        int[][] expected = {{0, 30, 30, 10, 30}, {1, 20, 30, 20, 30}, {2, 10, 30, 30, 30}, {3, 30, 0, 10, 30}, {4, 20, 0, 20, 30}};
        for (int[] e : expected) {
            View v = new View(parent.getContext());
            v.setTag(e[0]);
            Rect out = new Rect();
            d.getItemOffsets(out, v, parent, new RecyclerView.State());
            assertEquals("position " + e[0], new Rect(e[1], e[2], e[3], e[4]), out);
        }
    }
}
