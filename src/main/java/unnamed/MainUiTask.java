/*
 * Shows the update dialog on the home screen's UI thread (ResultCallback 4), with the account
 * logged in: the controller is kept in MainActivity.dataLoader while the dialog is up.
 */
package unnamed;

import com.syrenor.neobox.ui.MainActivity;

public final class MainUiTask implements Runnable {
    public final MainActivity activity;
    public final UpdateInfo info;
    public final String account;
    public final int kind;

    public MainUiTask(MainActivity activity, UpdateInfo info, String account, int kind) {
        this.activity = activity;
        this.info = info;
        this.account = account;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.dataLoader = new DialogController(activity, activity);
        activity.dataLoader.showUpdate(info, account);
    }
}
