/*
 * Ready requires enabled plus at least one of pending or visible, so enabled alone gives false.
 */
package unnamed;

public final class ReadyState {
    public boolean enabled;
    public boolean pending;
    public boolean visible;

    public final boolean isReady() {
        return (this.pending || this.visible) && this.enabled;
    }
}
