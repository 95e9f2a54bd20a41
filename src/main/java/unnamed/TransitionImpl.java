/*
 * Adapts Transition2 and TransitionSet2 objects to the untyped FragmentTransitionImpl2 operations,
 * so each Object argument is cast to Transition2 and a caller passing anything else gets a
 * ClassCastException unless it checked canHandle first. The merge methods build nested
 * TransitionSet2 trees. addTargetViews and replaceTargetsInSet walk those trees recursively and
 * change view targets only on leaf transitions. setSharedElementTargets and setTargetsAndReplace
 * first set the root set's own target list, then push the same views down through those walkers.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TransitionImpl extends FragmentTransitionImpl2 {
    // True when the transition already targets ids, names or types.
    public static boolean hasUnsetTargets(Transition2 transition) {
        // Both tree walkers use this to leave alone any leaf whose targets are already chosen by
        // id, name or type, so only view-targeted or untargeted leaves get views added or
        // replaced.
        return (FragmentTransitionImpl2.isNullOrEmpty(transition.getTargetIds()) && FragmentTransitionImpl2.isNullOrEmpty(transition.getTargetNames()) && FragmentTransitionImpl2.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final boolean canHandle(Object obj) {
        return obj instanceof Transition2;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final Object cloneTransition(Object obj) {
        // Null passes through as null rather than failing, so an absent transition stays absent
        // after cloning.
        if (obj != null) {
            return ((Transition2) obj).clone();
        }
        return null;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final Object wrapInSet(Object obj) {
        // Null yields null, not an empty set; a non-null transition becomes the only child of a
        // new TransitionSet2.
        if (obj == null) {
            return null;
        }
        TransitionSet2 transitionSet = new TransitionSet2();
        transitionSet.addTransition((Transition2) obj);
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final Object mergeTransitionsTogether(Object obj, Object obj2, Object obj3) {
        Transition2 transition = (Transition2) obj;
        Transition2 transition2 = (Transition2) obj2;
        Transition2 transition3 = (Transition2) obj3;
        // The first two transitions are combined in a set with ordering 1; when only one of them
        // is present it is used alone, and when both are null the result stays null until the
        // third is checked.
        if (transition != null && transition2 != null) {
            TransitionSet2 transitionSet = new TransitionSet2();
            transitionSet.addTransition(transition);
            transitionSet.addTransition(transition2);
            transitionSet.setOrdering(1);
            transition = transitionSet;
        } else if (transition == null) {
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 != null) {
            // The third transition joins the earlier result in an outer set that keeps its default
            // ordering: (a, null, c) gives set{a, c}, (a, b, c) gives set{set{a, b}, c}, and
            // (null, null, null) gives null.
            TransitionSet2 transitionSet2 = new TransitionSet2();
            if (transition != null) {
                transitionSet2.addTransition(transition);
            }
            transitionSet2.addTransition(transition3);
            return transitionSet2;
        }
        return transition;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final Object mergeAllTransitions(Object obj, Object obj2, Object obj3) {
        // Unlike mergeTransitionsTogether, this always returns a new set, which is empty when all
        // three arguments are null; present transitions are added in argument order.
        TransitionSet2 transitionSet = new TransitionSet2();
        if (obj != null) {
            transitionSet.addTransition((Transition2) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((Transition2) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((Transition2) obj3);
        }
        return transitionSet;
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setListenerForView(Object obj, View view, ArrayList arrayList) {
        ((Transition2) obj).addListener(new ViewListener(view, arrayList));
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setListenerForTargets(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2, Object obj4, ArrayList arrayList3) {
        ((Transition2) obj).addListener(new TargetsListener(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionUtils.beginDelayedTransition(viewGroup, (Transition2) obj);
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setEpicenterView(View view, Object obj) {
        if (view != null) {
            Transition2 transition = (Transition2) obj;
            // The Rect is filled from the view's screen bounds only at call time, so later
            // movement of the view is not picked up by this code.
            final Rect rect = new Rect();
            FragmentTransitionImpl2.getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(rect, 0));
        }
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setEpicenterRect(Object obj, Rect rect) {
        if (obj != null) {
            ((Transition2) obj).setEpicenterCallback(new RectEpicenterCallback(rect, 1));
        }
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void addTargetView(Object obj, View view) {
        if (obj != null) {
            ((Transition2) obj).addTarget(view);
        }
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void addTargetViews(Object obj, ArrayList arrayList) {
        Transition2 transition2 = (Transition2) obj;
        if (transition2 == null) {
            return;
        }
        // A set takes no targets itself; each child is visited in turn and nested sets recurse
        // down to leaves. The bounds check yields null for a missing index, which the null check
        // above turns into a no-op.
        if (transition2 instanceof TransitionSet2) {
            TransitionSet2 transitionSet = (TransitionSet2) transition2;
            int size = transitionSet.transitions.size();
            for (int i = 0; i < size; i++) {
                addTargetViews(i < 0 || i >= transitionSet.transitions.size() ? null : (Transition2) transitionSet.transitions.get(i), arrayList);
            }
            return;
        }
        // A leaf that already targets ids, names, types or views keeps its targets; only a leaf
        // with no targets at all receives every view in the list.
        if (hasUnsetTargets(transition2) || !FragmentTransitionImpl2.isNullOrEmpty(transition2.getTargets())) {
            return;
        }
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            transition2.addTarget((View) arrayList.get(i2));
        }
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setSharedElementTargets(Object obj, View view, ArrayList arrayList) {
        // The cast requires a TransitionSet2. The set's own target list is rebuilt from arrayList
        // through addTargetIfAbsent, with view appended last.
        TransitionSet2 transitionSet = (TransitionSet2) obj;
        List targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            FragmentTransitionImpl2.addTargetIfAbsent((View) arrayList.get(i), targets);
        }
        targets.add(view);
        // view is also appended to the caller's list, so this call changes that list, and the
        // leaves below receive view together with the other shared elements.
        arrayList.add(view);
        addTargetViews(transitionSet, arrayList);
    }

    @Override // unnamed.FragmentTransitionImpl2
    public final void setTargetsAndReplace(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        // A transition that is not a set fails this cast; null is accepted and does nothing.
        Transition2 transition2 = (TransitionSet2) obj;
        if (transition2 != null) {
            transition2.getTargets().clear();
            // The set's own targets become exactly arrayList2 before the children are visited, so
            // the old views no longer appear at this level.
            transition2.getTargets().addAll(arrayList2);
            replaceTargetsInSet(transition2, arrayList, arrayList2);
        }
    }

    public final void replaceTargetsInSet(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition2 transition2 = (Transition2) obj;
        if (transition2 instanceof TransitionSet2) {
            TransitionSet2 transitionSet = (TransitionSet2) transition2;
            int size = transitionSet.transitions.size();
            for (int i = 0; i < size; i++) {
                replaceTargetsInSet(i < 0 || i >= transitionSet.transitions.size() ? null : (Transition2) transitionSet.transitions.get(i), arrayList, arrayList2);
            }
            return;
        }
        if (hasUnsetTargets(transition2)) {
            return;
        }
        List<View> targets = transition2.getTargets();
        // Views are swapped only when the leaf's view targets have the same count as the old list
        // and contain every old view. For example, targets [A, B] with old [B, A] and new [C] end
        // as [C], while targets [A, B, C] are left unchanged. New targets are added before the old
        // ones are removed.
        if (targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
            int size2 = arrayList2 == null ? 0 : arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                transition2.addTarget((View) arrayList2.get(i2));
            }
            for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                transition2.removeTarget((View) arrayList.get(size3));
            }
        }
    }
}
