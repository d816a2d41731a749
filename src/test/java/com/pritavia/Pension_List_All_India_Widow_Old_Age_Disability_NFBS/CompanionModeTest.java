/*
 * Checks companion mode, in which run() rebuilds the screen's components inside the runtime's
 * current form rather than in the object it is called on. The test opens a PaymentPage and sets it
 * as the current form with the REPL flag on. It then runs a fresh PaymentPage and reads the
 * rebuilt components back from the open form's environment. Raising events on old and new
 * components shows that only the new ones reach a handler. The flag is restored in a finally
 * block, so the screen opened afterwards builds itself normally.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS.OpenScreenTest.HOME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ghostfox.moliata.ExtendedWebViewer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.youngandroid.runtime;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Companion mode: with the runtime's REPL flag set, run() applies the screen to the current form. */
@RunWith(RobolectricTestRunner.class)
public class CompanionModeTest {
  @Test
  public void runRemakesTheScreenInTheCurrentFormAndItsEventsReachTheNewHandlers() {
    PaymentPage open = Robolectric.buildActivity(PaymentPage.class).setup().get();
    // The title is changed first, so the later check proves that run() applied the screen's own
    // title to the open form again.
    open.Title("Changed");
    // The flag is a static field of the runtime that every test in the JVM shares, so its old
    // value is kept and put back.
    Object flag = runtime.$Stthis$Mnis$Mnthe$Mnrepl$St;
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    runtime.$Stthis$Mnform$St = open;
    try {
      // This PaymentPage is never set up as an activity; per the checks below, its screen lands in
      // the form set as current above.
      new PaymentPage().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = flag;
    }
    assertEquals("PaymentPage", open.getTitle());
    Label label1 = (Label) open.lookupInFormEnvironment(misc.string$To$Symbol("Label1"));
    HorizontalArrangement row2 = (HorizontalArrangement) open.lookupInFormEnvironment(misc.string$To$Symbol("Horizontal_Arrangement2"));
    WebViewer viewer = (WebViewer) open.lookupInFormEnvironment(misc.string$To$Symbol("Web_Viewer1"));
    ExtendedWebViewer extension = (ExtendedWebViewer) open.lookupInFormEnvironment(misc.string$To$Symbol("ExtendedWebViewer1"));
    // The environment now binds Label1 to a new label, while the field on the open form still
    // holds the first one.
    assertNotSame(open.Label1, label1);
    assertSame(row2.getView(), ((ViewGroup) label1.getView().getParent()));
    assertSame(open.Web_Viewer1.getView().getParent(), viewer.getView().getParent());
    assertEquals("0", ((TextView) label1.getView()).getText().toString());
    assertEquals(Typeface.BOLD, ((TextView) label1.getView()).getTypeface().getStyle());
    assertEquals(HOME, viewer.HomeUrl());
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, viewer.getView().getLayoutParams().height);
    assertTrue(EventDispatcher.dispatchEvent(extension, "OnProgressChanged", 40));
    assertEquals("40", ((TextView) label1.getView()).getText().toString());
    // The old extension is no longer bound under its name, so its event finds no handler, answers
    // false and leaves the label at 40.
    assertFalse(EventDispatcher.dispatchEvent(open.ExtendedWebViewer1, "OnProgressChanged", 70));
    assertEquals("40", ((TextView) label1.getView()).getText().toString());
    // With the flag back off, a screen opens as usual.
    PaymentPage next = Robolectric.buildActivity(PaymentPage.class).setup().get();
    // Outside REPL mode, the field and the environment binding are the same object.
    assertSame(next.Label1, next.lookupInFormEnvironment(misc.string$To$Symbol("Label1")));
    assertEquals("0", ((TextView) next.Label1.getView()).getText().toString());
  }
}
