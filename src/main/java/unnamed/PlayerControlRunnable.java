/*
 * Runnable that acts on a LegacyPlayerControlView when run, with the int given at construction
 * choosing the action.
 */
package unnamed;

import androidx.media3.ui.LegacyPlayerControlView;

public final class PlayerControlRunnable implements Runnable {
    public final LegacyPlayerControlView player;
    public final int mode;

    public PlayerControlRunnable(LegacyPlayerControlView playerControlView, int i) {
        this.mode = i;
        this.player = playerControlView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        LegacyPlayerControlView playerControlView = this.player;
        // Mode 0 calls the static a with the view; every other mode hides the view.
        switch (i) {
            case 0:
                LegacyPlayerControlView.a(playerControlView);
                return;
            default:
                playerControlView.hide();
                return;
        }
    }
}
