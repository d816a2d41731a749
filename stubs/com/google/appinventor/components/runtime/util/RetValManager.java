// Stand-in for App Inventor's RetValManager, which hands results and errors to the companion
// (App Inventor's live-testing host). The companion is not here: the error messages are kept in
// the order sent, and logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class RetValManager {
  public static final List<String> sentErrors = new ArrayList<>();

  public static synchronized void sendError(String error) {
    sentErrors.add(error);
    Log.e("RetValManager", String.valueOf(error));
  }
}
