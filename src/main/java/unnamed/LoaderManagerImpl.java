/*
 * Loader manager tied to a host component. Its constructor fetches a LoaderViewModel from the
 * given store, and toString identifies both the manager and its host.
 */
package unnamed;

public final class LoaderManagerImpl extends LoaderManagerBase {
    public final ComponentOwner host;

    public LoaderManagerImpl(ComponentOwner lifecycleOwner, CloseableRegistry viewModelStore) {
        this.host = lifecycleOwner;
        ViewModelProviderHelper provider = new ViewModelProviderHelper(viewModelStore, LoaderViewModel.FACTORY);
        String canonicalName = LoaderViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the fixed ViewModelProvider default-key prefix plus the class's canonical
        // name, so lookups for this class in the same store always use the same key. The check
        // before it is needed because local and anonymous classes have no canonical name.
        LoaderViewModel viewModel = (LoaderViewModel) provider.get(LoaderViewModel.class, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    @Override
    public final String toString() {
        // Produces text like LoaderManager{1a2b3c in HomeActivity{4d5e6f}}, using identity hash
        // codes in hex so that distinct instances can be told apart even when hashCode is
        // overridden.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" in ");
        ComponentOwner owner = this.host;
        if (owner == null) {
            sb.append("null");
        } else {
            String simpleName = owner.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                // Fall back to the class name without its package
                simpleName = owner.getClass().getName();
                // For an anonymous class named com.example.Home$1 this yields Home$1.
                int lastDot = simpleName.lastIndexOf('.');
                if (lastDot > 0) {
                    simpleName = simpleName.substring(lastDot + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(owner)));
        }
        sb.append("}}");
        return sb.toString();
    }
}
