// Stand-in for the AdMob banner component. The ad service is not rebuilt: the banner is a plain
// placeholder bar that fills its container, and LoadAd raises AdLoaded at once, as there is no
// ad network here.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ThunkableAdMobBanner extends AndroidViewComponent {
  private String adUnitId;
  private boolean testMode;

  public ThunkableAdMobBanner(ComponentContainer container) {
    super(container, new TextView(container.$form()));
    TextView placeholder = (TextView) getView();
    placeholder.setText("Ad");
    placeholder.setGravity(Gravity.CENTER);
    placeholder.setTextColor(Color.WHITE);
    placeholder.setBackgroundColor(Color.DKGRAY);
    Width(-2);
    Height(-2);
  }

  /**
   * The ID is only stored here and no request reads it, while the AdMob banner loads its ads for
   * this unit ID.
   */
  public void AdUnitID(String id) {
    adUnitId = id;
  }

  public void TestMode(boolean test) {
    testMode = test;
  }

  public void LoadAd() {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}
