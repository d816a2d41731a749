// Stand-in for the ExtendedWebViewer extension (com.ghostfox.moliata), a component with no view.
// Joined to a WebViewer, it raises OnProgressChanged(progress) as the page loads and
// OnLoadingFinished(url) when it has loaded; the viewer's own link rule still holds.
package com.ghostfox.moliata;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class ExtendedWebViewer implements Component {
  private final Form form;

  public ExtendedWebViewer(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void WebViewer(com.google.appinventor.components.runtime.WebViewer viewer) {
    WebView web = (WebView) viewer.getView();
    web.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int progress) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnProgressChanged", progress);
      }
    });
    web.setWebViewClient(viewer.new LinkRule() {
      @Override
      public void onPageFinished(WebView view, String url) {
        EventDispatcher.dispatchEvent(ExtendedWebViewer.this, "OnLoadingFinished", url);
      }
    });
  }
}
