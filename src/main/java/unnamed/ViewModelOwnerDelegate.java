/*
 * Exposes a lifecycle registry, a saved-state registry, a store passed in at construction and an
 * empty set of view-model creation extras. The registry and controller are created lazily on first
 * access. Each getter calls ensureInitialized first, so callers of the getters need no setup
 * order.
 */
package unnamed;

public final class ViewModelOwnerDelegate implements ViewModelExtrasOwner, SavedStateOwner, FragmentAttachListener {
   /**
    * Stays null until ensureInitialized runs.
    */
   public androidx.lifecycle.a lifecycleRegistry = null;
   public StateRegistryController savedStateController = null;
   public final CloseableRegistry viewModelStore;

   public ViewModelOwnerDelegate(CloseableRegistry viewModelStore) {
      this.viewModelStore = viewModelStore;
   }

   /**
    * Does not initialise anything itself, so a getter or ensureInitialized must run first, or
    * lifecycleRegistry is still null here.
    */
   public final void handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
      this.lifecycleRegistry.e(event);
   }

   public final void ensureInitialized() {
      // Both objects are created together, so a non-null registry always means a non-null
      // controller.
      if(this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new androidx.lifecycle.a(this);
         this.savedStateController = new StateRegistryController(this);
      }

   }

   @Override
   public final ViewModelExtras getDefaultViewModelCreationExtras() {
      // Always returns the same empty extras instance.
      return EmptyViewModelExtras.INSTANCE;
   }

   @Override
   public final Lifecycle getLifecycle() {
      this.ensureInitialized();
      return this.lifecycleRegistry;
   }

   @Override
   public final StateRegistry getSavedStateRegistry() {
      this.ensureInitialized();
      return this.savedStateController.registry;
   }

   @Override
   public final CloseableRegistry getViewModelStore() {
      this.ensureInitialized();
      return this.viewModelStore;
   }

}
