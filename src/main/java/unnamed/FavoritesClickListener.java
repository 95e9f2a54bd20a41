/*
 * Click listener of FavoritesActivity's buttons, by kind: 0 the history tab, 1 the favourites
 * tab, 2 Editar (switches the grid's edit mode, in which a click removes a favourite), 3 Excluir
 * (clears every favourite movie and series and reloads the favourites).
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.FavoritesActivity;

public final class FavoritesClickListener implements View.OnClickListener {
    public final FavoritesActivity activity;
    public final int kind;

    public FavoritesClickListener(FavoritesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                activity.selectTab(kind);
                return;
            case 2: {
                Object adapter = activity.binding.recyclerFavorites.getAdapter();
                if (adapter instanceof FavoritesListAdapter) {
                    FavoritesListAdapter favorites = (FavoritesListAdapter) adapter;
                    favorites.editMode = !favorites.editMode;
                    view.setSelected(favorites.editMode);
                }
                return;
            }
            default: {
                FavoritesStore store = activity.favoritesAdapter;
                store.prefs.edit().remove(store.favoritesKey).remove(store.seriesFavoritesKey).apply();
                activity.binding.tvTitle.setText("Meus Favoritos");
                activity.loadFavorites();
            }
        }
    }
}
