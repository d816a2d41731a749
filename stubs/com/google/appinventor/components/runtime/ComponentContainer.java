// Stand-in for App Inventor's ComponentContainer: what holds visible components. Each new
// component's constructor is given its container.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
