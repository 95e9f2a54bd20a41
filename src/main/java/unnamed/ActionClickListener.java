/*
 * One click listener serving two cases chosen by kind. Kind 0, built with an ActionBarContextView,
 * finishes an action mode. Kind 1, built with a ToolbarDecorator, reports a prebuilt menu item to
 * the toolbar's window callback.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object host;
    public final Object target;

    public ActionClickListener(ToolbarDecorator toolbarDecorator) {
        this.kind = 1;
        this.host = toolbarDecorator;
        // The item is built once from the toolbar's context and title at construction, so later
        // title changes do not reach it.
        this.target = new SimpleMenuItem(toolbarDecorator.toolbar.getContext(), toolbarDecorator.title);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        // Any kind other than 0 takes the toolbar branch.
        switch (kind) {
            case 0:
                ((ActionModeBase) obj).finish();
                return;
            default:
                ToolbarDecorator toolbarDecorator = (ToolbarDecorator) this.host;
                Window.Callback callback = toolbarDecorator.windowCallback;
                // The click is dropped unless a window callback exists and menuPrepared is true;
                // the selection is reported with feature id 0.
                if (callback != null && toolbarDecorator.menuPrepared) {
                    callback.onMenuItemSelected(0, (SimpleMenuItem) obj);
                    return;
                }
                return;
        }
    }

    public ActionClickListener(ActionBarContextView actionBarContextView, ActionModeBase actionModeBase) {
        this.kind = 0;
        this.host = actionBarContextView;
        this.target = actionModeBase;
    }
}
