/*
 * Finds adult content in movie and series catalogs by matching lowercased text against a fixed
 * keyword list. Category lists are reduced to pairs of name and id, and findAdultCategoryIds
 * returns the ids of categories whose names match. Those ids then feed filterAdultMovies or
 * filterAdultSeries, which drop items in a flagged category or whose name or genre matches. Input
 * lists are not modified; new lists are returned in input order.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.MovieCategory;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesCategory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AdultContentFilter {

    /**
     * Keywords are lowercase, so lowercasing the searched text first makes matching effectively
     * case-insensitive; accented forms are listed separately.
     */
    public static final List adultKeywords = ArraysKt.asList(new String[]{"adulto", "adult", "xxx", "+18", "18+", "porn", "erotic", "erótico", "sexy", "sexo", "sex", "hentai", "mature", "maduro", "explícito", "explicit", "nude", "nudez", "fetish", "fetiche"});

    /**
     * Each item is an Pair whose first is a category name and whose second is its id.
     */
    public static Set findAdultCategoryIds(ArrayList itemList) {
        List list = adultKeywords;
        ArrayList arrayList = new ArrayList();
        for (Object item : itemList) {
            String str = (String) ((Pair) item).getFirst();
            if (!((Collection) list).isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Locale.ROOT keeps lowercasing the same whatever the device locale, avoiding
                    // cases like the Turkish dotless i; the break stops at the first matching
                    // keyword so a pair is added once.
                    if (StringsKt.contains(str.toLowerCase(Locale.ROOT), (String) it.next(), false)) {
                        arrayList.add(item);
                        break;
                    }
                }
            }
        }
        ArrayList arrayCopy = new ArrayList(arrayList.size());
        // The id of each matched pair is appended, then the list becomes a set, so repeated ids
        // collapse; e.g. a category named "Adult Movies" lowercases to "adult movies", matches
        // "adult", and its id ends up in the set.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayCopy.add((String) ((Pair) it2.next()).getSecond());
        }
        return CollectionsKt.toSet(arrayCopy);
    }

    public static ArrayList filterAdultMovies(List moviesList, Set adultCategoryIdSet) {
        List list = adultKeywords;
        ArrayList arrayList = new ArrayList();
        Iterator it = moviesList.iterator();
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                Object next = it.next();
                Movie movie = (Movie) next;
                // The category check runs first and needs a non-null id; a movie in a flagged
                // category is dropped without looking at its text.
                if (movie.getCategoryId() != null && adultCategoryIdSet.contains(movie.getCategoryId())) {
                    z = true;
                } else {
                    String name = movie.getName();
                    // A null name or genre is searched as an empty string, so toLowerCase is never
                    // called on null.
                    String name2 = name != null ? name.toLowerCase(Locale.ROOT) : "";
                    z = false;
                    if (!((list instanceof Collection) && ((Collection) list).isEmpty())) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (StringsKt.contains(name2, (String) it2.next(), false)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // Genre is examined only when the name had no keyword, since one match is
                    // enough to drop the movie.
                    if (!z) {
                        String genre = movie.getGenre();
                        String name3 = genre != null ? genre.toLowerCase(Locale.ROOT) : "";
                        if (!((list instanceof Collection) && ((Collection) list).isEmpty())) {
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                if (StringsKt.contains(name3, (String) it3.next(), false)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // Only items with no match are kept, appended in their original order.
                if (!z) {
                    arrayList.add(next);
                }
            } else {
                return arrayList;
            }
        }
    }

    /**
     * Same rules as filterAdultMovies, applied to Series: category id in the set first, then name,
     * then genre.
     */
    public static ArrayList filterAdultSeries(List seriesList, Set adultCategoryIdSet) {
        List list = adultKeywords;
        ArrayList arrayList = new ArrayList();
        Iterator it = seriesList.iterator();
        while (true) {
            boolean z = true;
            if (it.hasNext()) {
                Object next = it.next();
                Series series = (Series) next;
                if (series.getCategoryId() != null && adultCategoryIdSet.contains(series.getCategoryId())) {
                    z = true;
                } else {
                    String name = series.getName();
                    String name2 = name != null ? name.toLowerCase(Locale.ROOT) : "";
                    z = false;
                    if (!((list instanceof Collection) && ((Collection) list).isEmpty())) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (StringsKt.contains(name2, (String) it2.next(), false)) {
                                z = true;
                                break;
                            }
                        }
                    }
                    if (!z) {
                        String genre = series.getGenre();
                        String name3 = genre != null ? genre.toLowerCase(Locale.ROOT) : "";
                        if (!((list instanceof Collection) && ((Collection) list).isEmpty())) {
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                if (StringsKt.contains(name3, (String) it3.next(), false)) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (!z) {
                    arrayList.add(next);
                }
            } else {
                return arrayList;
            }
        }
    }

    public static Set adultMovieCategoryIds(List categoryList) {
        // Each category's name and id are paired and the list is passed to findAdultCategoryIds,
        // which returns the flagged ids.
        ArrayList arrayList = new ArrayList(categoryList.size());
        Iterator it = categoryList.iterator();
        while (it.hasNext()) {
            MovieCategory movieCategory = (MovieCategory) it.next();
            arrayList.add(new Pair(movieCategory.getCategoryName(), movieCategory.getCategoryId()));
        }
        return findAdultCategoryIds(arrayList);
    }

    public static Set adultSeriesCategoryIds(List categoryList) {
        // Series counterpart of adultMovieCategoryIds, pairing SeriesCategory names with their
        // ids.
        ArrayList arrayList = new ArrayList(categoryList.size());
        Iterator it = categoryList.iterator();
        while (it.hasNext()) {
            SeriesCategory seriesCategory = (SeriesCategory) it.next();
            arrayList.add(new Pair(seriesCategory.getCategoryName(), seriesCategory.getCategoryId()));
        }
        return findAdultCategoryIds(arrayList);
    }
}
