/*
 * Wraps an Android AccessibilityNodeInfo.AccessibilityAction together with a numeric id, an
 * optional AccessibilityViewCommand and an optional arguments class. Every constructor funnels into the
 * five-argument one, which either keeps a platform action given by the caller or builds a new one
 * from the id and label, so the wrapped action is always set. Equality, hashing and getActionId
 * all work on that wrapped platform object, while toString works on the stored id. The static
 * initializer builds one instance per standard action when the class loads and keeps some of them
 * in the public static fields.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionInfo {
    public static final AccessibilityActionInfo clickAction;
    public static final AccessibilityActionInfo collapseAction;
    public static final AccessibilityActionInfo dismissAction;
    public static final AccessibilityActionInfo expandAction;
    /**
     * Every instance built in this file holds an AccessibilityNodeInfo.AccessibilityAction here;
     * the field is typed as Object and the methods below cast it, so storing any other type would
     * make them throw ClassCastException.
     */
    public final Object action;
    /**
     * Plays no part in equals or hashCode.
     */
    public final AccessibilityViewCommand actionDelegate;
    /**
     * Id given at construction; toString looks the name up from this value, not from the wrapped
     * action.
     */
    public final int actionId;
    /**
     * Argument class paired with the action, or null for entries built without one; the static
     * table pairs the movement, selection, text, scroll-to-position, progress and window actions
     * with their classes.
     */
    public final Class actionClass;
    public static final AccessibilityActionInfo scrollBackwardAction;
    public static final AccessibilityActionInfo scrollDownAction;
    public static final AccessibilityActionInfo scrollForwardAction;
    public static final AccessibilityActionInfo scrollLeftAction;
    public static final AccessibilityActionInfo scrollRightAction;
    public static final AccessibilityActionInfo scrollUpAction;
    public static final AccessibilityActionInfo setProgressAction;

    /**
     * Builds an action from a bare id and label with no delegate or argument class; the platform
     * action is created from the same id and label.
     */
    public AccessibilityActionInfo(int id, String label) {
        this(null, id, label, null, null);
    }

    /**
     * Same as the id-and-label form but with a null label and an argument class, used by the
     * static table for entries that carry one.
     */
    public AccessibilityActionInfo(int id, Class argumentsClass) {
        this((Object) null, id, (String) null, (AccessibilityViewCommand) null, argumentsClass);
    }

    public AccessibilityActionInfo(Object platformAction, int id, String label, AccessibilityViewCommand delegate, Class argumentsClass) {
        this.actionId = id;
        this.actionDelegate = delegate;
        // A caller-supplied platform action wins; otherwise a new AccessibilityAction is built
        // from id and label, so this field is never null after construction. On SDK levels where
        // the static table passes null, this is how the entry still gets an action, with the
        // android.R.id value as its id.
        this.action = platformAction != null ? platformAction : new AccessibilityNodeInfo.AccessibilityAction(id, label);
        this.actionClass = argumentsClass;
    }

    public final int getActionId() {
        // Reads the id from the wrapped platform action rather than the actionId field; the two
        // can differ if a caller passes a platform action whose id doesn't match the id argument.
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof AccessibilityActionInfo)) {
            return false;
        }
        // Only the wrapped platform actions are compared, so two instances with different
        // delegates, argument classes or actionId values are equal whenever their platform actions
        // are equal.
        Object otherAction = ((AccessibilityActionInfo) obj).action;
        Object ownAction = this.action;
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same object that equals compares, which keeps the two consistent; the 0 branch is
     * reached only for a null action.
     */
    @Override
    public final int hashCode() {
        Object value = this.action;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // The result is always this fixed prefix followed by exactly one name, taken from the
        // stored actionId rather than the wrapped action's id.
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = ActionNames.symbolicName(this.actionId);
        // Unknown ids fall back to the action's own label, if it has one
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
        }
        sb.append(name);
        return sb.toString();
    }

    static {
        // Shared fallback for entries whose platform constant is newer than the running SDK; while
        // it stays null, the constructor builds a fresh AccessibilityAction from the android.R.id
        // value instead.
        AccessibilityNodeInfo.AccessibilityAction accessibilityAction = null;
        // Ids 1 through 2097152 are successive powers of two, one per standard action, each built
        // from its id with a null label.
        new AccessibilityActionInfo(1, (String) null);
        new AccessibilityActionInfo(2, (String) null);
        new AccessibilityActionInfo(4, (String) null);
        new AccessibilityActionInfo(8, (String) null);
        // Only some entries are stored in the public static fields; the rest are built here and
        // not kept by this class.
        clickAction = new AccessibilityActionInfo(16, (String) null);
        new AccessibilityActionInfo(32, (String) null);
        new AccessibilityActionInfo(64, (String) null);
        new AccessibilityActionInfo(128, (String) null);
        // These entries carry an argument class, so they use the id-and-class constructor, which
        // leaves the label null.
        new AccessibilityActionInfo(256, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionInfo(512, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionInfo(1024, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionInfo(2048, AccessibilityViewCommand.MoveHtmlArguments.class);
        scrollForwardAction = new AccessibilityActionInfo(4096, (String) null);
        scrollBackwardAction = new AccessibilityActionInfo(8192, (String) null);
        new AccessibilityActionInfo(16384, (String) null);
        new AccessibilityActionInfo(32768, (String) null);
        new AccessibilityActionInfo(65536, (String) null);
        new AccessibilityActionInfo(131072, AccessibilityViewCommand.SetSelectionArguments.class);
        expandAction = new AccessibilityActionInfo(262144, (String) null);
        collapseAction = new AccessibilityActionInfo(524288, (String) null);
        dismissAction = new AccessibilityActionInfo(1048576, (String) null);
        new AccessibilityActionInfo(2097152, AccessibilityViewCommand.SetTextArguments.class);
        // From here on each entry picks the platform constant when SDK_INT is at least the level
        // in its condition, otherwise null, and uses the matching android.R.id value as its id.
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN : accessibilityAction, android.R.id.accessibilityActionShowOnScreen, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION : accessibilityAction, android.R.id.accessibilityActionScrollToPosition, (String) null, (AccessibilityViewCommand) null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        scrollUpAction = new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP : accessibilityAction, android.R.id.accessibilityActionScrollUp, (String) null, (AccessibilityViewCommand) null, (Class) null);
        scrollLeftAction = new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT : accessibilityAction, android.R.id.accessibilityActionScrollLeft, (String) null, (AccessibilityViewCommand) null, (Class) null);
        scrollDownAction = new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN : accessibilityAction, android.R.id.accessibilityActionScrollDown, (String) null, (AccessibilityViewCommand) null, (Class) null);
        scrollRightAction = new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT : accessibilityAction, android.R.id.accessibilityActionScrollRight, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : accessibilityAction, android.R.id.accessibilityActionPageUp, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : accessibilityAction, android.R.id.accessibilityActionPageDown, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : accessibilityAction, android.R.id.accessibilityActionPageLeft, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : accessibilityAction, android.R.id.accessibilityActionPageRight, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 23 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK : accessibilityAction, android.R.id.accessibilityActionContextClick, (String) null, (AccessibilityViewCommand) null, (Class) null);
        setProgressAction = new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 24 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS : accessibilityAction, android.R.id.accessibilityActionSetProgress, (String) null, (AccessibilityViewCommand) null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : accessibilityAction, android.R.id.accessibilityActionMoveWindow, (String) null, (AccessibilityViewCommand) null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : accessibilityAction, android.R.id.accessibilityActionShowTooltip, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : accessibilityAction, android.R.id.accessibilityActionHideTooltip, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : accessibilityAction, android.R.id.accessibilityActionPressAndHold, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : accessibilityAction, android.R.id.accessibilityActionImeEnter, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : accessibilityAction, android.R.id.accessibilityActionDragStart, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : accessibilityAction, android.R.id.accessibilityActionDragDrop, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : accessibilityAction, android.R.id.accessibilityActionDragCancel, (String) null, (AccessibilityViewCommand) null, (Class) null);
        new AccessibilityActionInfo(Build.VERSION.SDK_INT >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : accessibilityAction, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (AccessibilityViewCommand) null, (Class) null);
        // Unlike the entries above, this one assigns the shared variable instead of using a
        // conditional expression; since it is the last use, the reassignment affects no other
        // entry.
        if (Build.VERSION.SDK_INT >= 34) {
            accessibilityAction = AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
        }
        // Below SDK 34 the variable is still null here, so the constructor builds the action from
        // the android.R.id value.
        new AccessibilityActionInfo(accessibilityAction, android.R.id.accessibilityActionScrollInDirection, (String) null, (AccessibilityViewCommand) null, (Class) null);
    }
}
