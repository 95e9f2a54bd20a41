/*
 * Turns a ListView into a D-pad list that moves one row at a time under its own control.
 * dispatchKeyEvent consumes all arrow and confirm keys: up and down step focusedPosition through
 * getCurrentFocusedPosition and setSelectionAndFocus, or call the edge listeners at the first or
 * last row, while left and right only call their listeners. A programmatic move sets focusLocked
 * and selectionPending, which make focusSearch keep focus in place until unlockSelection or
 * unlockSelectionAfterScroll clears them. onFocusChanged reports focus entry and exit and, when
 * remembering is on, restores focus to the cached focusedPosition.
 */
package com.syrenor.neobox.ui.views;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

import unnamed.FocusListViewTask;
import unnamed.FocusScrollListener;
import unnamed.SelectPositionTask;
import unnamed.ThemeAttributes;
import unnamed.UnlockSelectionTask;

public final class FocusableListView extends ListView {
    public static final int defaultPosition = 0;

    public Function0 upPressListener;
    public Function0 downPressListener;
    public Function2 positionChangeListener;
    public Function0 leftPressListener;
    public Function0 rightPressListener;
    public Function0 focusEnterListener;
    public Function0 focusExitListener;
    public Function2 itemFocusListener;
    /**
     * These defaults match the fallbacks read from attributes in the constructor; blockFocusEscape
     * has no attribute and changes only through its setter.
     */
    public boolean rememberFocusPosition = true;
    public boolean smoothScrollOnFocus = true;
    public boolean blockFocusEscape = true;
    public boolean selectOnFocus = false;
    public boolean hadFocus = false;
    /**
     * Adapter position of the row last moved to; it can be stale or out of range, so
     * getCurrentFocusedPosition checks it before trusting it.
     */
    public int focusedPosition;
    /**
     * focusLocked and selectionPending are set together by a move to a non-current view in
     * setSelectionAndFocus and are cleared together by the unlock methods. While either is set,
     * focusSearch pins focus, and focusLocked alone also makes onFocusChanged skip restoring and
     * exit reporting.
     */
    public boolean focusLocked;
    public boolean selectionPending;

    public FocusableListView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.listViewStyle);
        setFocusable(true);
        // Focus comes from the D-pad, not touch; items can take focus, so under
        // FOCUS_AFTER_DESCENDANTS a row view rather than the list normally holds it.
        setFocusableInTouchMode(false);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        setItemsCanFocus(true);
        setDivider(null);
        setDividerHeight(0);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (attrs != null) {
            // Attributes are read by styleable index: 2 is smooth scroll, 0 is remember position
            // and 1 is select on focus, with defaults equal to the field initializers. The array
            // is recycled even if a read throws.
            final TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttributes.FOCUSABLE_LIST_VIEW);
            try {
                smoothScrollOnFocus = array.getBoolean(2, true);
                rememberFocusPosition = array.getBoolean(0, true);
                selectOnFocus = array.getBoolean(1, false);
            } finally {
                array.recycle();
            }
        }
        setOnScrollListener(new FocusScrollListener(this));
    }

    /**
     * Clears both move flags so that focusSearch and onFocusChanged behave normally again;
     * unlockSelectionAfterScroll does exactly the same.
     */
    public static void unlockSelection(FocusableListView listView) {
        listView.focusLocked = false;
        listView.selectionPending = false;
    }

    public static void unlockSelectionAfterScroll(FocusableListView listView) {
        listView.focusLocked = false;
        listView.selectionPending = false;
    }

    /**
     * Child index i holds adapter position getFirstVisiblePosition() + i. With first visible 10
     * and keepSelectedPosition 12, only child 2 keeps its selected and activated state; off-screen
     * rows are not touched.
     */
    public final void clearSelectedStates(int keepSelectedPosition) {
        for (int i = 0; i < getChildCount(); ++i) {
            final View it = getChildAt(i);
            if (getFirstVisiblePosition() + i != keepSelectedPosition) {
                if (it != null) it.setSelected(false);
                if (it != null) it.setActivated(false);
            }
        }
    }

    /**
     * Prefers the selected row when it is on screen and focusable, then the first focusable
     * visible child. Returns null when no visible child is focusable, and the callers then fall
     * back to the list itself.
     */
    public final View findFirstFocusableChild() {
        final int selectedPos = getSelectedItemPosition();
        if (selectedPos >= 0) {
            final int index = selectedPos - getFirstVisiblePosition();
            if (index >= 0 && index < getChildCount()) {
                final View selectedChild = getChildAt(index);
                if (selectedChild != null && selectedChild.isFocusable()) {
                    return selectedChild;
                }
            }
        }
        for (int i = 0; i < getChildCount(); ++i) {
            final View it = getChildAt(i);
            if (it != null && it.isFocusable()) return it;
        }
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // All four arrows return true for both down and up events, so ListView's own arrow
                // handling never runs and only ACTION_DOWN moves anything. An empty or missing
                // adapter makes up and down do nothing while still consuming the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_DPAD_UP:
                            final Adapter upAdapter = getAdapter();
                            if (upAdapter == null || upAdapter.getCount() == 0) break;
                            final int currentPos = getCurrentFocusedPosition();
                            if (currentPos > 0) {
                                setSelectionAndFocus(currentPos - 1);
                            } else {
                                if (upPressListener != null) upPressListener.invoke();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            final Adapter downAdapter = getAdapter();
                            final int count = (downAdapter != null) ? downAdapter.getCount() : 0;
                            if (count == 0) break;
                            final int downCurrentPos = getCurrentFocusedPosition();
                            // With count 5, position 3 moves to 4, while position 4 is the last
                            // row and calls downPressListener instead.
                            if (downCurrentPos < count - 1) {
                                setSelectionAndFocus(downCurrentPos + 1);
                            } else {
                                if (downPressListener != null) downPressListener.invoke();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            if (leftPressListener != null) leftPressListener.invoke();
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (rightPressListener != null) rightPressListener.invoke();
                            break;
                    }
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // The click is made only for an in-range position. v is null when that row is
                // scrolled off screen, and the key is consumed either way.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    final int currentPos = getCurrentFocusedPosition();
                    final Adapter adapter = getAdapter();
                    final int count1 = (adapter != null) ? adapter.getCount() : 0;
                    if (currentPos >= 0 && currentPos < count1) {
                        final int i = currentPos - getFirstVisiblePosition();
                        final View v = (i >= 0 && i < getChildCount()) ? getChildAt(i) : null;
                        performItemClick(v, currentPos, getItemIdAtPosition(currentPos));
                    }
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    public final Function0 getOnDownPressListener() {
        return downPressListener;
    }

    public final void setOnDownPressListener(Function0 confirmCallback) {
        downPressListener = confirmCallback;
    }

    public final Function0 getOnFocusEnterListener() {
        return focusEnterListener;
    }

    public final void setOnFocusEnterListener(Function0 confirmCallback) {
        focusEnterListener = confirmCallback;
    }

    public final Function0 getOnFocusExitListener() {
        return focusExitListener;
    }

    public final void setOnFocusExitListener(Function0 confirmCallback) {
        focusExitListener = confirmCallback;
    }

    public final Function2 getOnItemFocusListener() {
        return itemFocusListener;
    }

    /**
     * Has the same effect as setOnItemFocusListener; both replace the single itemFocusListener.
     */
    public final void setOnItemFocusChangeListener(Function2 suspendFunction2) {
        itemFocusListener = suspendFunction2;
    }

    public final void setOnItemFocusListener(Function2 suspendFunction2) {
        itemFocusListener = suspendFunction2;
    }

    public final Function0 getOnLeftPressListener() {
        return leftPressListener;
    }

    public final void setOnLeftPressListener(Function0 confirmCallback) {
        leftPressListener = confirmCallback;
    }

    public final Function2 getOnPositionChangeListener() {
        return positionChangeListener;
    }

    public final void setOnPositionChangeListener(Function2 suspendFunction2) {
        positionChangeListener = suspendFunction2;
    }

    public final Function0 getOnRightPressListener() {
        return rightPressListener;
    }

    public final void setOnRightPressListener(Function0 confirmCallback) {
        rightPressListener = confirmCallback;
    }

    public final Function0 getOnUpPressListener() {
        return upPressListener;
    }

    public final void setOnUpPressListener(Function0 confirmCallback) {
        upPressListener = confirmCallback;
    }

    /**
     * Resolves the current row in this order: the cached focusedPosition if it is within the
     * adapter, then the visible child that has or is focus, then the selected item, then 0. Each
     * fallback is written back into focusedPosition. With an empty adapter the cached value never
     * passes the range check.
     */
    private int getCurrentFocusedPosition() {
        final Adapter adapter = getAdapter();
        final int count = (adapter != null) ? adapter.getCount() : 0;
        if (focusedPosition >= 0 && focusedPosition < count) return focusedPosition;

        for (int i = 0; i < getChildCount(); ++i) {
            final View it = getChildAt(i);
            if (((it != null) && it.hasFocus()) || (it != null && it.isFocused())) {
                focusedPosition = getFirstVisiblePosition() + i;
                return focusedPosition;
            }
        }

        final int selected = getSelectedItemPosition();
        if (selected >= 0 && selected < count) {
            focusedPosition = selected;
            return selected;
        }

        focusedPosition = 0;
        return 0;
    }

    /**
     * Positions outside the adapter are ignored. Three paths follow. When the list itself holds
     * focus under FOCUS_BEFORE_DESCENDANTS, only the selection moves and nothing is locked. A
     * visible row is focused directly. An off-screen row is selected and scrolled to while the
     * list keeps focus.
     */
    private void setSelectionAndFocus(int position) {
        final Adapter adapter = getAdapter();
        final int count = (adapter != null) ? adapter.getCount() : 0;
        if (position < 0 || position >= count) return;

        boolean isBeforeDescendants = getDescendantFocusability() == ViewGroup.FOCUS_BEFORE_DESCENDANTS;
        focusedPosition = position;

        if (isBeforeDescendants) {
            final int i = position - getFirstVisiblePosition();
            if (i >= 0 && i < getChildCount()) {
                final View v = getChildAt(i);
                // Passing the row's current top keeps it at the same vertical offset instead of
                // moving it to the top edge.
                setSelectionFromTop(position, (v != null) ? v.getTop() : 0);
            } else {
                setSelection(position);
            }
            if (!hasFocus()) requestFocus();
            if (itemFocusListener != null) itemFocusListener.invoke(position, true);
            return;
        }

        // Both flags are set before any focus request, so the focusSearch and onFocusChanged calls
        // caused by the requests below see a move in progress.
        focusLocked = true;
        selectionPending = true;

        final int i2 = position - getFirstVisiblePosition();
        boolean isVisible = (i2 >= 0 && i2 < getChildCount());

        if (isVisible) {
            final View view = getChildAt(i2);
            if (view != null) {
                // Other visible rows lose their selected and activated state, so only the target
                // row appears selected.
                clearSelectedStates(position);
                view.setSelected(true);
                view.requestFocus();
                if (itemFocusListener != null) itemFocusListener.invoke(position, true);
                postDelayed(new UnlockSelectionTask(this, 0), 100L);
                return;
            }
        }

        // Temporarily take focus on the list itself while it scrolls to the position
        int oldDescendantFocusability = getDescendantFocusability();
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        requestFocus();
        setSelection(position);
        if (smoothScrollOnFocus) smoothScrollToPosition(position);
        // The saved focusability and the target position go to FocusListViewTask after 200 ms;
        // until then the list stays in FOCUS_BEFORE_DESCENDANTS with both flags set.
        postDelayed(new FocusListViewTask(this, oldDescendantFocusability, position), 200L);
        // Listeners hear of the new position at once, before the scroll ends or any row view
        // exists for it.
        if (itemFocusListener != null) itemFocusListener.invoke(position, true);
    }

    @Override
    public final View focusSearch(View currentFocus, int direction) {
        if (direction != View.FOCUS_BACKWARD && direction != View.FOCUS_FORWARD && direction != View.FOCUS_LEFT
                && direction != View.FOCUS_UP && direction != View.FOCUS_RIGHT && direction != View.FOCUS_DOWN) {
            new StringBuilder("UNKNOWN(").append(direction).append(')');
        }

        // While a move is in progress, every direction returns the current focus, or else the
        // first focusable child, or else the list, so no neighbouring view can take focus.
        if (!this.focusLocked && !this.selectionPending) {
            // When unlocked, blockFocusEscape does the same for up and down only; left, right,
            // forward and backward use the normal ListView search.
            if (blockFocusEscape && (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN)) {
                View view = currentFocus;
                if (view == null) {
                    view = findFirstFocusableChild();
                    if (view == null) {
                        view = this;
                    }
                }
                return view;
            }
            return super.focusSearch(currentFocus, direction);
        }

        View view = currentFocus;
        if (view == null) {
            view = findFirstFocusableChild();
            if (view == null) {
                view = this;
            }
        }
        return view;
    }

    public final boolean getBlockFocusEscape() {
        return blockFocusEscape;
    }

    public final void setBlockFocusEscape(boolean booleanValue) {
        blockFocusEscape = booleanValue;
    }

    /**
     * Prefers the adapter position of the child holding focus and falls back to the cached
     * focusedPosition when no child has it.
     */
    public final int getFocusedItemPosition() {
        final View v = this.getFocusedChild();
        return (v == null) ? focusedPosition : this.getPositionForView(v);
    }

    @Override
    public final boolean hasFocus() {
        // Also counts any visible child that has focus, so focus on a row counts as focus on the
        // list.
        if (super.hasFocus()) return true;

        for (int i = 0; i < getChildCount(); ++i) {
            final View child = this.getChildAt(i);
            if ((child != null) && child.hasFocus()) return true;
        }
        return false;
    }

    @Override
    public final void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect) {
        boolean isBeforeDescendants = getDescendantFocusability() == ViewGroup.FOCUS_BEFORE_DESCENDANTS;
        super.onFocusChanged(hasFocus, direction, previouslyFocusedRect);
        // hadFocus keeps the last reported state, so enter and exit fire only on real transitions
        // and not on repeated calls with the same value.
        boolean wasFocused = this.hadFocus;
        this.hadFocus = hasFocus;

        if (hasFocus && !wasFocused) {
            if (focusEnterListener != null) focusEnterListener.invoke();
            // During a locked move the row is chosen by setSelectionAndFocus, so restoring is
            // skipped; the enter listener has already fired.
            if (this.focusLocked) return;

            if (rememberFocusPosition && getAdapter() != null && getAdapter().getCount() > 0) {
                // focusedPosition is passed through CollectionUtils2.limit with the last index,
                // count - 1, before it is selected.
                final int safePos = RangesKt.coerceAtMost(focusedPosition, getAdapter().getCount() - 1);
                setSelection(safePos);
                // Under FOCUS_BEFORE_DESCENDANTS the list keeps focus itself, so only the
                // selection is restored.
                if (isBeforeDescendants) return;

                int i = safePos - getFirstVisiblePosition();
                if (i >= 0 && i < getChildCount()) {
                    final View v = getChildAt(i);
                    if (v != null) {
                        v.requestFocus();
                        v.setSelected(true);
                        return;
                    }
                }
                // The row has no child view yet, so SelectPositionTask is posted with the position
                // to run on a later turn of the message loop.
                post(new SelectPositionTask(safePos, this));
            }
        } else if (!hasFocus && wasFocused && !this.focusLocked) {
            if (focusExitListener != null) focusExitListener.invoke();
        }
    }

    public final void setRememberFocusPosition(boolean booleanValue) {
        rememberFocusPosition = booleanValue;
    }

    public final void setSmoothScrollOnFocus(boolean booleanValue) {
        smoothScrollOnFocus = booleanValue;
    }
}
