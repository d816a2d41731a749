package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS.OpenScreenTest.HOME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The open screen's events, raised as the host raises them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
  private final PaymentPage form = Robolectric.buildActivity(PaymentPage.class).setup().get();
  private final WebView web = (WebView) form.Web_Viewer1.getView();

  @Test
  public void progressShowsTheNumberAndBarThenHidesBothAt100() {
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
    assertEquals("40", ((TextView) form.Label1.getView()).getText().toString());
    assertEquals(View.VISIBLE, form.Label1.getView().getVisibility());
    assertEquals(View.VISIBLE, form.Label2.getView().getVisibility());
    assertEquals(320 * 40 / 100, form.Label2.getView().getLayoutParams().width);
    shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
    assertEquals("100", ((TextView) form.Label1.getView()).getText().toString());
    assertEquals(View.GONE, form.Label1.getView().getVisibility());
    assertEquals(View.GONE, form.Label2.getView().getVisibility());
  }

  @Test
  public void pageLoadedClosesTheProgressDialog() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    shadowOf(web).getWebViewClient().onPageFinished(web, HOME);
    assertFalse(dialog.isShowing());
  }

  @Test
  public void adLoadedShowsTheHiddenBanner() {
    form.AdMob_Banner1.Visible(false);
    form.AdMob_Banner1.LoadAd();
    assertEquals(View.VISIBLE, form.AdMob_Banner1.getView().getVisibility());
  }

  @Test
  public void backGoesHomeFromAnotherPageAndOpensScreen1FromHome() {
    web.loadUrl(HOME + "&page=2");
    form.onBackPressed();
    assertEquals(HOME, web.getUrl());
    assertFalse(form.isFinishing());
    assertNull(shadowOf(form).getNextStartedActivity());
    form.onBackPressed();
    Intent started = shadowOf(form).getNextStartedActivity();
    assertEquals(form.getPackageName() + ".Screen1", started.getComponent().getClassName());
  }
}
