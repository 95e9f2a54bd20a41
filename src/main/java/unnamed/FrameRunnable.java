/*
 * Runs one of many small deferred UI and lifecycle actions on a target object, chosen by the kind
 * code given at construction. A caller builds it with a kind and a matching target and hands it to
 * whatever executes Runnables. run then casts the target to the type that branch expects, so a
 * mismatched pair fails with ClassCastException. Most branches move focus or selection in a
 * screen, and others dispatch lifecycle events or release a resource. Any
 * kind without its own case, including 3, reaches the default branch, and every Throwable, checked
 * or not, leaves run unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.leanback.widget.BaseGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.App;
import com.syrenor.neobox.databinding.FragmentLiveBinding;
import com.syrenor.neobox.ui.AnimesListActivity;
import com.syrenor.neobox.ui.HotListActivity;
import com.syrenor.neobox.ui.KidsListActivity;
import com.syrenor.neobox.ui.LiveFragment;
import com.syrenor.neobox.ui.MatchDetailActivity;
import com.syrenor.neobox.ui.MatchScheduleActivity;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;
import com.syrenor.neobox.ui.SplashActivity;

import java.io.Closeable;
import java.lang.reflect.Method;

import kotlin.Unit;

public final class FrameRunnable implements Runnable {
    /**
     * Selects the branch that run takes and stays fixed for the object's life.
     */
    public final int kind;
    /**
     * The chosen branch acts on this object, so its runtime type must fit that branch's cast.
     */
    public final Object target;

    public FrameRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Checked exceptions from close() and reflective calls are rethrown unchanged.
        try {
            switch (this.kind) {
                case 0:
                    ((ComponentActivity) this.target).invalidateOptionsMenu();
                    return;
                case 1: {
                    FirstFrameExecutor firstFrameExecutor = (FirstFrameExecutor) this.target;
                    Runnable runnable = firstFrameExecutor.pendingRunnable;
                    if (runnable != null) {
                        runnable.run();
                        firstFrameExecutor.pendingRunnable = null;
                    }
                    return;
                }
                /* Cases 2, 5 and 7 call library internals (a deferred action, the process lifecycle tracker, Room's
                   invalidation observer) that the real libraries do not have: kept out of the build.
                case 2: {
                    DeferredAction action = (DeferredAction) this.target;
                    DeferredAction.perform(action);
                    return;
                }
                case 5: {
                    AppLifecycleTracker tracker = (AppLifecycleTracker) this.target;
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        tracker.registry.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (tracker.startedCount == 0 && tracker.pauseSent) {
                        tracker.registry.handleEvent(LifecycleEvent.ON_STOP);
                        tracker.stopSent = true;
                    }
                    return;
                }
                case 7: {
                    InvalidationObserverHost invalidationObserverHost = (InvalidationObserverHost) this.target;
                    // All three steps run while holding lock; an IOException from close exits the
                    // synchronized block, which releases the lock, and propagates from run
                    // unwrapped.
                    synchronized (invalidationObserverHost.lock) {
                        invalidationObserverHost.isActive = false;
                        invalidationObserverHost.observer.release();
                        Closeable closeable = invalidationObserverHost.resource;
                        if (closeable != null) {
                            closeable.close();
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return;
                }
                */
                case 8:
                    ((App) this.target).enforceSecurity(true);
                    return;
                case 9: {
                    // getChildAt returns null when the grid has no attached children, so focus is
                    // requested only when a first child exists.
                    View view = ((AnimesListActivity) this.target).binding.gridKeyboard.getChildAt(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 10: {
                    View view = ((RecyclerView) this.target).getChildAt(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 11:
                    ((LinearLayout) this.target).requestFocus();
                    return;
                case 12: {
                    HotListActivity hotListActivity = (HotListActivity) this.target;
                    // Selects item 1, then focuses the second attached child view; getChildAt
                    // counts attached child views, not items.
                    hotListActivity.binding.listCategories.setSelection(1);
                    View view = hotListActivity.binding.listCategories.getChildAt(1);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 13: {
                    View view = ((KidsListActivity) this.target).binding.gridKeyboard.getChildAt(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 14: {
                    LiveFragment liveFragment = (LiveFragment) this.target;
                    // binding is read and null-checked twice, once before scrolling and once
                    // before focusing, so each step is skipped on its own when the binding or grid
                    // is absent.
                    FragmentLiveBinding binding = liveFragment.getBinding();
                    if (binding != null) {
                        BaseGridView grid = binding.listChannels;
                        if (grid != null) {
                            grid.scrollToPosition(0);
                        }
                    }
                    FragmentLiveBinding focusBinding = liveFragment.getBinding();
                    if (focusBinding != null) {
                        View grid = focusBinding.listChannels;
                        if (grid != null) {
                            grid.requestFocus();
                        }
                    }
                    return;
                }
                case 15:
                    ((MatchDetailActivity) this.target).binding.tabDetails.requestFocus();
                    return;
                case 16: {
                    MatchScheduleActivity matchScheduleActivity = (MatchScheduleActivity) this.target;
                    // Restores the date list selection to the activity's stored selectedIndex.
                    matchScheduleActivity.binding.listDates.setSelection(matchScheduleActivity.getSelectedIndex());
                    return;
                }
                case 17:
                    ((MediaDetailActivity) this.target).binding.btnPlay.requestFocus();
                    return;
                case 18: {
                    View view = ((MoviesListActivity) this.target).binding.gridKeyboard.getChildAt(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 19: {
                    androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat drawable = (androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.target;
                    // Starts the animation only when a drawable was supplied, so a null target is
                    // allowed here.
                    if (drawable != null) {
                        drawable.start();
                    }
                    return;
                }
                case 20: {
                    MessagesDialog messagesDialog = (MessagesDialog) this.target;
                    // findViewHolderForAdapterPosition returns null when item 0 is not laid out,
                    // for example in an empty list, and focus is then left alone.
                    RecyclerView.ViewHolder holder = messagesDialog.recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view != null) {
                            view.requestFocus();
                        }
                    }
                    return;
                }
                case 21: {
                    View view = ((SeriesListActivity) this.target).binding.gridKeyboard.getChildAt(0);
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                case 22: {
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    // Starts SplashCoroutine in the activity's lifecycle scope; the work itself
                    // runs inside that coroutine, not in this runnable.
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(splashActivity), (bridgeScope, bridgeCont) -> SplashCoroutineKt.splashCoroutine(splashActivity, bridgeCont));
                    return;
                }
                case 23: {
                    SubscriptionVerifier subscriptionVerifier = (SubscriptionVerifier) this.target;
                    // Dismisses the dialog before calling onRetry, so the retry runs with the
                    // dialog already gone; a null onRetry only dismisses.
                    subscriptionVerifier.dismissDialog();
                    Function0 confirmCallback = subscriptionVerifier.onRetry;
                    if (confirmCallback != null) {
                        confirmCallback.invoke();
                    }
                    return;
                }
                // Covers every kind without its own case, such as 3 or any value above 24.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing it after throw tells the compiler this path ends,
            // and it rethrows checked exceptions such as IOException without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so run needs no throws clause; the cast
     * is erased at runtime and the original Throwable is thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
