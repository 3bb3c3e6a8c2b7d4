/*
 * Plays the quiz screen the way the options screen opens it, with difficulty 1 and operation 'X'.
 * The expected answer is read from quiz.rd.ans at quiz.xIndex, and a choice is pressed by touch or
 * click. Then the main looper is advanced 900 ms, which runs the delayed step that shows the next
 * question. The tests check the verdict, the score line, the equation text, answers repeated
 * within one question, the end after ten questions and the back button.
 */
package norvalix.keera;

import static norvalix.keera.OptionsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Index k in this array names the choice button used by choice(k).
     */
    private static final int[] CHOICES = {R.id.option0, R.id.option1, R.id.option2, R.id.option3};

    private act_test quiz;

    @Before
    public void open() {
        Intent fromOptions = new Intent(RuntimeEnvironment.getApplication(), act_test.class)
                .putExtra("difficulty", 1)
                .putExtra("operation", 'X');
        quiz = Robolectric.buildActivity(act_test.class, fromOptions).setup().get();
    }

    private Button choice(int k) {
        return quiz.findViewById(CHOICES[k]);
    }

    private boolean right(int k) {
        // Parses the button's label as an int and compares it with the answer for the question now
        // on screen, so its result changes once xIndex moves on.
        return Integer.parseInt(choice(k).getText().toString()) == quiz.rd.ans[quiz.xIndex];
    }

    /**
     * Needs a choice that matches the request: for true, one button holding the answer, which
     * RandomEngineTest checks through dummy_array; for false, one that does not. Otherwise k runs
     * past index 3 and CHOICES throws.
     */
    private int choiceThatIs(boolean rightAnswer) {
        int k = 0;
        while (right(k) != rightAnswer) {
            k++;
        }
        return k;
    }

    private String text(int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    private void waitForTheNextQuestion() {
        // idleFor moves the paused main looper's clock ahead and runs the tasks that come due, so
        // these tests rely on the next-question delay being at most 900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
    }

    @Test
    public void touchScoresARightAnswerAndShowsTheAnswerForAWrongOne() {
        // The first question is shown as q1[0], two spaces and "X"; later questions, checked
        // below, get a leading space and a single space instead.
        assertEquals(quiz.rd.q1[0] + "  X", text(R.id.equation_scr0));
        int k = choiceThatIs(true);
        tap(choice(k));
        assertEquals(" Correct !!!", text(R.id.result_scr));
        waitForTheNextQuestion();
        // After the wait, the result line no longer shows the verdict but the running score.
        assertEquals(" Score: 1", text(R.id.result_scr));
        assertEquals(" " + quiz.rd.q1[1] + " X", text(R.id.equation_scr0));
        assertEquals(" " + quiz.rd.q2[1] + " =", text(R.id.equation_scr1));

        k = choiceThatIs(false);
        tap(choice(k));
        // A wrong pick shows the right answer for question 1 and leaves the score at 1.
        assertEquals(" Wrong! Answer=" + quiz.rd.ans[1], text(R.id.result_scr));
        waitForTheNextQuestion();
        assertEquals(" Score: 1", text(R.id.result_scr));
    }

    @Test
    public void repeatedAnswersBeforeTheNextQuestionCountOnce() {
        int k = choiceThatIs(true);
        tap(choice(k));
        choice(k).performClick();
        tap(choice(k));
        waitForTheNextQuestion();
        assertEquals(" Score: 1", text(R.id.result_scr));
        assertEquals(1, quiz.xIndex);
    }

    @Test
    public void aClickOnAChoiceScoresLikeATouch() {
        // right(k) is checked before the click because the click moves xIndex to the next
        // question; if choices 1 and 3 held the right answers, the line would read " Score: 2".
        int score = 0;
        for (int k = 0; k < CHOICES.length; k++) {
            if (right(k)) {
                score++;
            }
            choice(k).performClick();
            waitForTheNextQuestion();
        }
        assertEquals(" Score: " + score, text(R.id.result_scr));
        assertEquals(4, quiz.xIndex);
    }

    @Test
    public void theTenthAnswerCompletesTheTestAndDisablesTheChoices() {
        // Choice 0 is pressed for all ten questions whatever it holds, so the final score is not
        // fixed and only its prefix is checked.
        for (int i = 0; i < 10; i++) {
            tap(choice(0));
            waitForTheNextQuestion();
        }
        assertEquals(" Test ", text(R.id.equation_scr0));
        assertEquals(" Complete ", text(R.id.equation_scr1));
        for (int k = 0; k < CHOICES.length; k++) {
            assertFalse(choice(k).isEnabled());
        }
        String finalScore = text(R.id.result_scr);
        assertTrue(finalScore.startsWith(" Score: "));

        // An eleventh press after completion must leave the final score unchanged.
        tap(choice(0));
        waitForTheNextQuestion();
        assertEquals(finalScore, text(R.id.result_scr));
    }

    @Test
    public void backClosesTheQuiz() {
        tap(quiz.findViewById(R.id.back_2_ops));

        assertTrue(quiz.isFinishing());
    }
}
