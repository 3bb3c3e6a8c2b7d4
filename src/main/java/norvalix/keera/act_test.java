/*
 * Runs a ten-question multiple-choice quiz for the operator and difficulty passed in the launching
 * intent's extras. onCreate maps the operator character to an index, builds a random_engine from
 * it and the difficulty, and shows row 0. A row is made of the two operands from q1 and q2 and
 * four choices from dummy_array, which are checked against ans. Releasing a choice scores it,
 * marks the row as answered and calls handler_method, which 900 ms later moves xIndex on and
 * redraws the question, the choices and the score. xIndex, answeredIndex and score are state
 * shared by the listeners and the delayed advance.
 */
package norvalix.keera;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class act_test extends Activity implements View.OnClickListener
{

	/**
	 * Index handed to random_engine: 0 add, 1 subtract, 2 multiply, 3 divide, as assigned by the
	 * character tests in onCreate.
	 */
	int oprIndex;
	/**
	 * Operator character from the extras, also printed after the first operand.
	 */
	char opr;
	/**
	 * Count of correct answers; it is shown as " Score: n" only when a row is drawn, not straight
	 * after an answer.
	 */
	int score=0;
	/**
	 * Difficulty level from the extras, passed unchanged to random_engine.
	 */
	int difficulty;
	/**
	 * Row of the current question in q1, q2, ans and dummy_array; it runs from 0 to 10, and
	 * reaching 10 ends the test.
	 */
	int xIndex=0;
	/**
	 * Column of the first choice in a dummy_array row; it stays 0, so option k reads column k.
	 */
	int yIndex=0;
	// The row last answered, so a second answer before the advance neither scores nor advances.
	int answeredIndex=-1;
	/**
	 * Hold the choices first written to the buttons; later rows are written straight from
	 * dummy_array without updating these.
	 */
	int val0;
	int val1;
	int val2;
	int val3;
	AdView ad;


	String display;
	Button op0;
	Button op1;
	Button op2;
	Button op3;
	Button back_menu;
	TextView equ0;
	TextView equ1;
	TextView res;
	/**
	 * q1 and q2 hold the operands, ans the answers and dummy_array four choices per row, all
	 * indexed by xIndex.
	 */
	random_engine rd ;
	String d0;
	String d1;
	Bundle b;
	@Override
	public void onCreate(Bundle savedState) {

		super.onCreate(savedState);
		setContentView(R.layout.act);
		b=getIntent().getExtras();
		// These characters must match the ones options puts in the bundle, including 'X' for
		// multiply. Any other value leaves oprIndex at 0.
		opr=b.getChar("operation");
		if (opr=='+'){
			oprIndex=0;
		}
		else if (opr=='-'){
			oprIndex=1;
		}
		else if (opr=='X'){
			oprIndex=2;
		}
		else if (opr=='/'){
			oprIndex=3;
		}

		difficulty=b.getInt("difficulty");

		// Must be built before any view is filled, since every question and choice below reads its
		// arrays.
		rd = new random_engine(oprIndex,difficulty);	
		equ0=findViewById(R.id.equation_scr0);
		equ1=findViewById(R.id.equation_scr1);
		res=findViewById(R.id.result_scr);

		// Row 0 is drawn here; later rows are drawn by the delayed advance, with a leading space
		// and slightly different scaling.
		d0=Integer.toString(rd.q1[xIndex]);
		d1=Integer.toString(rd.q2[xIndex]);

		display=d0+"  "+opr;
		equ0.setText(display);
		equ0.setTextScaleX(3.0f);

		display=d1+" = ";
		equ1.setText(display);
		equ1.setTextScaleX(3.0f);

		display=" Score: "+score;
		res.setText(display);
		res.setTextScaleX(2.5f);

		op0=findViewById(R.id.option0);
		op0.setOnTouchListener(new View.OnTouchListener() {

			// Pressing shows s_button, and releasing restores button and judges the answer.
			// Returning true consumes every event, so the button's own click handling does not
			// run.
			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					op0.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					op0.setBackgroundResource(R.drawable.button);
					// A second release on a row already answered stops here, so it neither scores
					// again nor schedules a second advance that would skip a question.
					if (answeredIndex==xIndex) break;
					answeredIndex=xIndex;

					// Correct when this button's column equals ans for the row; for example, a row
					// with ans 12 and 12 in column 0 adds one to score.
					if (rd.dummy_array[xIndex][yIndex]==rd.ans[xIndex]){
						score++;

						display=" Correct !!!";
						res.setText(display);
						res.setTextScaleX(2.0f);
					}
					else
					{
						display=" Wrong! Answer="+rd.ans[xIndex];
						res.setText(display);
						res.setTextScaleX(2.0f);

					}
					// The feedback text stays until the advance 900 ms later replaces it with the
					// score.
					handler_method();
					break;
				}
				}

				return true;
			}   
		});

		val0 = rd.dummy_array[xIndex][yIndex];
		op0.setText(Integer.toString(val0));
		op0.setTextScaleX(2.1f);

		op1=findViewById(R.id.option1);
		op1.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					op1.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					op1.setBackgroundResource(R.drawable.button);
					if (answeredIndex==xIndex) break;
					answeredIndex=xIndex;

					if (rd.dummy_array[xIndex][yIndex+1]==rd.ans[xIndex]){
						score++;

						display=" Correct !!!";
						res.setText(display);
						res.setTextScaleX(2.5f);
					}
					else{
						display=" Wrong! Answer="+rd.ans[xIndex];
						res.setText(display);
						res.setTextScaleX(2.0f);

					}
					handler_method();
					break;
				}
				}

				return true;
			}   
		});

		val1 = rd.dummy_array[xIndex][yIndex+1];
		op1.setText(Integer.toString(val1));
		op1.setTextScaleX(2.1f);

		op2=findViewById(R.id.option2);
		op2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					op2.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					op2.setBackgroundResource(R.drawable.button);
					if (answeredIndex==xIndex) break;
					answeredIndex=xIndex;

					if (vw.getId()==R.id.option2 && rd.dummy_array[xIndex][yIndex+2]==rd.ans[xIndex]){
						score++;

						display=" Correct !!!";

						res.setText(display);
						res.setTextScaleX(2.2f);
					}
					else{

						display=" Wrong! Answer="+rd.ans[xIndex];
						res.setText(display);
						res.setTextScaleX(2.0f);

					}
					handler_method();
					break;
				}
				}

				return true;
			}   
		});

		val2 = rd.dummy_array[xIndex][yIndex+2];
		op2.setText(Integer.toString(val2));
		op2.setTextScaleX(2.1f);

		op3=findViewById(R.id.option3);
		op3.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					op3.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					op3.setBackgroundResource(R.drawable.button);
					if (answeredIndex==xIndex) break;
					answeredIndex=xIndex;

					if (rd.dummy_array[xIndex][yIndex+3]==rd.ans[xIndex]){
						score++;

						display=" Correct !!!";
						res.setText(display);
						res.setTextScaleX(2.2f);
					}
					else
					{
						display=" Wrong! Answer="+rd.ans[xIndex];
						res.setText(display);
						res.setTextScaleX(2.0f);

					}
					handler_method();
					break;
				}
				}

				return true;
			}   
		});

		val3 = rd.dummy_array[xIndex][yIndex+3];
		op3.setText(Integer.toString(val3));
		op3.setTextScaleX(2.1f);

		back_menu=findViewById(R.id.back_2_ops);
		back_menu.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					back_menu.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					back_menu.setBackgroundResource(R.drawable.button);
					// finish() returns to the options screen that started this test; the score is
					// not passed back.
					finish();
					break;
				}
				}

				return true;
			}   
		});
		back_menu.setTextScaleX(2.1f);

		ad = findViewById(R.id.ad1);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads a banner into the ad1 view with a default request.
		ad.loadAd(adRequest);

	}


	/**
	 * Judges an answer by which view was tapped, as the touch listeners do, and inlines the same
	 * 900 ms advance as handler_method. The back button and an already answered row are ignored.
	 * Each branch needs both the view id and that column to equal ans; any other case falls
	 * through to Wrong.
	 */
	@Override
	public void onClick(View v) {
		// Binds to the looper of the calling thread, so when called from a UI callback the
		// Runnable runs on the main thread, where it may change views.
		Handler han=new Handler();

		if (v.getId()!=back_menu.getId() && answeredIndex!=xIndex)
		{
			answeredIndex=xIndex;
			if (v.getId()==op0.getId() && rd.dummy_array[xIndex][yIndex]==rd.ans[xIndex]){
				score++;

				display=" Correct !!!";

				res.setText(display);
				res.setTextScaleX(2.5f);
			}
			else if(v.getId()==R.id.option1 && rd.dummy_array[xIndex][yIndex+1]==rd.ans[xIndex]){
				score++;
				display=" Correct !!!";

				res.setText(display);
				res.setTextScaleX(2.5f);
			}
			else if(v.getId()==R.id.option2 && rd.dummy_array[xIndex][yIndex+2]==rd.ans[xIndex]){
				score++;

				display=" Correct !!!";
				res.setText(display);
				res.setTextScaleX(2.2f);
			}
			else if(v.getId()==R.id.option3 && rd.dummy_array[xIndex][yIndex+3]==rd.ans[xIndex]){
				score++;

				display=" Correct !!!";
				res.setText(display);
				res.setTextScaleX(2.2f);
			}
			else{
				display=" Wrong! Answer="+rd.ans[xIndex];
				res.setText(display);
				res.setTextScaleX(2.5f);
			}

			han.postDelayed(new Runnable(){

				@Override
				public void run() {
					// Keeps xIndex from passing 10 even if more advances are pending.
					if (xIndex<10){
						xIndex++;
						op0.setText(Integer.toString(rd.dummy_array[xIndex][yIndex]));
						op0.setTextScaleX(2.1f);

						op1.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+1]));
						op1.setTextScaleX(2.1f);

						op2.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+2]));
						op2.setTextScaleX(2.1f);

						op3.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+3]));
						op3.setTextScaleX(2.1f);

						d0=Integer.toString(rd.q1[xIndex]);
						d1=Integer.toString(rd.q2[xIndex]);

						display=" "+d0+" "+opr;
						equ0.setText(display);
						equ0.setTextScaleX(3.1f);
						display=" "+d1+" ="; 
						equ1.setText(display);
						equ1.setTextScaleX(3.1f);

						display=" Score: "+score;
						res.setText(display);
						res.setTextScaleX(2.2f);
						// True only at xIndex 10, once ten rows (0 to 9) have been asked.
						if (xIndex>9){
							equ0.setText(" Test ");
							equ0.setTextScaleX(3.1f);
							equ1.setText(" Complete ");
							equ1.setTextScaleX(3.1f);
							op0.setEnabled(false);
							op1.setEnabled(false);
							op2.setEnabled(false);
							op3.setEnabled(false);
						}
					}
				}

			}, 900);		
		}
	}


	/**
	 * Moves to the next question 900 ms after an answer. Each answered row schedules one advance.
	 */
	void handler_method(){

		// Created on the main thread by the touch listeners, so the delayed Runnable may update
		// the views directly.
		Handler han=new Handler();
		han.postDelayed(new Runnable(){

			@Override
			public void run() {
				// For example, answering row 9 moves xIndex to 10 and draws row 10, then the check
				// below ends the test; with xIndex already at 10 nothing changes. The arrays need
				// at least 11 rows for these reads.
				if (xIndex<10){
					xIndex++;
					op0.setText(Integer.toString(rd.dummy_array[xIndex][yIndex]));
					op0.setTextScaleX(2.1f);

					op1.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+1]));
					op1.setTextScaleX(2.1f);

					op2.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+2]));
					op2.setTextScaleX(2.1f);

					op3.setText(Integer.toString(rd.dummy_array[xIndex][yIndex+3]));
					op3.setTextScaleX(2.1f);

					d0=Integer.toString(rd.q1[xIndex]);
					d1=Integer.toString(rd.q2[xIndex]);

					display=" "+d0+" "+opr;
					equ0.setText(display);
					equ0.setTextScaleX(3.1f);

					display=" "+d1+" =";
					equ1.setText(display);
					equ1.setTextScaleX(3.1f);

					// The score appears here, after the Correct or Wrong text has shown for 900
					// ms.
					display=" Score: "+score;
					res.setText(display);
					res.setTextScaleX(2.2f);
					// Row 10's choices are loaded into the buttons but never asked: its question
					// is replaced with Test Complete and all four answer buttons are disabled.
					if (xIndex>9){
						equ0.setText(" Test ");
						equ0.setTextScaleX(3.1f);
						equ1.setText(" Complete ");
						equ1.setTextScaleX(3.1f);
						op0.setEnabled(false);
						op1.setEnabled(false);
						op2.setEnabled(false);
						op3.setEnabled(false);
					}
				}
			}

		},900);
	}

	
}
