/*
 * Checks MyGridLayout's measuring and placing at a fixed 800-pixel width with unbounded height.
 * Tile width is the width divided by the column count, and tile height is the smaller of that
 * width and the height cap. Tiles fill each row left to right before wrapping, and the grid's
 * height is the row count times the tile height.
 */
package www.pft.cc.smartterminal.activity.view;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The offline home menu lays its tiles out by the screen's column count and height limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyGridLayoutTest {

    /**
     * setColums and setmMaxChildHeight are called by their names as defined in MyGridLayout.
     */
    private MyGridLayout grid(int columns, int maxChildHeight, int tiles) {
        MyGridLayout grid = new MyGridLayout(RuntimeEnvironment.getApplication());
        grid.setColums(columns);
        grid.setmMaxChildHeight(maxChildHeight);
        for (int i = 0; i < tiles; i++) {
            grid.addView(new View(RuntimeEnvironment.getApplication()));
        }
        // An UNSPECIFIED height lets the measured height come from the rows alone, which the
        // height assertions rely on.
        grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 800, grid.getMeasuredHeight());
        return grid;
    }

    @Test
    public void tilesAreSquareUpToTheModelsHeightCap() {
        // portrait: two columns of 400 wide, capped at 250 high
        MyGridLayout grid = grid(2, 250, 3);
        assertEquals(400, grid.getChildAt(0).getWidth());
        assertEquals(250, grid.getChildAt(0).getHeight());
        assertEquals(400, grid.getChildAt(1).getLeft());
        assertEquals(250, grid.getChildAt(2).getTop());
        // Three tiles in two columns make two rows, giving 2 × 250 = 500.
        assertEquals(500, grid.getMeasuredHeight());

        // landscape: four columns of 200, square under the cap
        grid = grid(4, 350, 5);
        // 800 / 4 = 200 is under the 350 cap, so tiles stay square. The fifth tile wraps to the
        // second row at left 0, giving 2 × 200 = 400.
        assertEquals(200, grid.getChildAt(0).getHeight());
        assertEquals(0, grid.getChildAt(4).getLeft());
        assertEquals(400, grid.getMeasuredHeight());
    }
}
