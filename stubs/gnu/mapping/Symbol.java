// Stand-in for Kawa's gnu.mapping.Symbol: a name. readResolve gives the one interned symbol of
// that name, so symbols compare by identity.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Symbol {
  private static final ConcurrentHashMap<String, Symbol> interned = new ConcurrentHashMap<>();

  private final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Object readResolve() {
    Symbol known = interned.putIfAbsent(name, this);
    return known == null ? this : known;
  }

  @Override
  public String toString() {
    return name;
  }
}
