/*
 * Calls the form's procedure fields through Kawa's fixed-arity apply methods and checks both what
 * they return and what they change on the form. Environment lookups are tried with and without a
 * fallback, onCreate is run again, own and any-component events are dispatched, and errors are
 * sent and processed. An argument of the wrong type is refused with an IllegalArgumentException
 * that names its position.
 */
package com.pritavia.Pension_List_All_India_Widow_Old_Age_Disability_NFBS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The form's procedures as Scheme callers reach them: PaymentPageFrame's matchN, then applyN. */
@RunWith(RobolectricTestRunner.class)
public class ProceduresTest {
  private final PaymentPage form = Robolectric.buildActivity(PaymentPage.class).setup().get();
  /**
   * No test binds this symbol until the environment test adds it, so lookups of it start unbound.
   */
  private final SimpleSymbol unbound = misc.string$To$Symbol("Unbound");

  @Test
  public void environmentProceduresTakeTheirArguments() throws Throwable {
    // With one argument, an unbound lookup gives Boolean.FALSE; with two, it gives the second
    // argument back.
    assertSame(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("fallback", form.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "fallback"));
    form.add$Mnto$Mnform$Mnenvironment.apply2(unbound, "value");
    assertSame(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    try {
      // A String where a Symbol belongs is refused, and the message gives the argument's position,
      // here 1.
      form.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1");
      fail();
    } catch (IllegalArgumentException refused) {
      assertTrue(refused.getMessage().contains("argument 1 "));
    }
  }

  @Test
  public void onCreateTakesABundle() throws Throwable {
    Label first = form.Label1;
    // Running onCreate again with an empty Bundle rebuilds the screen, so Label1 becomes a new
    // component.
    form.onCreate.apply1(new Bundle());
    assertNotSame(first, form.Label1);
  }

  @Test
  public void eventAndErrorProceduresReachTheForm() throws Throwable {
    // The four arguments are the component, its name, the event name and the event's arguments as
    // an array; the screen has a handler, so the answer is TRUE.
    assertSame(Boolean.TRUE, form.dispatchEvent.apply4(form.ExtendedWebViewer1, "ExtendedWebViewer1", "OnProgressChanged", new Object[] { 40 }));
    assertEquals("40", ((TextView) form.Label1.getView()).getText().toString());
    List<Object> given = new ArrayList<>();
    form.add$Mnto$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("any$Label$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return given.addAll(Arrays.asList(args));
      }
    });
    // The third argument marks the event as not yet handled; the any-component handler receives
    // the component followed by that flag.
    form.dispatchGenericEvent.apply4(form.Label1, "Click", Boolean.TRUE, new Object[0]);
    assertEquals(Arrays.asList(form.Label1, Boolean.TRUE), given);
    form.send$Mnerror.apply1("oops");
    // send-error appends the message to RetValManager's sentErrors, so the last entry is the one
    // just sent.
    assertEquals("oops", RetValManager.sentErrors.get(RetValManager.sentErrors.size() - 1));
    form.process$Mnexception.apply1(new IllegalStateException("broken"));
    assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
  }

  @Test
  public void symbolAppendGivesTheInternedSymbol() throws Throwable {
    SimpleSymbol a = misc.string$To$Symbol("a");
    SimpleSymbol b = misc.string$To$Symbol("b");
    SimpleSymbol c = misc.string$To$Symbol("c");
    // Symbols are interned, so the joined name must be the very object made from abc.
    assertSame(misc.string$To$Symbol("abc"), PaymentPage.symbolAppend(new Object[] { a, b, c }));
  }
}
