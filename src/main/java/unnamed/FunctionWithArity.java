/*
 * Function type that reports how many parameters it takes.
 */
package unnamed;

public interface FunctionWithArity extends kotlin.jvm.internal.FunctionBase {
  int getArity();
}
