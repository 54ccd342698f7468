/*
 * Writes small PNG files with chosen widths and modification times into the folders that
 * FavouriteActivity and MySavedArtActivity read, and opens each list from the main menu. It then
 * checks the order of the static path lists and which file the viewer shows. The image width
 * identifies the file: the viewer's bitmap width tells which path a tap resolved to. Static
 * helpers imported from the other test classes start activities, grant permissions and read
 * started intents.
 */
package com.example.rangolidesignidea;

import static com.example.rangolidesignidea.CategoryGridsTest.waitFor;
import static com.example.rangolidesignidea.MenuScreensTest.grant;
import static com.example.rangolidesignidea.MenuScreensTest.nextScreen;
import static com.example.rangolidesignidea.MenuScreensTest.start;
import static com.example.rangolidesignidea.ViewImageTest.downloads;
import static com.example.rangolidesignidea.ViewImageTest.openViewerAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import q3.IdRes;

/**
 * Favourites and saved art: each lists its folder newest first, and a tap opens the image in its
 * viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedListsTest {

    /**
     * The relative folder passed to downloads for the favourites list; the saved art list uses
     * "Rangoli Designs".
     */
    static final String THUMBS = "Android/media/com.example.rangolidesignidea/Design/thumb";

    /** Writes a width x width PNG (or any file) into folder, last modified at the given time. */
    static String write(File folder, String name, int width, long modified) throws Exception {
        // Every file gets PNG bytes whatever its name, so notes.txt and newest.jpg differ from the
        // other files only in name, width and time.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, so the write itself cannot move the time again.
        file.setLastModified(modified);
        return file.getAbsolutePath();
    }

    /** Opens the list from the main menu, as the app does. */
    static Activity openFromMainMenu(int button, Class<? extends Activity> list) {
        // Granted first so the menu button opens the list instead of the permission request.
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class);
        assertTrue(main.findViewById(button).performClick());
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(list.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(list, open).setup().get();
    }

    /** Taps the grid cell at position, opens the viewer it starts, and returns the width it shows. */
    static int tapAndView(Activity list, int gridId, int position, Class<? extends Activity> viewer) throws Exception {
        GridView grid = list.findViewById(gridId);
        ImageView cell = (ImageView) grid.getAdapter().getView(position, null, grid);
        // Waiting for the cell's image also shows that the listed path loads as an image, not only
        // that it is listed.
        waitFor(() -> cell.getDrawable() != null);
        assertTrue(grid.performItemClick(cell, position, position));
        // Tapping a cell finishes the list as well as opening the viewer.
        assertTrue(list.isFinishing());
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(viewer.getName(), open.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(viewer, open).setup().get();
        // ViewFavImage decodes the file with BitmapFactory and sets it as a bitmap, so the
        // drawable is a BitmapDrawable whose width is the value passed to write.
        return ((BitmapDrawable) ((ImageView) shown.findViewById(IdRes.fullImage)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void favouritesListNewestImagesFirstAndOpenTheTappedOne() throws Exception {
        File folder = downloads(THUMBS);
        String old = write(folder, "old.png", 10, 1_000_000L);
        String newest = write(folder, "newest.jpg", 30, 3_000_000L);
        String middle = write(folder, "middle.png", 20, 2_000_000L);
        // notes.txt is the newest file and holds PNG bytes, yet it must be absent; its .txt name
        // is all that sets it apart.
        write(folder, "notes.txt", 40, 4_000_000L);

        Activity favourites = openFromMainMenu(IdRes.favouritesButton, FavouriteActivity.class);
        // Sorted by modification time, newest first: 3,000,000 then 2,000,000 then 1,000,000.
        // Position 1 is therefore middle.png, hence width 20.
        assertEquals(Arrays.asList(newest, middle, old), FavouriteActivity.imagePaths);
        assertEquals(20, tapAndView(favourites, IdRes.gridView, 1, ViewFavImage.class));
    }

    @Test
    public void savedArtListsNewestImagesFirstAndOpensTheTappedOne() throws Exception {
        File folder = downloads("Rangoli Designs");
        String old = write(folder, "old.jpg", 10, 1_000_000L);
        String newest = write(folder, "newest.png", 30, 3_000_000L);
        write(folder, "notes.txt", 40, 4_000_000L);

        Activity saved = openFromMainMenu(IdRes.savedArtButton, MySavedArtActivity.class);
        // Position 1 here is old.jpg, so the viewer shows width 10.
        assertEquals(Arrays.asList(newest, old), MySavedArtActivity.savedImagePaths);
        assertEquals(10, tapAndView(saved, IdRes.savedGridView, 1, ViewSavedImage.class));
    }

    @Test
    public void missingOrEmptyFoldersShowEmptyGrids() {
        // Stale entries go in first, so an empty count shows the screens replace the static lists
        // rather than adding to them.
        FavouriteActivity.imagePaths = new java.util.ArrayList(List.of("left over"));
        MySavedArtActivity.savedImagePaths = new java.util.ArrayList<>(List.of("left over"));
        // The favourites folder is never created in this test, while the saved art folder exists
        // but is empty.
        FavouriteActivity favourites = start(FavouriteActivity.class);
        assertEquals(0, ((GridView) favourites.findViewById(IdRes.gridView)).getAdapter().getCount());
        downloads("Rangoli Designs").mkdirs();
        MySavedArtActivity saved = start(MySavedArtActivity.class);
        assertEquals(0, ((GridView) saved.findViewById(IdRes.savedGridView)).getAdapter().getCount());
    }

    @Test
    public void listsGoBackAsTheirCodeSays() {
        FavouriteActivity favourites = start(FavouriteActivity.class);
        // The two back buttons differ: favourites only finishes, while saved art also opens
        // MainActivity.
        assertTrue(favourites.findViewById(IdRes.backButton).performClick());
        assertTrue(favourites.isFinishing());
        MySavedArtActivity saved = start(MySavedArtActivity.class);
        assertTrue(saved.findViewById(IdRes.backButton).performClick());
        assertEquals(MainActivity.class.getName(), nextScreen(saved));
        assertTrue(saved.isFinishing());
    }

    @Test
    public void savedAndFavouritedImagesComeFirstAndOpen() throws Exception {
        // earlier.png is 10 pixels wide and dated 1,000,000 ms. The file the viewer saves must
        // sort ahead of it, and a width above 10 tells the two apart.
        write(downloads("Rangoli Designs"), "earlier.png", 10, 1_000_000L);
        write(downloads(THUMBS), "earlier.png", 10, 1_000_000L);
        ViewImage viewer = openViewerAt(2);
        assertTrue(viewer.findViewById(IdRes.saveButton).performClick());
        assertTrue(viewer.findViewById(IdRes.favouriteButton).performClick());

        Activity saved = openFromMainMenu(IdRes.savedArtButton, MySavedArtActivity.class);
        assertEquals(viewer.lastSavedPath, MySavedArtActivity.savedImagePaths.get(0));
        assertTrue(tapAndView(saved, IdRes.savedGridView, 0, ViewSavedImage.class) > 10);

        Activity favourites = openFromMainMenu(IdRes.favouritesButton, FavouriteActivity.class);
        // Two entries: earlier.png and the image just favourited.
        assertEquals(2, FavouriteActivity.imagePaths.size());
        assertTrue(tapAndView(favourites, IdRes.gridView, 0, ViewFavImage.class) > 10);
    }
}
