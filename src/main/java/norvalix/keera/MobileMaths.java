package norvalix.keera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MobileMaths extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Runs off the UI thread so the splash layout can draw while this waits, then hands over
        // to the options screen.
        Thread timer =new Thread()
        {
            int waitTime=0;
            final int welcomeScreenDisplayTime=500;
            public void run()
            {
                try
                {
                    super.run();
                    // Five passes of 100 ms, each adding 100 to waitTime (500 / 5), so the splash
                    // shows for about 500 ms.
                    while(waitTime<welcomeScreenDisplayTime)
                    {
                        sleep(100);
                        waitTime+=(welcomeScreenDisplayTime/5);
                    }
                }
                catch (Exception e)
                {
                    System.out.println("EXc="+e);
                }
                finally
                {
                    // In finally, so the options screen still opens if the sleep is interrupted,
                    // unless Back has closed the splash or a rotation has replaced it.
                    if (!isFinishing() && !isDestroyed())
                    {
                        Intent opt_intent = new Intent (MobileMaths.this, options.class);
                        startActivity(opt_intent);
                    }
                    // Removes the splash from the back stack, so Back from options does not return
                    // here.
                    finish();
                }

            }
        };
        timer.start();
    }

    
}
