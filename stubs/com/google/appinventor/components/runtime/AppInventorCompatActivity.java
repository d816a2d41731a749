// Stand-in for App Inventor's AppInventorCompatActivity: the activity that each screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
  private static boolean classicMode;

  /** The screen's code says whether it was built in the classic theme. */
  public static void setClassicModeFromYail(boolean classic) {
    classicMode = classic;
  }
}
