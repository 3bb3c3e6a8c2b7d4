/*
 * Builds a set of 11 arithmetic questions in one constructor call, chosen by an operation code and
 * a difficulty code. Operands are drawn at random for the difficulty, answers are computed from
 * them, and for subtraction or division the operands are rearranged so each answer is a whole
 * number. Each question then gets four choices, one of which is its answer.
 */
package norvalix.keera;

import java.util.Random;

public class random_engine {

    /**
     * Codes compared against the diff argument; any other value leaves q1, q2 and ans all zero.
     */
    private final int easy = 0,medium = 1,hard = 2;
    /**
     * Codes compared against the opr argument; any other value leaves ans all zero.
     */
    private final int add = 0,minus = 1,mul = 2,div = 3;
    Random rr = new Random();

    private int opr;
    private int diff;
    protected int [] q1;
    protected int [] q2;
    protected int [] ans;

    // Private Uses

    private int seed_easy;
    private int seed_medium;
    private int seed_hard;

    protected int dummy_array[][];

    random_engine (int opr, int diff){
        this.opr = opr;
        this.diff = diff;

        q1 =new int [11];
        q2 = new int[q1.length];

        ans = new int [q1.length];

        // nextInt(10) gives 0 to 9 and 0 is replaced by 9, so seed_easy ranges from 1 to 9.
        seed_easy = rr.nextInt(10);
        if(seed_easy == 0){
            seed_easy = 9;
        }
        seed_medium = seed_easy+10;
        seed_hard = seed_easy+243;

        if (diff == easy){
            for (int i = 0; i < q1.length; i++) {
                // With seed_easy in 1..9, each easy operand falls in 10..98.
                q1[i] = seed_easy + 9 + rr.nextInt(81);
                q2[i] = seed_easy + 9 + rr.nextInt(81);
            }
        } else if (diff == medium) {
            for (int i = 0; i < q1.length; i++) {
                // seed_medium is 11..19, so each medium operand falls in 110..998.
                q1[i] = seed_medium + 99 + rr.nextInt(881);
                q2[i] = seed_medium + 99 + rr.nextInt(881);
            }
        } else if (diff == hard) {
            for (int i = 0; i < q1.length; i++) {
                // seed_hard is 244..252, so each hard operand falls in 1243..2997, and their
                // product stays well within int range.
                q1[i] = seed_hard + 999 + rr.nextInt(1747);
                q2[i] = seed_hard + 999 + rr.nextInt(1747);
            }
        }
        if (opr == add || opr == minus){
            for (int i = 0; i < ans.length; i++) {
                ans[i] = q1[i] + q2[i];
            }

            // Subtraction: the sum becomes the first operand and the original first operand the answer
            if (opr == minus){
                // Example: q1=20, q2=15 gives sum 35, so the question becomes 35 minus 15 with
                // answer 20, never negative.
                int[] tmp = new int[q1.length];
                for (int i = 0; i < ans.length; i++) {
                    tmp[i] = q1[i];
                    q1[i] = ans[i];
                    ans[i] = tmp[i];
                }
            }
        }
        if (opr == mul || opr == div){
            for (int i = 0; i < ans.length; i++) {
                ans[i] = q1[i] * q2[i];
            }
            // Division: the product becomes the dividend and the original first operand the answer
            if (opr == div){
                // Example: q1=12, q2=15 gives product 180, so the question becomes 180 divided by
                // 15 with answer 12, always exact.
                int[] tmp = new int[q1.length];
                for (int i = 0; i < q1.length; i++) {
                    tmp[i] = q1[i];
                    q1[i] = ans[i];
                    ans[i] = tmp[i];
                }
            }
        }

        // Four choices per question, with the correct answer placed at a random position
        dummy_array = new int[q1.length][4];
        for (int i = 0; i < q1.length; i++) {
            for (int j = 0; j < 4; j++) {
                // Each choice takes the answer at a random index from 0 to 9 and adds i plus j,
                // for example ans[7]=50 with i=3, j=2 gives 55.
                dummy_array[i][j] = ans[rr.nextInt(10)] + i + j;
            }
            // Overwrites one of the four slots, chosen at random, so the correct answer appears at
            // least once.
            dummy_array[i][rr.nextInt(4)] = ans[i];
        }



    }

}
