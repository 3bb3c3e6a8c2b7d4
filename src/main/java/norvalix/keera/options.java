/*
 * Lets the user choose a difficulty and an operation with two radio groups and starts the quiz
 * with them. onCheckedChanged records each choice in difficulty and opr, which start as easy and
 * '+'. Releasing Start packs both into a Bundle under the keys "difficulty" and "operation", which
 * act_test reads, and starts it. The operator characters, including 'X' for multiply, must match
 * the ones act_test tests.
 */
package norvalix.keera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class options extends Activity implements RadioGroup.OnCheckedChangeListener{

    /**
     * Difficulty codes sent as the "difficulty" int; act_test passes them unchanged to
     * random_engine.
     */
    final int easy=0;
	final int medium=1;
	final int hard=2;

	/**
	 * Same order as the oprIndex that act_test derives from the operator character.
	 */
	final int add=0;
	final int minus=1;
	final int mul=2;
	final int div=3;
	int difficulty=easy;
	char opr='+';
	protected static random_engine rd;

	RadioGroup diffR;
	RadioGroup oprR;
	Button startB;
	Button exitB;
	Intent  newintent;
	/**
	 * Reused on every start; putInt and putChar overwrite the same two keys, so each launch
	 * carries the current choices.
	 */
	Bundle 	b;
	AdView ad ;


	@Override
	public void onCreate(Bundle savedState){

		super.onCreate(savedState);
		setContentView(R.layout.option);
		b=new Bundle();

		startB=findViewById(R.id.start);
		startB.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {

				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					startB.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					startB.setBackgroundResource(R.drawable.blk_button);
					// A new intent on each release gives the test the choices current at that
					// moment.
					newintent =new Intent(options.this,act_test.class) ;
					b.putInt("difficulty", difficulty);
					b.putChar("operation", opr);
					newintent.putExtras(b);
					startActivity(newintent);
					break;
				}
				}

				return true;
			}   
		});

		exitB=findViewById(R.id.exit);
		exitB.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View vw, MotionEvent mtn) {
				switch(mtn.getAction())
				{
				case MotionEvent.ACTION_DOWN:
				{
					exitB.setBackgroundResource(R.drawable.s_button);
					break;
				}
				case MotionEvent.ACTION_UP:
				{
					exitB.setBackgroundResource(R.drawable.blk_button);
					// Closes this screen; the splash finished itself after opening it, so it is
					// not returned to.
					finish();
					break;
				}
				}

				return true;
			}   
		});


		diffR=findViewById(R.id.difficulty);

		diffR.setOnCheckedChangeListener(this);

		oprR=findViewById(R.id.ops_group);
		oprR.setOnCheckedChangeListener(this);

		// Create an ad.
		ad = findViewById(R.id.add0);
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);

	}
	/**
	 * Both groups share this listener, and the group decides which field changes. An id that
	 * matches no button, such as -1 when a group is cleared, leaves the earlier choice in place.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if(group==diffR){
			if(checkedId==R.id.easy){
				difficulty=easy;
			}
			if(checkedId==R.id.medium){
				difficulty=medium;
			}
			if(checkedId==R.id.hard){
				difficulty=hard;
			}
		}
		if(group==oprR)
		{
			if(checkedId==R.id.add){
				opr='+';
			}
			if(checkedId==R.id.sub){
				opr='-';
			}
			if(checkedId==R.id.mul){
				opr='X';
			}
			if(checkedId==R.id.div){
				opr='/';
			}
		}
	}  
}
