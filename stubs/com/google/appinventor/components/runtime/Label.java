// Stand-in for App Inventor's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  public Label(ComponentContainer container) {
    // Sets no default text, font size or margins, unlike App Inventor's Label.
    super(container, new TextView(container.$form()));
  }

  private TextView text() {
    return (TextView) getView();
  }

  public void Text(String text) {
    text().setText(text);
  }

  public void FontBold(boolean bold) {
    text().setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
  }

  public void FontSize(float size) {
    text().setTextSize(size);
  }

  public void BackgroundColor(int argb) {
    text().setBackgroundColor(argb);
  }
}
