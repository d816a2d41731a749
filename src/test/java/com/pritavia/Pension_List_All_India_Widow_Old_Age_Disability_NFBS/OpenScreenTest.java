/*
 * Opens PaymentPage as the host does and checks the built screen in one pass. It covers the form
 * properties, the component tree under the content view in declaration order, the sizes and
 * colors, the environment binding, and what Initialize does to the web viewer, the dialog and the
 * banner. Percent sizes are checked against Robolectric's default display of 320 by 470 pixels, so
 * each one is plain integer arithmetic.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Opening the screen: the host starts PaymentPage; $define builds the screen and Initialize runs. */
@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
  /**
   * The other screen tests share this value as the page Initialize loads and Back returns to.
   */
  static final String HOME = "https://pfms.nic.in/static/NewLayoutCommonContent.aspx?RequestPagename=static/KnowYourPayment_new.aspx";

  @Test
  public void openingTheScreenBuildsItAndRunsInitialize() {
    PaymentPage form = Robolectric.buildActivity(PaymentPage.class).setup().get();
    // The form properties.
    assertFalse(form.getActionBar().isShowing());
    assertEquals("PaymentPage", form.getTitle());
    // KeepScreenOn works through a window flag, so the check masks that single bit out of the
    // flags.
    assertTrue((form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    // The components in their containers, in declaration order, with their designer properties.
    ViewGroup screen = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    ViewGroup row1 = (ViewGroup) form.Horizontal_Arrangement1.getView();
    ViewGroup row2 = (ViewGroup) form.Horizontal_Arrangement2.getView();
    assertSame(row1, screen.getChildAt(0));
    assertSame(row2, screen.getChildAt(1));
    assertSame(form.Web_Viewer1.getView(), screen.getChildAt(2));
    assertSame(form.AdMob_Banner1.getView(), row1.getChildAt(0));
    assertSame(form.Label1.getView(), row2.getChildAt(0));
    assertSame(form.Label2.getView(), row2.getChildAt(1));
    // The row's height is 13 percent of the screen: 470 * 13 = 6110, and 6110 / 100 is 61 pixels
    // after integer division.
    assertEquals(470 * 13 / 100, row1.getLayoutParams().height);
    TextView label1 = (TextView) form.Label1.getView();
    assertEquals("0", label1.getText().toString());
    assertEquals(Typeface.BOLD, label1.getTypeface().getStyle());
    View label2 = form.Label2.getView();
    assertEquals(-11751600, ((ColorDrawable) label2.getBackground()).getColor());
    // 3 percent of 470 is 1410 / 100, which truncates to 14 pixels.
    assertEquals(470 * 3 / 100, label2.getLayoutParams().height);
    assertSame(form.Label1, form.lookupInFormEnvironment(misc.string$To$Symbol("Label1")));
    // Initialize: the home URL, the extension joined to the viewer, the dialog and the ad.
    WebView web = (WebView) form.Web_Viewer1.getView();
    assertEquals(HOME, web.getUrl());
    assertTrue(web.getSettings().getJavaScriptEnabled());
    // A chrome client on the WebView shows that the extension has been joined to the viewer, since
    // that client raises the progress events.
    assertNotNull(shadowOf(web).getWebChromeClient());
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals("Loading", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    assertEquals("Please Wait...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    assertEquals(View.VISIBLE, form.AdMob_Banner1.getView().getVisibility());
  }
}
