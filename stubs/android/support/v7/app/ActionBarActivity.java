/*
 * Stand-in for the old support library's ActionBarActivity, which no registry here serves.
 * It only hands on to android.app.Activity; the platform theme gives the action bar.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Unlike the support class, this provides no getSupportActionBar.
 */
public class ActionBarActivity extends Activity {
}
