/*
 * Chains a fade, a bounds change and a second fade, with ordering set to 1.
 */
package unnamed;

public final class DefaultInterceptorChain extends TransitionSet2 {
    public DefaultInterceptorChain() {
        setOrdering(1);
        addTransition(new Fade(2));
        addTransition(new ChangeBounds());
        addTransition(new Fade(1));
    }
}
