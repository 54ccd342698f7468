/*
 * These tests launch the Diwali category grid under Robolectric, tap one of its cells, and build
 * the ViewImage activity from the intent the grid started. Each test then checks one behaviour of
 * that viewer: paging, saving, favouriting, sharing, navigation, path creation or stream reading.
 * The static helpers downloads, openViewerAt and heldOpen are package-visible, while start,
 * nextScreen and waitFor come from the other screen tests.
 */
package com.example.rangolidesignidea;

import static com.example.rangolidesignidea.CategoryGridsTest.waitFor;
import static com.example.rangolidesignidea.MenuScreensTest.nextScreen;
import static com.example.rangolidesignidea.MenuScreensTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import q3.IdRes;

/**
 * ViewImage as a category screen opens it: it pages through that folder from the tapped image, and
 * saves, favourites and shares the page it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewImageTest {

    /**
     * Resolves folder under the public Downloads directory, so a name with slashes gives a nested
     * path; tests compare the viewer's files against it.
     */
    static File downloads(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
    }

    /** Opens the Diwali category and taps its cell at position. */
    static ViewImage openViewerAt(int position) {
        _8DiwaliRangoli_Activity grid = start(_8DiwaliRangoli_Activity.class);
        GridView gridView = grid.findViewById(IdRes.image_grid);
        // A null view is passed and position doubles as the row id, which is enough to fire the
        // grid's item listener.
        gridView.performItemClick(null, position, position);
        // The viewer is built from the exact intent the grid launched, and setup() runs it through
        // create, start and resume so it reads that intent's extras.
        return Robolectric.buildActivity(ViewImage.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    @Test
    public void viewerPagesThroughTheFolderFromTheTappedImage() throws Exception {
        ViewImage viewer = openViewerAt(2);
        // The folder holds three images, and the pager opens on the tapped position, 2, rather
        // than on the first page.
        assertEquals(3, viewer.viewPager.getAdapter().getCount());
        assertEquals(2, viewer.viewPager.getCurrentItem());
        ImageView page = (ImageView) viewer.pageViews.get(2);
        // Glide shows the placeholder first, then the asset's own bitmap.
        waitFor(() -> page.getDrawable() != null && shadowOf(page.getDrawable()).getCreatedFromResId() == -1);
    }

    /** Whether this process still has the file open, as its descriptors in /proc/self/fd show. */
    static boolean heldOpen(File file) throws IOException {
        // Each entry in /proc/self/fd is a symlink to what that descriptor has open; comparing
        // against the canonical path lets a match survive symlinked directories.
        try (DirectoryStream<Path> descriptors = Files.newDirectoryStream(Paths.get("/proc/self/fd"))) {
            for (Path descriptor : descriptors) {
                // A descriptor can close between the listing and the link read; that entry is
                // skipped instead of failing the check.
                try {
                    if (Files.readSymbolicLink(descriptor).toString().equals(file.getCanonicalPath())) {
                        return true;
                    }
                } catch (IOException closedMeanwhile) {
                }
            }
        }
        return false;
    }

    @Test
    public void saveWritesTheShownImageUnderDownloads() throws Exception {
        ViewImage viewer = openViewerAt(1);
        assertTrue(viewer.findViewById(IdRes.saveButton).performClick());
        // Saving records its target in lastSavedPath, which is how the test finds the file.
        File saved = new File(viewer.lastSavedPath);
        assertEquals(downloads("Rangoli Designs"), saved.getParentFile());
        assertTrue(saved.length() > 0);
        // The file must be non-empty and no longer open, so the write stream has been closed.
        assertFalse(heldOpen(saved));
        // The message joins text and path with no space, and the match is exact.
        assertEquals("Your pic Is Stored In" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteWritesTheShownImageIntoTheThumbFolder() {
        ViewImage viewer = openViewerAt(0);
        assertTrue(viewer.findViewById(IdRes.favouriteButton).performClick());
        // Exactly one thumbnail is expected, so one click writes one file.
        File[] thumbs = downloads("Android/media/com.example.rangolidesignidea/Design/thumb").listFiles();
        assertEquals(1, thumbs.length);
        assertTrue(thumbs[0].length() > 0);
        assertEquals("Favourite Image", ShadowToast.getTextOfLatestToast());
    }

    /** The share listener is set once the pager has laid out, which setup() lets it do. */
    @Test
    public void shareSendsTheShownImageThroughMediaStore() throws Exception {
        ViewImage viewer = openViewerAt(1);
        assertTrue(viewer.findViewById(IdRes.shareButton).performClick());
        // The viewer starts a chooser, which wraps the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        byte[] head = new byte[3];
        // The shared Uri must be readable through the content resolver, and its first three bytes
        // must equal the fixed header below.
        assertEquals(3, viewer.getContentResolver().openInputStream(image).read(head));
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF}, head);
    }

    @Test
    public void homeOpensTheMainMenuAndBackLeaves() {
        ViewImage viewer = openViewerAt(0);
        assertTrue(viewer.findViewById(IdRes.homeButton).performClick());
        assertEquals(MainActivity.class.getName(), nextScreen(viewer));
        assertTrue(viewer.isFinishing());

        // A fresh viewer is needed because the first one is already finishing.
        ViewImage other = openViewerAt(0);
        assertTrue(other.findViewById(IdRes.backArrow).performClick());
        assertTrue(other.isFinishing());
    }

    @Test
    public void savePathsAreTimestampedInTheirFolders() {
        ViewImage viewer = openViewerAt(0);
        // Creating the save path also stores it in lastSavedPath.
        String path = viewer.createSavePath();
        assertEquals(path, viewer.lastSavedPath);
        // The expected name is thirteen digits plus .jpg directly inside the save folder; the path
        // itself is the failure message.
        assertTrue(path, path.matches(downloads("Rangoli Designs").getAbsolutePath() + "/\\d{13}\\.jpg"));

        File thumb = viewer.createThumbFile();
        File folder = downloads("Android/media/com.example.rangolidesignidea/Design/thumb");
        assertEquals(folder, thumb.getParentFile());
        // Creating the thumbnail file also creates its folder.
        assertTrue(folder.isDirectory());
        assertTrue(thumb.getName(), thumb.getName().matches("\\d{13}\\.jpg"));
    }

    @Test
    public void readStreamJoinsTheLinesWithoutBreaks() {
        ViewImage viewer = openViewerAt(0);
        // Both the \n and the \r\n line endings are dropped, and empty input yields an empty
        // string.
        assertEquals("onetwothree", viewer.readStream(new ByteArrayInputStream("one\ntwo\r\nthree\n".getBytes())));
        assertEquals("", viewer.readStream(new ByteArrayInputStream(new byte[0])));
    }
}
