// Stand-in for App Inventor's YAIL runtime (class com.google.youngandroid.runtime): the part of
// it that the screen's code calls. Components are named by symbols bound in the current form's
// environment; property and method calls coerce their values to the YAIL types number, text,
// boolean, component and any, then reach the component's methods by reflection.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kawa.standard.Scheme;

public class runtime implements Runnable {
  public static final runtime $instance = new runtime();
  /** Only the companion (App Inventor's live-testing host) sets this. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  /** (get-property component property): the property's getter. */
  public static final Procedure get$Mnproperty = new Procedure() {
    @Override
    public Object apply2(Object component, Object property) throws Throwable {
      return call(component, property);
    }
  };

  /** YAIL's =: numbers, and text that reads as a number, compare by value; other values exactly. */
  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object apply2(Object a, Object b) {
      Number x = toNumber(a);
      Number y = toNumber(b);
      return Boolean.valueOf(x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(a, b));
    }
  };

  public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
    @Override
    public Object apply1(Object screenName) {
      form().switchForm(screenName.toString());
      return Values.empty;
    }
  };

  /** The static fields are all that the runtime sets up. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** The active form becomes the current form. */
  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  public static Object lookupInCurrentFormEnvironment(Symbol name) {
    return form().lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) {
    form().addToFormEnvironment(name, value);
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
    call(component, property, coerce(value, type));
    return Values.empty;
  }

  /** The types list holds one type symbol for each argument. */
  public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) throws Throwable {
    return call(component, method, coerceArgs(args, types));
  }

  /**
   * The name goes unused here: a failed coercion throws the generic Bad Value error, where App
   * Inventor's runtime names the primitive in its error.
   */
  public static Object callYailPrimitive(Object procedure, LList args, LList types, String name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(args, types));
  }

  /** Event data as YAIL values: whole Java numbers become IntNums, the rest stays as it is. */
  public static Object sanitizeComponentData(Object value) {
    if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
      long whole = ((Number) value).longValue();
      return IntNum.make(new int[] { (int) whole, (int) (whole >>> 32) });
    }
    // A Java list comes back unchanged here, where App Inventor's runtime turns Java lists and
    // collections into YAIL lists.
    return value;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return value instanceof Symbol ? ((Symbol) value).getName() : String.valueOf(value);
  }

  /**
   * Makes the component in the container bound in the current form's environment, binds it there
   * under its name, applies its designer properties through init (Boolean.FALSE: none) and calls
   * its Initialize.
   */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol componentName, Object init) throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentFormEnvironment(containerName));
    addToCurrentFormEnvironment(componentName, component);
    if (init != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(init);
    }
    form().callInitialize(component);
    return component;
  }

  private static Object[] coerceArgs(LList args, LList types) {
    ArrayList<Object> coerced = new ArrayList<>();
    for (Object arg = args, type = types; arg != LList.Empty; arg = ((Pair) arg).getCdr(), type = ((Pair) type).getCdr()) {
      coerced.add(coerce(((Pair) arg).getCar(), (Symbol) ((Pair) type).getCar()));
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Symbol type) {
    switch (type.getName()) {
      case "number":
        Number number = toNumber(value);
        if (number != null) {
          return number;
        }
        break;
      case "text":
        if (value != null) {
          return getDisplayRepresentation(value);
        }
        break;
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
      case "component":
        if (value instanceof Component) {
          return value;
        }
        break;
      default:
        return value;
    }
    throw new YailRuntimeError("Expected a " + type + ", got " + getDisplayRepresentation(value), "Bad Value");
  }

  private static Number toNumber(Object value) {
    if (value instanceof Number) {
      return (Number) value;
    }
    if (value instanceof CharSequence) {
      try {
        return Double.valueOf(value.toString().trim());
      } catch (NumberFormatException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Calls the component's public method of that name that takes as many arguments, a number
   * turned into the primitive type that the method takes.
   */
  private static Object call(Object component, Object name, Object... args) throws Throwable {
    Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
    for (Method method : target.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      if (method.getName().equals(name.toString()) && types.length == args.length) {
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number && types[i] == int.class) {
            args[i] = ((Number) args[i]).intValue();
          } else if (args[i] instanceof Number && types[i] == float.class) {
            args[i] = ((Number) args[i]).floatValue();
          }
        }
        try {
          return method.invoke(target, args);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(getDisplayRepresentation(component) + " has no " + name + " taking " + args.length);
  }
}
