// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known to it by selector.
// numArgs packs the fewest arguments plus the most shifted left 12 bits; a negative value means
// any number, and such a call goes whole to the module's applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
  public ModuleBody module;
  public int selector;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    if (numArgs < 0) {
      return module.applyN(this, args);
    }
    CallContext ctx = CallContext.getInstance();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      // Three arguments, or more than four, end here and are refused, where Kawa's ModuleMethod
      // passes three to match3 and apply3 and sends longer calls to the module's applyN.
      default: code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      // The low 12 bits of the code name the refused argument's position; 0 names none.
      int position = code & 0xfff;
      throw new IllegalArgumentException(position == 0 ? this + ": wrong number of arguments (" + args.length + ")"
          : this + ": argument " + position + " has the wrong type");
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  @Override
  public String toString() {
    return "#<procedure " + (name == null ? selector : name) + ">";
  }
}
