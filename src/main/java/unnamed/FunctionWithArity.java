/*
 * Function type that reports how many parameters it takes.
 */
package unnamed;

public interface FunctionWithArity extends BaseFunction {
  int getArity();
}
