/*
 * Runs all three launcher screens, MainActivity, foot and others, through shared checks: first
 * design shown, progress dialog, saving a JPEG and setting the wallpaper. Its static helpers start
 * a screen, find its pager, click a button and read the design on the page in view.
 * MainActivityTest imports and reuses these helpers.
 */
package com.zensarel.mehandidesigns87;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

/** The three screens, each started as Android starts it from its launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * The order matters: eachScreenStartsOnItsFirstDesign matches index i here with the expected
     * counts 44, 30 and 37.
     */
    static final List<Class<? extends Activity>> SCREENS =
            Arrays.asList(MainActivity.class, foot.class, others.class);

    static Activity start(Class<? extends Activity> screen) {
        // setup() runs the lifecycle through resume and makes the window visible, so the pager's
        // views are attached before tests query them.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static int[] designs(Activity screen) {
        // Reads the field by name, so one helper serves all three screen classes.
        return ReflectionHelpers.getField(screen, "imageArra");
    }

    static ViewPager pager(Activity screen) {
        return (ViewPager) screen.findViewById(R.id.view_pager);
    }

    static void click(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        // Runs the work the click posted to the main looper, so page moves and toasts have taken
        // effect before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The design on the page in view: ViewPager lays page i out i pager widths from the left. */
    static int shownDesign(Activity screen) {
        ViewPager pager = pager(screen);
        // Pager children are not indexed by item, so the page is found by its offset. With a width
        // of 480 and item 2, the page sits at left 960.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                // Gives the resource id that setImageResource was given, which callers compare
                // with an imageArra entry.
                return shadowOf(((ImageView) page).getDrawable()).getCreatedFromResId();
            }
        }
        // Reached when no child sits at the current item's offset, for example when layout has not
        // happened.
        throw new AssertionError("no page laid out for item " + pager.getCurrentItem());
    }

    @Test
    public void eachScreenStartsOnItsFirstDesign() {
        // The counts are gathered first so that one assertion compares all three screens at once.
        int[] counts = new int[3];
        for (int i = 0; i < 3; i++) {
            Activity screen = start(SCREENS.get(i));
            counts[i] = pager(screen).getAdapter().getCount();
            assertEquals(0, pager(screen).getCurrentItem());
            assertEquals(designs(screen)[0], shownDesign(screen));
        }
        assertArrayEquals(new int[] {44, 30, 37}, counts);
    }

    @Test
    public void mainScreenShowsProgressDialogUntilTaskEnds() {
        // Holding the AsyncTask's background work keeps the dialog open long enough to be
        // observed.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog);
        assertEquals("Retrieving data...", shadowOf(dialog).getTitle());
        assertTrue(dialog.isShowing());

        // runAll finishes the background step, and idle then delivers the post-execute callback
        // that must dismiss the dialog.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveWritesTheDesignInViewAsJpeg() throws Exception {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = start(type);
            pager(screen).setCurrentItem(2);
            click(screen, R.id.savepic);

            // The file name is the design's resource id, so page 2 must produce imageArra[2] +
            // ".jpg" in the Mehndi folder.
            File saved = new File(Environment.getExternalStorageDirectory(),
                    "Mehndi/" + designs(screen)[2] + ".jpg");
            byte[] bytes = Files.readAllBytes(saved.toPath());
            // The bytes 0xFF 0xD8 are the JPEG start-of-image marker.
            assertEquals(type + " wrote no JPEG", (byte) 0xFF, bytes[0]);
            assertEquals((byte) 0xD8, bytes[1]);
            assertEquals("Design Saved", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void saveReportsAFileInTheWayOfTheFolder() throws Exception {
        // A plain file named Mehndi blocks the folder from being created, so the save must fail
        // and report the exception in a toast.
        File blocker = new File(Environment.getExternalStorageDirectory(), "Mehndi");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        Activity screen = start(MainActivity.class);
        pager(screen).setCurrentItem(1);
        click(screen, R.id.savepic);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("java.io.FileNotFoundException"));
        // The blocking file must still be an empty regular file, so the failed save neither
        // replaced it nor wrote into it.
        assertTrue(blocker.isFile());
        assertEquals(0, blocker.length());
    }

    @Test
    public void wallpaperIsTheDesignInView() {
        for (Class<? extends Activity> type : SCREENS) {
            Activity screen = start(type);
            pager(screen).setCurrentItem(3);
            click(screen, R.id.wallpic);

            assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
            // Reads the resource id that the wallpaper shadow recorded for the home screen.
            int wallpaper = ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, "homeScreenResId");
            assertEquals(type.getSimpleName(), designs(screen)[3], wallpaper);
        }
    }
}
