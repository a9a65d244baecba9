/*
 * Starts the main screen and checks two things: its left and right buttons move the pager one page
 * at a time and stop at the first and last page, and the back button goes through the interstitial
 * ad path and then finishes the screen.
 */
package com.zensarel.mehandidesigns87;

import static com.zensarel.mehandidesigns87.ScreensTest.click;
import static com.zensarel.mehandidesigns87.ScreensTest.pager;
import static com.zensarel.mehandidesigns87.ScreensTest.shownDesign;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own freshly
     * started screen.
     */
    private final MainActivity screen = (MainActivity) ScreensTest.start(MainActivity.class);

    /**
     * Checks both the pager's index and the design actually laid out at that index. A page switch
     * that updated only one of them would fail here.
     */
    private void assertInView(int page) {
        assertEquals(page, pager(screen).getCurrentItem());
        assertEquals(screen.imageArra[page], shownDesign(screen));
    }

    @Test
    public void buttonsStepOnePageAndStopAtTheEnds() {
        // Pressing left on page 0 must leave the pager on page 0, which checks the lower bound.
        click(screen, R.id.slideleft);
        assertInView(0);
        click(screen, R.id.slideright);
        assertInView(1);
        click(screen, R.id.slideright);
        assertInView(2);
        click(screen, R.id.slideleft);
        assertInView(1);

        // The main screen has 44 designs, so index 43 is the last page, and pressing right there
        // must not move the pager.
        pager(screen).setCurrentItem(43);
        click(screen, R.id.slideright);
        assertInView(43);
    }

    @Test
    public void backPressShowsTheInterstitialLoadsTheNextAndFinishes() {
        // Setup must already have loaded an ad, or the back press would take the not-loaded
        // branch.
        assertTrue(screen.mInterstitialAd.isLoaded());
        screen.onBackPressed();

        // Shown: the loaded branch ran; the closed ad's listener loaded the next one.
        assertEquals(1, ShadowLog.getLogsForTag("textservices").size());
        // show() clears the loaded flag before it calls onAdClosed, so true here can only come
        // from a fresh loadAd.
        assertTrue(screen.mInterstitialAd.isLoaded());
        assertTrue(screen.isFinishing());
    }
}
