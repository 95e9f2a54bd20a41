/*
 * Immutable record of one catalogue movie together with per-user viewing state. It is built either
 * from all 26 values or through a mask constructor that swaps selected arguments for defaults.
 * Catalogue fields such as ids, names, artwork and metadata strings are fixed at construction.
 * copy rebuilds an instance with new favourite, last-watched and progress values and keeps
 * everything else, lastUpdated included. equals, hashCode and toString cover every field, so two
 * instances that differ only in lastUpdated are unequal.
 */
package unnamed;

/**
 * Final and without setters: any change means building a new instance, for example through copy.
 */
public final class MovieEntity {

    /**
     * Primitive key; the mask constructor turns it into 0 when bit 0 is set.
     */
    private final long id;

    /**
     * Always taken as given: the mask constructor tests no bit for this argument.
     */
    private final int streamId;

    private final String num;

    /**
     * Like streamId, never replaced by the mask constructor, so a null name passes straight
     * through.
     */
    private final String name;

    /**
     * The mask constructor supplies the literal "movie" here, its only non-null, non-zero
     * reference default.
     */
    private final String streamType;

    private final String streamIcon;

    /**
     * Kept as raw text next to the numeric rating5Based; nothing in this class keeps the two
     * consistent.
     */
    private final String rating;

    /**
     * Boxed so that absence is null rather than 0.0; equals and hashCode both handle the null
     * case.
     */
    private final Double rating5Based;

    private final String categoryId;

    private final String containerExtension;

    private final String customSid;

    private final String directSource;

    private final String added;

    private final String releaseDate;

    private final String duration;

    private final String plot;

    private final String cast;

    private final String director;

    private final String genre;

    private final String backdropPath;

    private final String youtubeTrailer;

    private final String cover;

    /**
     * Defaults to false under the mask constructor and is one of the three values copy replaces.
     */
    private final boolean isFavorite;

    /**
     * Nullable; it is null when defaulted, and copy replaces it with whatever the caller passes,
     * null included.
     */
    private final Long lastWatched;

    /**
     * Defaults to 0 under the mask constructor and is replaced by copy.
     */
    private final int watchProgress;

    /**
     * When defaulted it is System.currentTimeMillis() at construction, a millisecond epoch value;
     * copy carries the old value over unchanged.
     */
    private final long lastUpdated;

    /**
     * Assigns every argument as received, with no null checks or range validation, so callers own
     * the correctness of each value.
     */
    public MovieEntity(
        long id,
        int streamId,
        String num,
        String name,
        String streamType,
        String streamIcon,
        String rating,
        Double rating5Based,
        String categoryId,
        String containerExtension,
        String customSid,
        String directSource,
        String added,
        String releaseDate,
        String duration,
        String plot,
        String cast,
        String director,
        String genre,
        String backdropPath,
        String youtubeTrailer,
        String cover,
        boolean isFavorite,
        Long lastWatched,
        int watchProgress,
        long lastUpdated
    ) {
        this.id = id;
        this.streamId = streamId;
        this.num = num;
        this.name = name;
        this.streamType = streamType;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.rating5Based = rating5Based;
        this.categoryId = categoryId;
        this.containerExtension = containerExtension;
        this.customSid = customSid;
        this.directSource = directSource;
        this.added = added;
        this.releaseDate = releaseDate;
        this.duration = duration;
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.backdropPath = backdropPath;
        this.youtubeTrailer = youtubeTrailer;
        this.cover = cover;
        this.isFavorite = isFavorite;
        this.lastWatched = lastWatched;
        this.watchProgress = watchProgress;
        this.lastUpdated = lastUpdated;
    }

    // Bit i of mask set means argument i is replaced by its default value.
    public MovieEntity(
        long id,
        int streamId,
        String num,
        String name,
        String streamType,
        String streamIcon,
        String rating,
        Double rating5Based,
        String categoryId,
        String containerExtension,
        String customSid,
        String directSource,
        String added,
        String releaseDate,
        String duration,
        String plot,
        String cast,
        String director,
        String genre,
        String backdropPath,
        String youtubeTrailer,
        String cover,
        boolean isFavorite,
        Long lastWatched,
        int watchProgress,
        long lastUpdated,
        int mask,
        ConstructorMarker marker
    ) {
        // Bits 1 and 3 are never tested, so streamId and name always pass through, and the marker
        // argument is never read. Example: mask 0x2000010 sets bits 4 and 25. streamType becomes
        // "movie", lastUpdated becomes the current time in milliseconds, and every other argument
        // is kept.
        this(
            (mask & 1) != 0 ? 0L : id,
            streamId,
            (mask & 4) != 0 ? null : num,
            name,
            (mask & 0x10) != 0 ? "movie" : streamType,
            (mask & 0x20) != 0 ? null : streamIcon,
            (mask & 0x40) != 0 ? null : rating,
            (mask & 0x80) != 0 ? null : rating5Based,
            (mask & 0x100) != 0 ? null : categoryId,
            (mask & 0x200) != 0 ? null : containerExtension,
            (mask & 0x400) != 0 ? null : customSid,
            (mask & 0x800) != 0 ? null : directSource,
            (mask & 0x1000) != 0 ? null : added,
            (mask & 0x2000) != 0 ? null : releaseDate,
            (mask & 0x4000) != 0 ? null : duration,
            (0x8000 & mask) != 0 ? null : plot,
            (0x10000 & mask) != 0 ? null : cast,
            (0x20000 & mask) != 0 ? null : director,
            (0x40000 & mask) != 0 ? null : genre,
            (0x80000 & mask) != 0 ? null : backdropPath,
            (0x100000 & mask) != 0 ? null : youtubeTrailer,
            (0x200000 & mask) != 0 ? null : cover,
            (0x400000 & mask) != 0 ? false : isFavorite,
            (0x800000 & mask) != 0 ? null : lastWatched,
            (0x1000000 & mask) != 0 ? 0 : watchProgress,
            (mask & 0x2000000) != 0 ? System.currentTimeMillis() : lastUpdated
        );
    }

    // -----------------------------------------------------------------------
    // Getters
    // -----------------------------------------------------------------------

    public long getId() { return id; }
    public int getStreamId() { return streamId; }
    public String getNum() { return num; }
    public String getName() { return name; }
    public String getStreamType() { return streamType; }
    public String getStreamIcon() { return streamIcon; }
    public String getRating() { return rating; }
    public Double getRating5Based() { return rating5Based; }
    public String getCategoryId() { return categoryId; }
    public String getContainerExtension() { return containerExtension; }
    public String getCustomSid() { return customSid; }
    public String getDirectSource() { return directSource; }
    public String getAdded() { return added; }
    public String getReleaseDate() { return releaseDate; }
    public String getDuration() { return duration; }
    public String getPlot() { return plot; }
    public String getCast() { return cast; }
    public String getDirector() { return director; }
    public String getGenre() { return genre; }
    public String getBackdropPath() { return backdropPath; }
    public String getYoutubeTrailer() { return youtubeTrailer; }
    public String getCover() { return cover; }

    public boolean isFavorite() { return isFavorite; }

    /**
     * May return null, and unboxing that null into a long throws NullPointerException.
     */
    public Long getLastWatched() { return lastWatched; }
    public int getWatchProgress() { return watchProgress; }

    public long getLastUpdated() { return lastUpdated; }

    // -----------------------------------------------------------------------
    // Copy helper
    // -----------------------------------------------------------------------

    public static MovieEntity copy(
        MovieEntity old,
        boolean newFavorite,
        Long newLastWatched,
        int newWatchProgress
    ) {
        // Only favourite, lastWatched and watchProgress come from the arguments; all other fields
        // come from old, so old must be non-null. Because lastUpdated is kept, the result equals
        // old exactly when none of the three new values differ.
        return new MovieEntity(
            old.id,
            old.streamId,
            old.num,
            old.name,
            old.streamType,
            old.streamIcon,
            old.rating,
            old.rating5Based,
            old.categoryId,
            old.containerExtension,
            old.customSid,
            old.directSource,
            old.added,
            old.releaseDate,
            old.duration,
            old.plot,
            old.cast,
            old.director,
            old.genre,
            old.backdropPath,
            old.youtubeTrailer,
            old.cover,

            newFavorite,
            newLastWatched,
            newWatchProgress,

            old.lastUpdated
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof MovieEntity)) {
            return false;
        }
        MovieEntity other = (MovieEntity) obj;
        // Primitive fields are compared with != and references through ObjectChecks.areEqual, in
        // declaration order; the first mismatch returns false.
        if (id != other.id) {
            return false;
        }
        if (streamId != other.streamId) {
            return false;
        }
        if (!ObjectChecks.areEqual(num, other.num)) {
            return false;
        }
        if (!ObjectChecks.areEqual(name, other.name)) {
            return false;
        }
        if (!ObjectChecks.areEqual(streamType, other.streamType)) {
            return false;
        }
        if (!ObjectChecks.areEqual(streamIcon, other.streamIcon)) {
            return false;
        }
        if (!ObjectChecks.areEqual(rating, other.rating)) {
            return false;
        }
        if (!ObjectChecks.areEqual(rating5Based, other.rating5Based)) {
            return false;
        }
        if (!ObjectChecks.areEqual(categoryId, other.categoryId)) {
            return false;
        }
        if (!ObjectChecks.areEqual(containerExtension, other.containerExtension)) {
            return false;
        }
        if (!ObjectChecks.areEqual(customSid, other.customSid)) {
            return false;
        }
        if (!ObjectChecks.areEqual(directSource, other.directSource)) {
            return false;
        }
        if (!ObjectChecks.areEqual(added, other.added)) {
            return false;
        }
        if (!ObjectChecks.areEqual(releaseDate, other.releaseDate)) {
            return false;
        }
        if (!ObjectChecks.areEqual(duration, other.duration)) {
            return false;
        }
        if (!ObjectChecks.areEqual(plot, other.plot)) {
            return false;
        }
        if (!ObjectChecks.areEqual(cast, other.cast)) {
            return false;
        }
        if (!ObjectChecks.areEqual(director, other.director)) {
            return false;
        }
        if (!ObjectChecks.areEqual(genre, other.genre)) {
            return false;
        }
        if (!ObjectChecks.areEqual(backdropPath, other.backdropPath)) {
            return false;
        }
        if (!ObjectChecks.areEqual(youtubeTrailer, other.youtubeTrailer)) {
            return false;
        }
        if (!ObjectChecks.areEqual(cover, other.cover)) {
            return false;
        }
        if (isFavorite != other.isFavorite) {
            return false;
        }
        if (!ObjectChecks.areEqual(lastWatched, other.lastWatched)) {
            return false;
        }
        if (watchProgress != other.watchProgress) {
            return false;
        }
        // lastUpdated takes part, so two instances with identical content built at different
        // moments through the mask default compare unequal.
        return lastUpdated == other.lastUpdated;
    }

    @Override
    public final int hashCode() {
        // A 31-based polynomial over the same fields equals compares, in the same order. Since >>>
        // binds tighter than ^, each long is folded by XORing its high half into its low half. For
        // id 0x100000002, id >>> 32 is 1, the XOR gives 0x100000003, and the int cast keeps 3.
        int result = ((int) (id ^ id >>> 32) * 31 + streamId) * 31;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        // name and streamType are mixed in through HashUtils.combine with the running result and
        // 31, rather than the inline null check used for the other fields.
        result = HashUtils.combine(name, result, 31);
        result = HashUtils.combine(streamType, result, 31);
        // A null field contributes 0, the same as a field whose hashCode is 0; equals still tells
        // the two apart.
        result = (result + (streamIcon == null ? 0 : streamIcon.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (rating5Based == null ? 0 : rating5Based.hashCode())) * 31;
        result = (result + (categoryId == null ? 0 : categoryId.hashCode())) * 31;
        result = (result + (containerExtension == null ? 0 : containerExtension.hashCode())) * 31;
        result = (result + (customSid == null ? 0 : customSid.hashCode())) * 31;
        result = (result + (directSource == null ? 0 : directSource.hashCode())) * 31;
        result = (result + (added == null ? 0 : added.hashCode())) * 31;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        result = (result + (cast == null ? 0 : cast.hashCode())) * 31;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        result = (result + (youtubeTrailer == null ? 0 : youtubeTrailer.hashCode())) * 31;
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        result = ((result + (cover == null ? 0 : cover.hashCode())) * 31 + (isFavorite ? 1231 : 1237)) * 31;
        result = ((result + (lastWatched == null ? 0 : lastWatched.hashCode())) * 31 + watchProgress) * 31;
        // The final term is added without a further multiply, and int overflow anywhere in the
        // chain simply wraps.
        return result + (int) (lastUpdated ^ lastUpdated >>> 32);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, including long plot and cast text; null
        // references appear as the word null.
        return "MovieEntity(id=" + id + ", streamId=" + streamId + ", num=" + num + ", name=" + name + ", streamType="
                + streamType + ", streamIcon=" + streamIcon + ", rating=" + rating + ", rating5Based=" + rating5Based
                + ", categoryId=" + categoryId + ", containerExtension=" + containerExtension + ", customSid="
                + customSid + ", directSource=" + directSource + ", added=" + added + ", releaseDate=" + releaseDate
                + ", duration=" + duration + ", plot=" + plot + ", cast=" + cast + ", director=" + director + ", genre="
                + genre + ", backdropPath=" + backdropPath + ", youtubeTrailer=" + youtubeTrailer + ", cover=" + cover
                + ", isFavorite=" + isFavorite + ", lastWatched=" + lastWatched + ", watchProgress=" + watchProgress
                + ", lastUpdated=" + lastUpdated + ")";
    }
}
