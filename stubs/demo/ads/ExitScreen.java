/* Stand-in for the ad library's exit screen: it shows no ad and ends the app's task. */
package demo.ads;

import android.app.Activity;
import android.os.Bundle;

public class ExitScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
