/*
 * Builds random_engine directly, with no Android runner, for each operator code 0 to 3 and
 * difficulty 0 to 2, and checks its ten questions. For each question it checks that ans is the
 * operator applied to q1 and q2, that division is exact, that the answer appears among its
 * dummy_array choices, and that q2 stays within the range set by the difficulty.
 */
package norvalix.keera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RandomEngineTest {

    /**
     * The operator codes as this test passes them to the constructor's first argument.
     */
    private static final int ADD = 0, MINUS = 1, MUL = 2, DIV = 3;

    @Test
    public void eachAnswerIsWhatItsOperatorGivesAndStandsAmongItsChoices() {
        for (int opr = ADD; opr <= DIV; opr++) {
            for (int diff = 0; diff < 3; diff++) {
                random_engine rd = new random_engine(opr, diff);
                for (int i = 0; i < 10; i++) {
                    int a = rd.q1[i], b = rd.q2[i];
                    int expected = opr == ADD ? a + b : opr == MINUS ? a - b : opr == MUL ? a * b : a / b;
                    assertEquals(expected, rd.ans[i]);
                    if (opr == DIV) {
                        // Checking a % b == 0 keeps integer division from passing on a truncated
                        // quotient; 84 / 12 = 7 passes, 85 / 12 would not.
                        assertEquals(0, a % b);
                    }
                    int answer = rd.ans[i];
                    // The answer must appear in its row of choices, which QuizTest's
                    // choiceThatIs(true) relies on.
                    assertTrue(Arrays.stream(rd.dummy_array[i]).anyMatch(choice -> choice == answer));
                }
            }
        }
    }

    @Test
    public void eachDifficultyKeepsTheSecondOperandInItsRange() {
        // Inclusive bounds for q2 only, one pair per difficulty 0, 1 and 2.
        int[][] ranges = {{10, 98}, {110, 998}, {1243, 2997}};
        for (int diff = 0; diff < ranges.length; diff++) {
            for (int run = 0; run < 50; run++) {
                // run % 4 cycles the operator code, so over 50 runs codes 0 and 1 get 13 runs and
                // codes 2 and 3 get 12.
                random_engine rd = new random_engine(run % 4, diff);
                for (int i = 0; i < 10; i++) {
                    assertTrue(rd.q2[i] >= ranges[diff][0] && rd.q2[i] <= ranges[diff][1]);
                }
            }
        }
    }
}
