/*
 * A popup that shows a list (appcompat's ShowableListMenu): showing, dismissing, whether it is
 * showing, and its list view, to which ForwardingListener forwards touch events.
 */
package unnamed;

public interface ShowablePopup {
    void show();

    void dismiss();

    boolean isShowing();

    PopupListView getListView();
}
