// Stand-in for App Inventor's WebViewer: a web page in the screen, with a home URL, that runs the
// page's JavaScript. While FollowLinks is false its WebViewClient refuses the links that the page
// follows.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
  private String homeUrl = "";
  private boolean followLinks = true;

  public WebViewer(ComponentContainer container) {
    super(container, new WebView(container.$form()));
    web().getSettings().setJavaScriptEnabled(true);
    web().setWebViewClient(new LinkRule());
  }

  private WebView web() {
    return (WebView) getView();
  }

  /** The viewer's WebViewClient: a link loads only while FollowLinks is true. */
  public class LinkRule extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      return !followLinks;
    }
  }

  /**
   * This only stores the URL, where App Inventor's WebViewer also clears the history and loads the
   * page.
   */
  public void HomeUrl(String url) {
    homeUrl = url;
  }

  public String HomeUrl() {
    return homeUrl;
  }

  public void GoToUrl(String url) {
    web().loadUrl(url);
  }

  public String CurrentUrl() {
    String url = web().getUrl();
    return url == null ? "" : url;
  }

  public void FollowLinks(boolean follow) {
    followLinks = follow;
  }
}
