// Stand-in for Kawa's gnu.expr.ModuleBody: the body of a compiled module. Its ModuleMethods call
// matchN to check and store the arguments, then the applyN that the context's pc picks. The
// defaults here refuse every call; a module overrides the cases it has.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
  /** The match code of a call that the module has no case for: no argument position in it. */
  static final int NO_MATCH = -786432;

  /**
   * Each default here throws at once, where Kawa's ModuleBody lets the fixed-count methods and
   * applyN fall back on one another and throws WrongArguments only for a bad count.
   */
  public Object apply0(ModuleMethod method) throws Throwable {
    throw refused(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw refused(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw refused(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw refused(method);
  }

  /** Methods that take any number of arguments come here with all of them. */
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw refused(method);
  }

  public int match0(ModuleMethod method, CallContext context) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  /** Puts the saved consumer back, then lets a failure go on, checked or not. */
  public static void runCleanup(CallContext context, Throwable failure, Consumer savedConsumer) {
    context.consumer = savedConsumer;
    if (failure != null) {
      ModuleBody.<RuntimeException>rethrow(failure);
    }
  }

  private static <T extends Throwable> void rethrow(Throwable failure) throws T {
    throw (T) failure;
  }

  private static IllegalArgumentException refused(ModuleMethod method) {
    return new IllegalArgumentException(method + ": no such call in its module");
  }
}
