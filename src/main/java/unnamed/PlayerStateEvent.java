/*
 * Packages one player state snapshot with a numeric event code so ListenerSet can deliver it to
 * each registered Player.Listener. ListenerSet calls invoke once per listener, and invoke uses the
 * code to pick a static SimpleBasePlayer method, then hands that method the same state and the
 * current listener. Both fields are final, so the event can be queued and sent later without its
 * contents changing.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Selects the SimpleBasePlayer method that invoke calls. Values 0 to 23 each have their own
     * case, and every other value, negatives included, goes to M.
     */
    public final int eventType;
    /**
     * Every listener in one dispatch receives this same object, and invoke passes it on without
     * reading it.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(SimpleBasePlayer.State state, int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    // Forwards the state to the listener callback selected by eventType.
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.eventType;
        SimpleBasePlayer.State state = this.state;
        // The cast is unchecked, so a listener that is not a Player.Listener makes invoke throw
        // ClassCastException.
        Player.Listener listener = (Player.Listener) obj;
        // For example, an eventType of 5 calls g0 and 23 calls H. A new code needs its own case
        // above default, otherwise it silently reaches M.
        switch (i) {
            case 0:
                SimpleBasePlayer.z(state, listener);
                break;
            case 1:
                SimpleBasePlayer.y(state, listener);
                break;
            case 2:
                SimpleBasePlayer.C(state, listener);
                break;
            case 3:
                SimpleBasePlayer.G(state, listener);
                break;
            case 4:
                SimpleBasePlayer.S(state, listener);
                break;
            case 5:
                SimpleBasePlayer.g0(state, listener);
                break;
            case 6:
                SimpleBasePlayer.a0(state, listener);
                break;
            case 7:
                SimpleBasePlayer.E(state, listener);
                break;
            case 8:
                SimpleBasePlayer.c0(state, listener);
                break;
            case 9:
                SimpleBasePlayer.J(state, listener);
                break;
            case 10:
                SimpleBasePlayer.q(state, listener);
                break;
            case 11:
                SimpleBasePlayer.b(state, listener);
                break;
            case 12:
                SimpleBasePlayer.x(state, listener);
                break;
            case 13:
                SimpleBasePlayer.V(state, listener);
                break;
            case 14:
                SimpleBasePlayer.j0(state, listener);
                break;
            case 15:
                SimpleBasePlayer.Z(state, listener);
                break;
            case 16:
                SimpleBasePlayer.w(state, listener);
                break;
            case 17:
                SimpleBasePlayer.j(state, listener);
                break;
            case 18:
                SimpleBasePlayer.K(state, listener);
                break;
            case 19:
                SimpleBasePlayer.d(state, listener);
                break;
            case 20:
                SimpleBasePlayer.i(state, listener);
                break;
            case 21:
                SimpleBasePlayer.i0(state, listener);
                break;
            case 22:
                SimpleBasePlayer.N(state, listener);
                break;
            case 23:
                SimpleBasePlayer.H(state, listener);
                break;
            default:
                SimpleBasePlayer.M(state, listener);
                break;
        }
    }
}
