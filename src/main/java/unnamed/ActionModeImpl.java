/*
 * Action mode driven by an ActionBarPresenter: it shows its title, subtitle and custom view on the
 * presenter's context view, owns a menu whose events it forwards to the supplied callback, and
 * ends itself through finish. It is live only while it is the presenter's activeMode; otherwise
 * finish and invalidate do nothing. finish drops the callback, so later menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements ActionModeCallbackWrapper {
	public final ActionBarPresenter actionBarPresenter;
	public final android.content.Context context;
	public WeakReference customViewRef;
	public final MenuModel menu;
	public ActionModeCallback callback;

	public ActionModeImpl(ActionBarPresenter actionBarPresenter, android.content.Context context, ContextMenuBuilderBase callback) {
		this.actionBarPresenter = actionBarPresenter;
		this.context = context;
		this.callback = callback;
		// Registering as the menu's callback routes item selections and mode changes back to this
		// object.
		this.menu = new MenuModel(context).setDefaultShowAsAction(1);
		this.menu.setCallback(this);
	}

	@Override
	public final void finish() {
		ActionBarPresenter presenter = this.actionBarPresenter;
		if (presenter.activeMode != this) return;
		// While the presenter is deferring, destruction is handed over as deferredMode and
		// deferredCallback instead of calling onDestroyActionMode now.
		if (presenter.deferred) {
			presenter.deferredMode = this;
			presenter.deferredCallback = this.callback;
		} else {
			this.callback.onDestroyActionMode(this);
		}
		// Clearing the callback before teardown makes onMenuItemSelected return false and
		// onMenuModeChange return early from here on.
		this.callback = null;
		presenter.onActionModeFinished(false);
		ActionBarContextView contextView = presenter.contextView;
		if (contextView.n == null) contextView.e();
		presenter.container.setHideOnContentScrollEnabled(presenter.hideOnContentScroll);
		// Clearing activeMode last turns any later finish or invalidate call on this instance into
		// a no-op.
		presenter.activeMode = null;
	}

	@Override
	public final View getCustomView() {
		return customViewRef != null ? (View) this.customViewRef.get() : null;
	}

	@Override
	public final MenuModel getMenu() {
		return this.menu;
	}

	@Override
	public final MenuInflater getMenuInflater() {
		return new ActionModeMenuInflater(this.context);
	}

	@Override
	public final CharSequence getSubtitle() {
		return this.actionBarPresenter.contextView.getSubtitle();
	}

	@Override
	public final CharSequence getTitle() {
		return this.actionBarPresenter.contextView.getTitle();
	}

	@Override
	public final void invalidate() {
		if (this.actionBarPresenter.activeMode != this) return;
		MenuModel menuBuilder = this.menu;
		// Item-change notifications are held back while the callback edits the menu, and the
		// finally resumes them even if the callback throws.
		menuBuilder.stopDispatchingItemsChanged();
		try {
			this.callback.onPrepareActionMode(this, menuBuilder);
		} finally {
			menuBuilder.startDispatchingItemsChanged();
		}
	}

	@Override
	public final boolean isTitleOptional() {
		return this.actionBarPresenter.contextView.v;
	}

	@Override
	public final void setCustomView(View view) {
		ActionBarPresenter presenter = this.actionBarPresenter;
		presenter.contextView.setCustomView(view);
		// Held only weakly, so getCustomView returns null once the view has been collected.
		this.customViewRef = new WeakReference(view);
	}

	@Override
	public final void setSubtitle(int resId) {
		ActionBarPresenter presenter = this.actionBarPresenter;
		// Resolves the string through the presenter's context, not the context given to this mode.
		this.setSubtitle(presenter.context.getResources().getString(resId));
	}

	@Override
	public final void setSubtitle(CharSequence subtitle) {
		this.actionBarPresenter.contextView.setSubtitle(subtitle);
	}

	@Override
	public final void setTitle(int resId) {
		ActionBarPresenter presenter = this.actionBarPresenter;
		this.setTitle(presenter.context.getResources().getString(resId));
	}

	@Override
	public final void setTitle(CharSequence title) {
		this.actionBarPresenter.contextView.setTitle(title);
	}

	@Override
	public final void setTitleOptional(boolean titleOptional) {
		this.titleOptionalHint = titleOptional;
		this.actionBarPresenter.contextView.setTitleOptional(titleOptional);
	}

	@Override
	public final boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
		ActionModeCallback callback = this.callback;
		// A null callback means the mode has finished, and the selection is reported as not
		// handled.
		return callback != null && callback.onActionItemClicked(this, menuItem);
	}

	@Override
	public final void onMenuModeChange(MenuModel menuBuilder) {
		if (this.callback == null) {
			return;
		}
		this.invalidate();
		androidx.appcompat.widget.c menuPresenter = this.actionBarPresenter.contextView.g;
		if (menuPresenter != null) menuPresenter.d();
	}
}
