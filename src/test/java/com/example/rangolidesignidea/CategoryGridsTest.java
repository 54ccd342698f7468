/*
 * Opens each category screen and MyCreationActivity and checks that ViewImage.imagePaths holds the
 * three test images of its asset folder. It then waits for a cell image to load, taps cell 1 and
 * expects ViewImage. Finally it presses the screen's back button and expects the parent screen and
 * a finishing activity. The static path list and SharedState.selectedPosition carry the data from
 * grid to viewer.
 */
package com.example.rangolidesignidea;

import static com.example.rangolidesignidea.MenuScreensTest.nextScreen;
import static com.example.rangolidesignidea.MenuScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q3.IdRes;
import q3.SharedState;

/**
 * The nine category screens and MyCreationActivity: each lists its asset folder into a grid, and a
 * tap opens ViewImage at that cell.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryGridsTest {

    /** Runs the main looper until the condition holds; image loaders work on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 25 ms, roughly five seconds, before the final assert reports the
        // condition as still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void eachCategoryGridShowsItsFolderAndOpensTheViewer() throws Exception {
        // Each row holds the screen class, the asset folder it lists, and the screen its back
        // button opens.
        Object[][] screens = {
                {_1Free_Hand_Rangoli_Activity.class, "Free Hand Rangoli", HomeActivity.class},
                {_2mugguluRangoli_Activity.class, "2.Muggulu Designs", HomeActivity.class},
                {_3LatestRangoli_Activity.class, "3.Latest Rangoli", HomeActivity.class},
                {_4flowerRangoli_Activity.class, "4.Simple Flower Rangoli", HomeActivity.class},
                {_5sankranthiRangoli_Activity.class, "5.Sankranthi Rangoli", HomeActivity.class},
                {_6rathamRangoli_Activity.class, "6.Ratham Muggulu", HomeActivity.class},
                {_7DotRangoli_Activity.class, "7.Dotted Rangoli", HomeActivity.class},
                {_8DiwaliRangoli_Activity.class, "8.Diwali Rangoli", HomeActivity.class},
                {_9SimpleRangoli_Activity.class, "9.Smple Rangoli", HomeActivity.class},
                {MyCreationActivity.class, "design", MainActivity.class},
        };
        for (Object[] screen : screens) {
            Activity grid = start((Class<? extends Activity>) screen[0]);
            String folder = (String) screen[1];
            assertEquals(Arrays.asList(folder + "/circle.png", folder + "/diamond.png", folder + "/square.png"),
                    ViewImage.imagePaths);

            // Two layouts are in use: one names its grid gridView with backButton, the other
            // image_grid with back_button, so the ids are picked by which grid exists.
            boolean older = grid.findViewById(IdRes.gridView) != null;
            GridView gridView = grid.findViewById(older ? IdRes.gridView : IdRes.image_grid);
            assertEquals(3, gridView.getAdapter().getCount());
            // With a null convertView the adapter has to build a fresh cell and start loading its
            // image, which gives waitFor something to wait on.
            ImageView cell = (ImageView) gridView.getAdapter().getView(1, null, gridView);
            waitFor(() -> cell.getDrawable() != null);

            // The id passed equals the position. A true result means the grid has a click
            // listener, and that listener must store 1 in SharedState.selectedPosition.
            assertTrue(gridView.performItemClick(cell, 1, 1));
            assertEquals(1, SharedState.selectedPosition);
            assertEquals(ViewImage.class.getName(), nextScreen(grid));

            assertTrue(grid.findViewById(older ? IdRes.backButton : IdRes.back_button).performClick());
            assertEquals(((Class<?>) screen[2]).getName(), nextScreen(grid));
            assertTrue(grid.isFinishing());
        }
    }
}
