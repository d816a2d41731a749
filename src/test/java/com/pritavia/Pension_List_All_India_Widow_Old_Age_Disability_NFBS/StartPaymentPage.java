/*
 * Starts the app as the launcher would. It resolves the package's launch intent, builds whichever
 * activity class that intent names and lets the main looper run. It then prints the action bar
 * state and title, the view tree under the content view and any dialog still showing. Nothing is
 * asserted, because the output is meant to be read. print walks the tree depth first, one line per
 * view, indented two spaces for each level.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Typeface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The host's part in starting the app: starts the activity that the manifest names MAIN/LAUNCHER,
 * lets the main looper run, and prints what the screen shows. Run it with
 * mvn -q -B test -Dtest=StartPaymentPage.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPaymentPage {
  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The class is loaded by name, so this follows whatever activity the manifest declares instead
    // of naming PaymentPage.
    Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
    // Idling runs the work posted during setup before anything is printed.
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("Action bar: " + (activity.getActionBar().isShowing() ? "shown" : "hidden") + ", title: " + activity.getTitle());
    print(activity.findViewById(android.R.id.content), "");
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // A dialog that was dismissed is skipped, so only one still on screen is printed.
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
    }
  }

  private static String length(int length) {
    // The two layout constants print as fill and auto, and any other length as pixels; for
    // example, 61 prints as 61px.
    return length == ViewGroup.LayoutParams.MATCH_PARENT ? "fill" : length == ViewGroup.LayoutParams.WRAP_CONTENT ? "auto" : length + "px";
  }

  private static void print(View view, String indent) {
    // A view that is neither VISIBLE nor GONE is printed as invisible.
    String shown = view.getVisibility() == View.VISIBLE ? "visible" : view.getVisibility() == View.GONE ? "gone" : "invisible";
    String content = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
        + (((TextView) view).getTypeface() != null && ((TextView) view).getTypeface().getStyle() == Typeface.BOLD ? " bold" : "")
        : view instanceof WebView ? " " + ((WebView) view).getUrl() : "";
    // The size as laid out, then as set (fill, auto or pixels): the host measures no WebView.
    ViewGroup.LayoutParams set = view.getLayoutParams();
    System.out.println(indent + view.getClass().getSimpleName() + " " + shown + " " + view.getWidth() + "x" + view.getHeight()
        + " (set " + length(set.width) + " by " + length(set.height) + ")" + content);
    // A WebView is a ViewGroup, but its children are its own internals, so the walk stops there.
    if (view instanceof ViewGroup && !(view instanceof WebView)) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
