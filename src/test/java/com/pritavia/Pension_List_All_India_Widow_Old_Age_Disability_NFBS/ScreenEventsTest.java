/*
 * Raises the open screen's events through the hooks the host uses. These are the WebView's chrome
 * client for progress, its view client for a finished page, the banner's LoadAd, the back key and
 * a configuration change. Each test starts from a freshly set-up PaymentPage and checks what the
 * handlers changed on the views. Sizes are checked against Robolectric's 320 by 470 pixel display,
 * and against the turned one after the configuration change.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS.OpenScreenTest.HOME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The open screen's events, raised as the host raises them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
  /**
   * The controller is kept so that the turning test can send a configuration change to this same
   * activity.
   */
  private final ActivityController<PaymentPage> screen = Robolectric.buildActivity(PaymentPage.class).setup();
  private final PaymentPage form = screen.get();
  private final WebView web = (WebView) form.Web_Viewer1.getView();

  @Test
  public void progressShowsTheNumberAndBarThenHidesBothAt100() {
    // At 40, the number and the bar both show, and the bar is 40 percent of the 320-pixel width:
    // 12800 / 100 = 128 pixels.
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
    assertEquals("40", ((TextView) form.Label1.getView()).getText().toString());
    assertEquals(View.VISIBLE, form.Label1.getView().getVisibility());
    assertEquals(View.VISIBLE, form.Label2.getView().getVisibility());
    assertEquals(320 * 40 / 100, form.Label2.getView().getLayoutParams().width);
    // At 100, the label still receives the number, but the label and the bar are both hidden.
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    assertEquals("100", ((TextView) form.Label1.getView()).getText().toString());
    assertEquals(View.GONE, form.Label1.getView().getVisibility());
    assertEquals(View.GONE, form.Label2.getView().getVisibility());
  }

  @Test
  public void pageLoadedClosesTheProgressDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // onPageFinished is where the extension raises OnLoadingFinished, and the screen's handler for
    // it closes the dialog.
    shadowOf(web).getWebViewClient().onPageFinished(web, HOME);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void adLoadedShowsTheHiddenBanner() {
    // The banner is hidden first, so it can only be visible again through the ad-loaded handler.
    form.AdMob_Banner1.Visible(false);
    form.AdMob_Banner1.LoadAd();
    assertEquals(View.VISIBLE, form.AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void backGoesHomeFromAnotherPageAndOpensScreen1FromHome() {
    web.loadUrl(HOME + "&page=2");
    // From any page but home, Back loads home and neither finishes the screen nor starts another
    // activity.
    form.onBackPressed();
    assertEquals(HOME, web.getUrl());
    assertFalse(form.isFinishing());
    assertNull(shadowOf(form).getNextStartedActivity());
    form.onBackPressed();
    Intent started = shadowOf(form).getNextStartedActivity();
    // From home, Back starts Screen1, named as the package plus .Screen1, the class name
    // switchForm builds.
    assertEquals(form.getPackageName() + ".Screen1", started.getComponent().getClassName());
  }

  /** Turning the phone keeps the page that the user has reached; the screen is not built again. */
  @Test
  public void turningTheScreenKeepsThePageAndItsLayout() {
    web.loadUrl(HOME + "&page=2");
    Configuration landscape = new Configuration(form.getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // The new qualifiers change the reported display, so percent lengths are measured against the
    // turned screen.
    RuntimeEnvironment.setQualifiers("land");
    screen.configurationChange(landscape);
    // The same activity survives the change, so the loaded page is not reset to home.
    assertSame(form, screen.get());
    assertEquals(HOME + "&page=2", web.getUrl());
    // The banner row is still 13 percent of the screen's height, now the turned screen's.
    assertEquals(320 * 13 / 100, form.Horizontal_Arrangement1.getView().getLayoutParams().height);
  }
}
