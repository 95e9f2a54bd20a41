/*
 * Policy interface of NeverEqualPolicy (a state-change comparison policy); it declares nothing the
 * policy uses.
 */
package unnamed;

public interface MutationPolicy {
}
