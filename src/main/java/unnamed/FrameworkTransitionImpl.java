/*
 * Carries out the transition helper operations on android.transition framework objects, which
 * callers pass in as plain Object and which are cast to Transition or TransitionSet. Target
 * assignment is recursive: addTargets and replaceTargets descend into every child of a
 * TransitionSet and change only leaf transitions that have no id, name or type targets.
 * mergeTransitions and mergeAllTransitions combine up to three transitions into sets. The listener
 * methods attach helper listeners that act while the transition runs.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class FrameworkTransitionImpl extends BaseTransitionImpl {
    /**
     * True when at least one id, name or type target is set; plain View targets are not counted,
     * so callers check getTargets() separately.
     */
    public static boolean hasTargets(Transition transition) {
        return (BaseTransitionImpl.isNullOrEmpty(transition.getTargetIds()) && BaseTransitionImpl.isNullOrEmpty(transition.getTargetNames()) && BaseTransitionImpl.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override
    public final void addTarget(Object obj, View view) {
        if (obj != null) {
            ((Transition) obj).addTarget(view);
        }
    }

    @Override
    public final void addTargets(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        // A null transition is ignored, so optional transitions can be passed without a check.
        if (transition == null) {
            return;
        }
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                addTargets(transitionSet.getTransitionAt(i), arrayList);
                i++;
            }
        } else if (!hasTargets(transition) && BaseTransitionImpl.isNullOrEmpty(transition.getTargets())) {
            int size = arrayList.size();
            while (i < size) {
                transition.addTarget((View) arrayList.get(i));
                i++;
            }
        }
    }

    @Override
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final boolean isTransition(Object obj) {
        return obj instanceof Transition;
    }

    @Override
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition addTransition;
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        // When one of the first two is null, the other is used alone; when both are null the
        // result is null, and only the third transition, if present, is returned inside a set.
        if (transition == null || transition2 == null) {
            if (transition != null) {
                transition2 = transition;
            } else if (transition2 == null) {
                transition2 = null;
            }
            addTransition = transition2;
        } else {
            // Ordering 1 is the framework's sequential ordering, so the first transition finishes
            // before the second starts.
            addTransition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        }
        // The third transition joins the combined result in a new set, which by default plays its
        // children together.
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (addTransition != null) {
                transitionSet.addTransition(addTransition);
            }
            transitionSet.addTransition(transition3);
            return transitionSet;
        }
        return addTransition;
    }

    @Override
    public final Object mergeAllTransitions(Object obj, Object obj2, Object obj3) {
        // Unlike mergeTransitions, this keeps default ordering and returns an empty set even when
        // all three inputs are null.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        if (obj2 != null) {
            transitionSet.addTransition((Transition) obj2);
        }
        if (obj3 != null) {
            transitionSet.addTransition((Transition) obj3);
        }
        return transitionSet;
    }

    @Override
    public final void addTargetListener(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new HideViewsTransitionListener(view, arrayList));
    }

    @Override
    public final void addSharedElementListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2, Object obj4, ArrayList arrayList3) {
        ((Transition) obj).addListener(new RemoveTargetsTransitionListener(this, obj2, arrayList, obj3, arrayList2, obj4, arrayList3));
    }

    @Override
    public final void setEpicenter(View view, Object obj) {
        // A null view leaves the epicenter unset; otherwise the bounds are captured once, at call
        // time, and are not updated if the view moves later.
        if (view != null) {
            Transition transition = (Transition) obj;
            final Rect rect = new Rect();
            BaseTransitionImpl.getBoundsOnScreen(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(rect, 0));
        }
    }

    @Override
    public final void setEpicenterRect(Object obj, final Rect rect) {
        if (obj != null) {
            ((Transition) obj).setEpicenterCallback(new RectEpicenterCallback(rect, 1));
        }
    }

    @Override
    public final void addCompletionListener(Object obj, Runnable runnable) {
        ((Transition) obj).addListener(new TransitionEndListener(runnable));
    }

    @Override
    public final void replaceTargetsWithView(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        // getTargets() returns the set's live target list, so clearing it rebuilds the set's own
        // targets from scratch.
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            BaseTransitionImpl.captureTransitioningViews((View) arrayList.get(i), targets);
        }
        targets.add(view);
        // The caller's list is changed as a side effect; after the view is appended, every
        // untargeted child leaf receives the whole list.
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override
    public final void replaceTargetsInSet(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            // The set's own targets become the new views, and each leaf whose targets are exactly
            // the old views is then swapped over.
            replaceTargets(transitionSet, arrayList, arrayList2);
        }
    }

    @Override
    public final Object wrapInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        List<View> targets;
        Transition transition = (Transition) obj;
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            while (i < transitionCount) {
                replaceTargets(transitionSet.getTransitionAt(i), arrayList, arrayList2);
                i++;
            }
        } else if (!hasTargets(transition) && (targets = transition.getTargets()) != null && targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
            // A null new list counts as empty, so matching leaves simply lose the old targets.
            int i2 = arrayList2 == null ? 0 : arrayList2.size();
            while (i < i2) {
                transition.addTarget((View) arrayList2.get(i));
                i++;
            }
            // New targets are added before old ones are removed, so a view that appears in both
            // lists ends up removed.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                transition.removeTarget((View) arrayList.get(size));
            }
        }
    }
}
