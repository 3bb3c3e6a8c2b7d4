/*
 * Starts the app from its manifest launch intent, sleeps until that activity finishes, then opens
 * the activity it started. It prints that activity's class and then walks its view tree, printing
 * the app-defined views as lines for manual inspection.
 */
package norvalix.keera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as a phone would: the launcher activity from the manifest, then,
 * once the splash is done, the screen it hands over to. Prints that screen and its controls.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher activity declared in the manifest, so this
        // follows whichever activity the manifest names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        // Unlike SplashTest, this wait has no time limit.
        while (!splash.isFinishing()) {
            Thread.sleep(10);
        }
        // The intent the splash started is reopened as a live activity, so it gets the extras the
        // splash put in it.
        Activity screen = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getShortClassName());
        // The class is loaded by the component's name. asSubclass throws ClassCastException if
        // that class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // Walks the tree depth first and prints only leaf views; containers are descended into but
        // never printed, even when they have an id.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        } else if (view.getId() > 0x7f000000) {
            String line = "  " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")";
            // Buttons extend TextView, so their labels are printed too.
            if (view instanceof TextView) {
                line += ": \"" + ((TextView) view).getText() + "\"";
            }
            // Radio buttons, check boxes and switches also show whether they are on.
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                line += " checked";
            }
            System.out.println(line);
        }
    }
}
