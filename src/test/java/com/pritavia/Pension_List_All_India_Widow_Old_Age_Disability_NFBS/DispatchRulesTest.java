/*
 * Pins down how PaymentPage routes events and failures: which handler runs, which dialog a failure
 * shows, and when an event is dropped. Each test works on a fresh form and binds handlers straight
 * into its environment under full event names, either component$Event or any$Type$Event. Handlers
 * append their argument arrays to calls in call order. Failures are read back from the latest
 * Robolectric alert dialog. One test runs setup in REPL mode with no current form, and one checks
 * that androidLogForm logs only while the form's debug flag is on.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure;

import java.util.ArrayList;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The rules of dispatchEvent, dispatchGenericEvent, processException, $define and androidLogForm. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRulesTest {
  /**
   * The dispatcher keys its registrations by form, so a new form for each test starts with none
   * carried over from other tests.
   */
  private final PaymentPage form = Robolectric.buildActivity(PaymentPage.class).setup().get();
  private final List<Object[]> calls = new ArrayList<>();

  /** A handler that records its arguments, or throws the given failure. */
  private Procedure handler(RuntimeException failure) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // A non-null failure is thrown before anything is recorded, so a failing handler leaves
        // calls unchanged.
        if (failure != null) {
          throw failure;
        }
        calls.add(args);
        return null;
      }
    };
  }

  /**
   * Handlers are found in the form environment by full event name, so binding a Procedure under
   * that symbol is enough to install one.
   */
  private void bind(String name, Object value) {
    form.addToFormEnvironment(misc.string$To$Symbol(name), value);
  }

  private static String dialogTitle() {
    // Each newly shown alert becomes the latest, so this reads the dialog shown by the step just
    // before.
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
  }

  @Test
  public void aHandlersRuntimeErrorShowsTheErrorDialogWhoseButtonEndsTheScreen() {
    // The screen's OnProgressChanged handler gets a string where it needs a number, so it fails,
    // dispatch answers false and a Bad Value dialog names the value.
    assertFalse(EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", "forty"));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad Value", dialogTitle());
    assertTrue(shadowOf(dialog).getMessage().toString().contains("forty"));
    assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
    // The button's work finishes the activity only once the main looper has run what was posted,
    // hence the idle.
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
    // A handler that throws an ordinary runtime exception gives a Runtime Error dialog whose
    // message is just the exception's message.
    bind("ExtendedWebViewer1$OnLoadingFinished", handler(new IllegalStateException("broken")));
    EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnLoadingFinished", "url");
    assertEquals("Runtime Error", dialogTitle());
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void permissionFailuresRaisePermissionDeniedButTheFormsPermissionNeededShowsTheError() {
    // The dispatcher only offers an event under names registered for it, so without this
    // registration the bound PermissionDenied handler would never be found.
    EventDispatcher.registerEventForDelegation(form, "PaymentPage", "PermissionDenied");
    bind("PaymentPage$PermissionDenied", handler(null));
    bind("ExtendedWebViewer1$OnLoadingFinished", handler(new PermissionException("CAMERA")));
    bind("PaymentPage$BackPressed", handler(new PermissionException("STORAGE")));
    // Both the extension's handler and the form's BackPressed handler throw PermissionException,
    // and each becomes a PermissionDenied event carrying the component, the event name and the
    // permission, recorded in that order.
    EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnLoadingFinished", "url");
    form.onBackPressed();
    assertArrayEquals(new Object[] { form.ExtendedWebViewer1, "OnLoadingFinished", "CAMERA" }, calls.get(0));
    assertArrayEquals(new Object[] { form, "BackPressed", "STORAGE" }, calls.get(1));
    EventDispatcher.registerEventForDelegation(form, "PaymentPage", "PermissionNeeded");
    bind("PaymentPage$PermissionNeeded", handler(new PermissionException("CAMERA")));
    // A PermissionException from the PermissionNeeded handler does not become PermissionDenied:
    // calls stays at two and a Runtime Error dialog shows instead.
    EventDispatcher.dispatchEvent(form, "PermissionNeeded");
    assertEquals(2, calls.size());
    assertEquals("Runtime Error", dialogTitle());
  }

  @Test
  public void withNoPermissionDeniedHandlerTheDenialShowsInTheErrorDialog() {
    // Nothing is registered or bound for PermissionDenied, so the form's PermissionDenied finds no
    // handler and falls back to the Permission Denied dialog.
    bind("ExtendedWebViewer1$OnLoadingFinished", handler(new PermissionException("CAMERA")));
    EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnLoadingFinished", "url");
    assertEquals("Permission Denied", dialogTitle());
    assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("CAMERA"));
  }

  @Test
  public void eventsOfOutdatedAndUnboundComponentsAreDropped() {
    Object old = form.ExtendedWebViewer1;
    // The name now points at another object, so the sender is outdated; the form drops its event,
    // answers false and the label stays at 0.
    bind("ExtendedWebViewer1", new Object());
    assertFalse(EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", 40));
    assertEquals("0", ((TextView) form.Label1.getView()).getText().toString());
    bind("ExtendedWebViewer1", old);
    // Ghost is registered but unbound: its registration goes, so binding it later runs nothing.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "OnProgressChanged");
    // Dispatch still answers true because ExtendedWebViewer1's own handler runs; the unbound Ghost
    // name contributes nothing.
    assertTrue(EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", 40));
    bind("Ghost", old);
    bind("Ghost$OnProgressChanged", handler(null));
    // This dispatch sends from ExtendedWebViewer1, to which Ghost is now bound, so Ghost's handler
    // would match had its registration survived.
    EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", 50);
    assertTrue(calls.isEmpty());
  }

  @Test
  public void anyComponentHandlersGetTheEventAfterTheComponentsOwnHandler() {
    bind("any$ExtendedWebViewer$OnProgressChanged", new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        // The handler records the label's text at call time, which shows that it runs after the
        // component's own handler has set it to 40.
        calls.add(new Object[] { args[0], args[1], args[2], ((TextView) form.Label1.getView()).getText().toString() });
        return null;
      }
    });
    bind("any$Label$Click", handler(null));
    EventDispatcher.dispatchEvent(form.ExtendedWebViewer1, "OnProgressChanged", 40);
    EventDispatcher.dispatchEvent(form.Label1, "Click");
    // The second argument is the not-already-handled flag: false for the web viewer, whose own
    // handler ran, and true for Label1's Click, which has none.
    assertArrayEquals(new Object[] { form.ExtendedWebViewer1, Boolean.FALSE, 40, "40" }, calls.get(0));
    assertArrayEquals(new Object[] { form.Label1, Boolean.TRUE }, calls.get(1));
  }

  @Test
  public void anExceptionInRunIsShownAndTheScreenIsStillDefined() {
    // With the REPL flag on and no current form, run() fails at its first step.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    // Setup still completes, because the failure in run() is shown as a dialog rather than thrown
    // out of onCreate.
    runtime.$Stthis$Mnform$St = null;
    PaymentPage broken;
    try {
      broken = Robolectric.buildActivity(PaymentPage.class).setup().get();
    } finally {
      // The flag is turned off whether or not setup threw, so no other test runs in REPL mode.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("Runtime Error", dialogTitle());
    // After the failure, the static PaymentPage field and the environment binding both name this
    // form, but components after the failed step were never made.
    assertSame(broken, PaymentPage.PaymentPage);
    assertSame(broken, broken.lookupInFormEnvironment(misc.string$To$Symbol("PaymentPage")));
    assertNull(broken.Label1);
  }

  @Test
  public void androidLogFormLogsOnlyWhileTheDebugFlagIsOn() {
    // This message is logged before the debug flag is set, so it must not appear under the tag.
    form.androidLogForm("hidden");
    form.$Stdebug$Mnform$St = Boolean.TRUE;
    form.androidLogForm("shown");
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PaymentPage");
    assertEquals(1, logs.size());
    assertEquals("shown", logs.get(0).msg);
  }
}
