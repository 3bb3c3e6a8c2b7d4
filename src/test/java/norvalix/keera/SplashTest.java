/*
 * Creates the MobileMaths splash with create() only, then waits in real time until it finishes. It
 * checks that this happens in under 900 ms and that the next started activity is the options
 * screen.
 */
package norvalix.keera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void showsForHalfASecondThenOpensOptionsAndFinishes() throws Exception {
        MobileMaths splash = Robolectric.buildActivity(MobileMaths.class).create().get();
        // The timer has started by the time onCreate returns.
        long started = System.nanoTime();
        // Polls every 5 ms but stops after 5 seconds, so a splash that never finishes fails the
        // assertions below instead of hanging the test.
        while (!splash.isFinishing() && System.nanoTime() - started < 5_000_000_000L) {
            Thread.sleep(5);
        }
        long shownMillis = (System.nanoTime() - started) / 1_000_000;

        assertTrue(splash.isFinishing());
        // The 900 ms bound leaves room above the half second in the test name, and the message
        // reports the time measured.
        assertTrue("shown for " + shownMillis + " ms", shownMillis < 900);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(options.class.getName(), next.getComponent().getClassName());
    }
}
