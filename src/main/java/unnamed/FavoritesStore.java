/*
 * Reads two favorites lists, stored as JSON strings under separate keys in one private
 * SharedPreferences file, and turns each back into a Set with Gson. Both getters work the same
 * way: no stored string gives a new empty LinkedHashSet, and any stored string is parsed with the
 * matching type token. This class only reads; nothing here writes to either key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrenor.neobox.util.FavoritesTypeToken;
import com.syrenor.neobox.util.SeriesFavoritesTypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FavoritesStore {
    public final SharedPreferences prefs;
    public final Gson gson = new Gson();
    public final String favoritesKey = "favorites_list";
    public final String seriesFavoritesKey = "series_favorites_list";

    public FavoritesStore(Context context) {
        this.prefs = context.getSharedPreferences("express_player_prefs", Context.MODE_PRIVATE);
    }

    /**
     * A missing key returns a fresh empty set on every call, so a caller that adds to it changes
     * nothing in storage.
     */
    public Set<Integer> getFavorites() {
        String json = prefs.getString(favoritesKey, null);
        if (json == null) {
            return new LinkedHashSet<>();
        }
        // The anonymous token subclass carries the full generic set type, so Gson can build typed
        // elements instead of raw maps.
        Type type = new FavoritesTypeToken().getType();
        return (Set) gson.fromJson(json, type);
    }

    public Set<Integer> getSeriesFavorites() {
        String json = prefs.getString(seriesFavoritesKey, null);
        if (json == null) {
            return new LinkedHashSet<>();
        }
        Type type = new SeriesFavoritesTypeToken().getType();
        return (Set) gson.fromJson(json, type);
    }

}
