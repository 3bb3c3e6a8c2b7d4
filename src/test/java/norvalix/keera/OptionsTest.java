/*
 * Drives the options screen under Robolectric and checks what it hands to the quiz: level and
 * operator buttons are clicked, the start or exit button is tapped, and the intent sent to
 * act_test is read for its "difficulty" int and "operation" char extras. A fresh screen is built
 * before each test. The tap helper is also imported by QuizTest, so both suites press buttons
 * through touch events.
 */
package norvalix.keera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

    private options screen;

    /** A finger down and up on the view, as a phone delivers a tap. */
    static void tap(View view) {
        // Both events share one down time and event time and hit point (1,1) inside the view, so
        // the view sees a touch, not a bare performClick.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Before
    public void open() {
        // setup() runs the whole create, start and resume sequence, so the views exist and take
        // touches.
        screen = Robolectric.buildActivity(options.class).setup().get();
    }

    private Intent start() {
        tap(screen.findViewById(R.id.start));
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to
        // start() sees only the intent from its own tap.
        Intent test = shadowOf(screen).getNextStartedActivity();
        assertEquals(act_test.class.getName(), test.getComponent().getClassName());
        return test;
    }

    @Test
    public void startWithoutAChoiceSendsTheDefaults() {
        Intent test = start();

        // The fallbacks -1 and ' ' differ from the expected 0 and '+', so a missing extra fails
        // instead of passing as a default.
        assertEquals(0, test.getIntExtra("difficulty", -1));
        assertEquals('+', test.getCharExtra("operation", ' '));
    }

    @Test
    public void startSendsThePickedDifficultyAndOperator() {
        // One screen is reused across rounds, so each round's picks replace the last; round 0
        // sends medium with sub as 1 and '-', and the last round picks easy and add again to check
        // explicit defaults.
        int[] levels = {R.id.medium, R.id.hard, R.id.easy, R.id.easy};
        int[] operators = {R.id.sub, R.id.mul, R.id.div, R.id.add};
        int[] difficulties = {1, 2, 0, 0};
        char[] operations = {'-', 'X', '/', '+'};
        for (int i = 0; i < levels.length; i++) {
            screen.findViewById(levels[i]).performClick();
            screen.findViewById(operators[i]).performClick();

            Intent test = start();

            assertEquals(difficulties[i], test.getIntExtra("difficulty", -1));
            assertEquals(operations[i], test.getCharExtra("operation", ' '));
        }
    }

    @Test
    public void exitFinishes() {
        tap(screen.findViewById(R.id.exit));

        // Exit must finish the screen and start no other activity.
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
