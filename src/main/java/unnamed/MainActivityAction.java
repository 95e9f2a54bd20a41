/*
 * Wraps one MainActivity action in a no-argument callback selected by actionId. invoke returns the
 * AuthRepository instance for id 0 and runs handleTabAction for ids 1 to 5, returning Unit. For
 * any other id it builds a map from tab keys to tab views and their positions. All branches read
 * or change activity state: loggedIn, player and binding.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.Player;

import com.syrenor.neobox.databinding.ActivityMainBinding;
import com.syrenor.neobox.ui.MainActivity;

import kotlin.Unit;

public final class MainActivityAction extends Lambda implements Function0 {
    /**
     * Set once; it decides both the invoke branch and the handleTabAction branch.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActivityAction(int i, MainActivity mainActivity) {
        super(0);
        this.actionId = i;
        this.activity = mainActivity;
    }

    /**
     * Only invoke calls this, with ids 1 to 5, so the default branch here serves id 5 and resumes
     * the player when one exists.
     */
    public final void handleTabAction() {
        int i = this.actionId;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 1:
                // Ids 1 and 2 are posted to the UI thread with the same id, so this callback may
                // be invoked from any thread.
                mainActivity.runOnUiThread(new MainActivityAction2(1, mainActivity));
                break;
            case 2:
                mainActivity.runOnUiThread(new MainActivityAction2(2, mainActivity));
                break;
            case 3:
                if (mainActivity.loggedIn) {
                    // The data-load job starts only while logged in; otherwise id 3 does nothing.
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), (bridgeScope, bridgeCont) -> new MainDataLoadJob(mainActivity).invoke(bridgeCont));
                    break;
                }
                break;
            case 4:
                // Clearing loggedIn before showing the dialog keeps id 3 from starting a load
                // until a login sets it again.
                mainActivity.loggedIn = false;
                mainActivity.showLoginDialog();
                break;
            default:
                // A successful retry of the status dialog: the poller's count of bad results
                // starts over.
                if (mainActivity.accountSync != null) {
                    mainActivity.accountSync.setRetryCount(0);
                }
                Player player = mainActivity.player;
                if (player != null) {
                    player.play();
                    break;
                }
                break;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Acts as a supplier here: the activity's repository is returned, not Unit.
                return AuthRepository.Companion.getInstance(this.activity);
            case 1:
                handleTabAction();
                return Unit.INSTANCE;
            case 2:
                handleTabAction();
                return Unit.INSTANCE;
            case 3:
                handleTabAction();
                return Unit.INSTANCE;
            case 4:
                handleTabAction();
                return Unit.INSTANCE;
            case 5:
                handleTabAction();
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity = this.activity;
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                // The binding must already be inflated; the null assignment does not prevent the
                // field access that follows from failing.
                if (activityMainBinding == null) {
                    activityMainBinding = null;
                }
                // Each entry maps a tab key to a pair of its tab view and position; positions run
                // 0 to 6 in key order, for example "tab_filmes" to (filmesTab, 2).
                Pair objectPair = new Pair("tab_tv", new Pair(activityMainBinding.tvTab, 0));
                MainActivity mainActivity2 = this.activity;
                ActivityMainBinding activityMainBinding2 = mainActivity2.binding;
                if (activityMainBinding2 == null) {
                    activityMainBinding2 = null;
                }
                Pair objectPair2 = new Pair("tab_jogos", new Pair(activityMainBinding2.jogosTab, 1));
                MainActivity mainActivity3 = this.activity;
                ActivityMainBinding activityMainBinding3 = mainActivity3.binding;
                if (activityMainBinding3 == null) {
                    activityMainBinding3 = null;
                }
                Pair objectPair3 = new Pair("tab_filmes", new Pair(activityMainBinding3.filmesTab, 2));
                MainActivity mainActivity4 = this.activity;
                ActivityMainBinding activityMainBinding4 = mainActivity4.binding;
                if (activityMainBinding4 == null) {
                    activityMainBinding4 = null;
                }
                Pair objectPair4 = new Pair("tab_series", new Pair(activityMainBinding4.seriesTab, 3));
                MainActivity mainActivity5 = this.activity;
                ActivityMainBinding activityMainBinding5 = mainActivity5.binding;
                if (activityMainBinding5 == null) {
                    activityMainBinding5 = null;
                }
                Pair objectPair5 = new Pair("tab_kids", new Pair(activityMainBinding5.kidsTab, 4));
                MainActivity mainActivity6 = this.activity;
                ActivityMainBinding activityMainBinding6 = mainActivity6.binding;
                if (activityMainBinding6 == null) {
                    activityMainBinding6 = null;
                }
                Pair objectPair6 = new Pair("tab_animes", new Pair(activityMainBinding6.animesTab, 5));
                MainActivity mainActivity7 = this.activity;
                ActivityMainBinding activityMainBinding7 = mainActivity7.binding;
                if (activityMainBinding7 == null) {
                    activityMainBinding7 = null;
                }
                return MapsKt.mapOf(objectPair, objectPair2, objectPair3, objectPair4, objectPair5, objectPair6, new Pair("tab_hot", new Pair(activityMainBinding7.hotTab, 6)));
        }
    }
}
