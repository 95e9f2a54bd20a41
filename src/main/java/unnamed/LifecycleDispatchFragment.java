/*
 * A fragment with no UI that mirrors its host activity's lifecycle callbacks as Lifecycle.Event
 * values. Each callback calls super first and then dispatchLifecycle. dispatchLifecycle hands the
 * event and the activity to LegacySpanPolicy.dispatch, but only below API 29. An optional observer
 * also reports starts and resumes to its ProcessLifecycleTracker owner. The observer is cleared on
 * destroy.
 */
package unnamed;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

public final class LifecycleDispatchFragment extends Fragment {
   public ActivityInitListener observer;
   public static final int DEFAULT_CODE = 0;

   /**
    * On API 29 and above this does nothing, so those levels get no events from this fragment.
    */
   public final void dispatchLifecycle(androidx.lifecycle.Lifecycle.Event event) {
      if (Build.VERSION.SDK_INT < 29) {
         LegacySpanPolicy.dispatch(this.getActivity(), event);
      }

   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
   }

   @Override
   public final void onStart() {
      super.onStart();
      ActivityInitListener observer = this.observer;
      if (observer != null) {
         ProcessLifecycleTracker tracker = observer.owner;
         // The first started activity resumes a previously sent stop
         if (++tracker.startedCounter == 1 && tracker.stopSent) {
            tracker.registry.handleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
            tracker.stopSent = false;
         }
      }
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_START);
   }

   @Override
   public final void onResume() {
      super.onResume();
      ActivityInitListener observer = this.observer;
      if (observer != null) {
         // Resume tracking is delegated entirely to the tracker; this fragment keeps no resume
         // count of its own.
         observer.owner.onActivityResumed();
      }
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
   }

   @Override
   public final void onStop() {
      super.onStop();
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_STOP);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.dispatchLifecycle(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
      // Dropping the observer after the final dispatch means a destroyed fragment can no longer
      // report starts or resumes to the tracker.
      this.observer = null;
   }
}
