/*
 * Stand-in for androidx AppCompat, which no registry here serves: MainActivity calls only members
 * of the platform Activity, so this is that Activity under AppCompat's name.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
