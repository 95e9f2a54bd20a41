/*
 * Holds one series' catalogue data together with per-user state (favorite flag, last-watched value
 * and a last-updated time in milliseconds). All twenty fields are final and set only by the
 * constructors, so a change means building a new instance. The masked constructor fills chosen
 * arguments with defaults before delegating to the full one, while copyWithFavorite copies an
 * entity with only the favorite flag and lastWatched replaced. equals, hashCode and toString each
 * cover every field, so two entities that differ only in lastUpdated are not equal.
 */
package unnamed;

public final class SeriesEntity {
    public static final int $stable = 0;

    /**
     * Defaults to 0 when bit 1 of the mask is set, and is the first field equals and hashCode look
     * at.
     */
    private final long id;
    private final int seriesId;
    private final String num;
    private final String name;
    private final String streamType;
    private final String cover;
    private final String plot;
    private final String cast;
    private final String director;
    private final String genre;
    private final String releaseDate;
    private final String rating;
    /**
     * Nullable, unlike the string rating above it; hashCode uses Double.hashCode and counts null
     * as 0.
     */
    private final Double rating5Based;
    private final String backdropPath;
    private final String youtubeTrailer;
    private final String episodeRunTime;
    private final String categoryId;
    private final boolean isFavorite;
    /**
     * Nullable; replaced together with isFavorite by copyWithFavorite.
     */
    private final Long lastWatched;
    /**
     * Epoch milliseconds when filled by the masked constructor; copyWithFavorite carries the old
     * value over unchanged.
     */
    private final long lastUpdated;

    /**
     * Stores every argument as given, with no null checks or validation; all other construction
     * paths end here.
     */
    public SeriesEntity(long id, int seriesId, String num, String name, String streamType, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, Double rating5Based, String backdropPath, String youtubeTrailer, String episodeRunTime, String categoryId, boolean isFavorite, Long lastWatched, long lastUpdated) {
        this.id = id;
        this.seriesId = seriesId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.cover = cover;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.episodeRunTime = episodeRunTime;
        this.categoryId = categoryId;
        this.isFavorite = isFavorite;
        this.lastWatched = lastWatched;
        this.lastUpdated = lastUpdated;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public SeriesEntity(long id, int seriesId, String num, String name, String streamType, String cover, String plot, String cast, String director, String genre, String releaseDate, String rating, Double rating5Based, String backdropPath, String youtubeTrailer, String episodeRunTime, String categoryId, boolean isFavorite, Long lastWatched, long lastUpdated, int defaultsMask, ConstructorMarker marker) {
        // Bit n of defaultsMask matches the n-th parameter counting from 0, but bits 2 and 8
        // (seriesId and name) are never tested, so those two are always taken as passed, and
        // marker is not read. For example, mask 0x80011 gives id 0, streamType "series" and
        // lastUpdated set to the current time, keeping every other argument.
        this((defaultsMask & 1) != 0 ? 0L : id, seriesId, (defaultsMask & 4) != 0 ? null : num, name, (defaultsMask & 0x10) != 0 ? "series" : streamType,
                (defaultsMask & 0x20) != 0 ? null : cover, (defaultsMask & 0x40) != 0 ? null : plot, (defaultsMask & 0x80) != 0 ? null : cast,
                (defaultsMask & 0x100) != 0 ? null : director, (defaultsMask & 0x200) != 0 ? null : genre, (defaultsMask & 0x400) != 0 ? null : releaseDate,
                (defaultsMask & 0x800) != 0 ? null : rating, (defaultsMask & 0x1000) != 0 ? null : rating5Based, (defaultsMask & 0x2000) != 0 ? null : backdropPath,
                (defaultsMask & 0x4000) != 0 ? null : youtubeTrailer, (0x8000 & defaultsMask) != 0 ? null : episodeRunTime, (0x10000 & defaultsMask) != 0 ? null : categoryId,
                (0x20000 & defaultsMask) != 0 ? false : isFavorite, (0x40000 & defaultsMask) != 0 ? null : lastWatched,
                (defaultsMask & 0x80000) != 0 ? System.currentTimeMillis() : lastUpdated);
    }

    /**
     * Builds a new entity from every field of seriesEntity except isFavorite and lastWatched,
     * which come from the arguments; id stays the same, so the copy still carries the same
     * identity.
     */
    public static SeriesEntity copyWithFavorite(SeriesEntity seriesEntity, boolean isFavorite, Long lastWatched) {
        long id = seriesEntity.id;
        int seriesId = seriesEntity.seriesId;
        String num = seriesEntity.num;
        String name = seriesEntity.name;
        String streamType = seriesEntity.streamType;
        String cover = seriesEntity.cover;
        String plot = seriesEntity.plot;
        String cast = seriesEntity.cast;
        String director = seriesEntity.director;
        String genre = seriesEntity.genre;
        String releaseDate = seriesEntity.releaseDate;
        String rating = seriesEntity.rating;
        Double rating5Based = seriesEntity.rating5Based;
        String backdropPath = seriesEntity.backdropPath;
        String youtubeTrailer = seriesEntity.youtubeTrailer;
        String episodeRunTime = seriesEntity.episodeRunTime;
        String categoryId = seriesEntity.categoryId;
        long lastUpdated = seriesEntity.lastUpdated;
        // Goes through the full constructor, so no defaults apply and lastUpdated is not refreshed
        // to the current time.
        return new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated);
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final Long getLastWatched() {
        return this.lastWatched;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getReleaseDate() {
        return this.releaseDate;
    }

    public final String getRating() {
        return this.rating;
    }

    public final Double getRating5Based() {
        return this.rating5Based;
    }

    public final String getBackdropPath() {
        return this.backdropPath;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getCast() {
        return this.cast;
    }

    public final String getYoutubeTrailer() {
        return this.youtubeTrailer;
    }

    public final String getEpisodeRunTime() {
        return this.episodeRunTime;
    }

    public final long getId() {
        return this.id;
    }

    public final int getSeriesId() {
        return this.seriesId;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    /**
     * Compares the two primitive identifiers first, so most mismatches return before any object
     * comparison.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesEntity)) {
            return false;
        }
        SeriesEntity seriesEntity = (SeriesEntity) obj;
        if (this.id != seriesEntity.id || this.seriesId != seriesEntity.seriesId) {
            return false;
        }
        // Object fields go through CollectionUtils2.areEqual in declaration order, and isFavorite
        // is compared directly; the first mismatch stops the check.
        if (!CollectionUtils2.areEqual(this.num, seriesEntity.num) || !CollectionUtils2.areEqual(this.name, seriesEntity.name) || !CollectionUtils2.areEqual(this.streamType, seriesEntity.streamType) || !CollectionUtils2.areEqual(this.cover, seriesEntity.cover) || !CollectionUtils2.areEqual(this.plot, seriesEntity.plot) || !CollectionUtils2.areEqual(this.cast, seriesEntity.cast) || !CollectionUtils2.areEqual(this.director, seriesEntity.director) || !CollectionUtils2.areEqual(this.genre, seriesEntity.genre) || !CollectionUtils2.areEqual(this.releaseDate, seriesEntity.releaseDate) || !CollectionUtils2.areEqual(this.rating, seriesEntity.rating) || !CollectionUtils2.areEqual(this.rating5Based, seriesEntity.rating5Based) || !CollectionUtils2.areEqual(this.backdropPath, seriesEntity.backdropPath) || !CollectionUtils2.areEqual(this.youtubeTrailer, seriesEntity.youtubeTrailer) || !CollectionUtils2.areEqual(this.episodeRunTime, seriesEntity.episodeRunTime) || !CollectionUtils2.areEqual(this.categoryId, seriesEntity.categoryId) || this.isFavorite != seriesEntity.isFavorite || !CollectionUtils2.areEqual(this.lastWatched, seriesEntity.lastWatched)) {
            return false;
        }
        // Checked last, so entities equal in every other field still differ when only their update
        // time differs.
        return this.lastUpdated == seriesEntity.lastUpdated;
    }

    public final int hashCode() {
        long id = this.id;
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, e.g. id 0x100000002
        // gives 1 ^ 2 = 3, then multiplies by 31 and adds seriesId.
        int hash = ((int) (id ^ id >>> 32) * 31 + this.seriesId) * 31;
        String num = this.num;
        int hash2 = (hash + (num == null ? 0 : num.hashCode())) * 31;
        // name and streamType are folded in through HashCodes.mix instead of the inline null check
        // used for the other strings.
        int hash3 = HashCodes.mix(this.name, hash2, 31);
        int hash4 = HashCodes.mix(this.streamType, hash3, 31);
        String cover = this.cover;
        int hash5 = (hash4 + (cover == null ? 0 : cover.hashCode())) * 31;
        String plot = this.plot;
        int hash6 = (hash5 + (plot == null ? 0 : plot.hashCode())) * 31;
        String cast = this.cast;
        int hash7 = (hash6 + (cast == null ? 0 : cast.hashCode())) * 31;
        String director = this.director;
        int hash8 = (hash7 + (director == null ? 0 : director.hashCode())) * 31;
        String genre = this.genre;
        int hash9 = (hash8 + (genre == null ? 0 : genre.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int hash10 = (hash9 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String rating = this.rating;
        int hash11 = (hash10 + (rating == null ? 0 : rating.hashCode())) * 31;
        Double rating5Based = this.rating5Based;
        int hash12 = (hash11 + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        int hash13 = (hash12 + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String youtubeTrailer = this.youtubeTrailer;
        int hash14 = (hash13 + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        String episodeRunTime = this.episodeRunTime;
        int hash15 = (hash14 + (episodeRunTime == null ? 0 : episodeRunTime.hashCode())) * 31;
        String categoryId = this.categoryId;
        // isFavorite adds 1231 or 1237, the same values Boolean.hashCode uses.
        int hash16 = ((hash15 + (categoryId == null ? 0 : categoryId.hashCode())) * 31 + (this.isFavorite ? 1231 : 1237)) * 31;
        Long lastWatched = this.lastWatched;
        int hash17 = (hash16 + (lastWatched != null ? lastWatched.hashCode() : 0)) * 31;
        long lastUpdated = this.lastUpdated;
        // lastUpdated is folded the same way as id and added without a final multiply; every field
        // equals compares feeds the hash, so equal entities always hash alike.
        return hash17 + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    public final String toString() {
        // Lists every field in declaration order, and null fields print as "null".
        return "SeriesEntity(id=" + this.id + ", seriesId=" + this.seriesId + ", num=" + this.num + ", name=" + this.name + ", streamType="
                + this.streamType + ", cover=" + this.cover + ", plot=" + this.plot + ", cast=" + this.cast + ", director=" + this.director
                + ", genre=" + this.genre + ", releaseDate=" + this.releaseDate + ", rating=" + this.rating + ", rating5Based="
                + this.rating5Based + ", backdropPath=" + this.backdropPath + ", youtubeTrailer=" + this.youtubeTrailer
                + ", episodeRunTime=" + this.episodeRunTime + ", categoryId=" + this.categoryId + ", isFavorite=" + this.isFavorite
                + ", lastWatched=" + this.lastWatched + ", lastUpdated=" + this.lastUpdated + ")";
    }
}
