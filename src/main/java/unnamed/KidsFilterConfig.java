/*
 * Name keywords of the Kids list loader (LoadKidsCoroutine): a movie whose name contains one of
 * them, ignoring case, counts as kids content even outside the kids categories.
 */
package unnamed;

import java.util.List;

public final class KidsFilterConfig {
    public static final List<String> nameKeywords = KidsFilters.keywordCategories;

    private KidsFilterConfig() {
    }
}
