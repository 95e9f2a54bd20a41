/*
 * Immutable value holder for one featured item: a numeric id, a type string, a stream id, a title,
 * several image URLs, text fields, a rating, an ordering index and a last-updated timestamp. Every
 * field is final and set once by a constructor. equals, hashCode and toString cover all fourteen
 * fields, so two instances holding the same values are interchangeable as map keys or set entries.
 * A second constructor takes a bit mask, fills in defaults for the masked arguments, and then
 * delegates to the main constructor.
 */
package unnamed;

public final class FeaturedEntity {
    public static final int $stable = 0;
    private final long id;
    private final String bannerUrl;
    private final long lastUpdated;
    private final int orderIndex;
    private final String portraitBannerUrl;
    private final double rating;
    private final int streamId;
    private final String title;
    private final String tmdbBackdropUrl;
    private final String tmdbOverview;
    private final String tmdbPosterUrl;
    private final String tmdbReleaseDate;
    private final String tmdbYear;
    private final String type;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedEntity)) {
            return false;
        }
        FeaturedEntity entity = (FeaturedEntity) other;
        if (this.id != entity.id) {
            return false;
        }
        if (!Equality.areEqual(this.type, entity.type)) {
            return false;
        }
        if (this.streamId != entity.streamId) {
            return false;
        }
        if (!Equality.areEqual(this.title, entity.title)) {
            return false;
        }
        if (!Equality.areEqual(this.bannerUrl, entity.bannerUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.portraitBannerUrl, entity.portraitBannerUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbBackdropUrl, entity.tmdbBackdropUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbPosterUrl, entity.tmdbPosterUrl)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbYear, entity.tmdbYear)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbReleaseDate, entity.tmdbReleaseDate)) {
            return false;
        }
        if (!Equality.areEqual(this.tmdbOverview, entity.tmdbOverview)) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the doubleToLongBits value used in hashCode.
        if (Double.compare(this.rating, entity.rating) != 0) {
            return false;
        }
        if (this.orderIndex != entity.orderIndex) {
            return false;
        }
        return this.lastUpdated == entity.lastUpdated;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // A long field contributes its high 32 bits XORed onto its low 32 bits. For example, id
        // 0x100000001 contributes 1 ^ 1 = 0, the same as id 0.
        int result = (StringOps.hashWith(this.type, ((int) (id ^ (id >>> 32))) * 31, 31) + this.streamId) * 31;
        result = StringOps.hashWith(this.title, result, 31);
        result = (result + (this.bannerUrl == null ? 0 : this.bannerUrl.hashCode())) * 31;
        result = (result + (this.portraitBannerUrl == null ? 0 : this.portraitBannerUrl.hashCode())) * 31;
        result = (result + (this.tmdbBackdropUrl == null ? 0 : this.tmdbBackdropUrl.hashCode())) * 31;
        result = (result + (this.tmdbPosterUrl == null ? 0 : this.tmdbPosterUrl.hashCode())) * 31;
        result = (result + (this.tmdbYear == null ? 0 : this.tmdbYear.hashCode())) * 31;
        result = (result + (this.tmdbReleaseDate == null ? 0 : this.tmdbReleaseDate.hashCode())) * 31;
        result = (result + (this.tmdbOverview == null ? 0 : this.tmdbOverview.hashCode())) * 31;
        long ratingBits = Double.doubleToLongBits(this.rating);
        result = ((result + (int) (ratingBits ^ (ratingBits >>> 32))) * 31 + this.orderIndex) * 31;
        long lastUpdated = this.lastUpdated;
        return result + (int) (lastUpdated ^ (lastUpdated >>> 32));
    }

    @Override
    public String toString() {
        // Prints every field, including the full overview text, so the result can be long. Null
        // strings appear as the word null.
        return "FeaturedEntity(id=" + this.id + ", type=" + this.type + ", streamId=" + this.streamId + ", title=" + this.title + ", bannerUrl=" + this.bannerUrl + ", portraitBannerUrl=" + this.portraitBannerUrl + ", tmdbBackdropUrl=" + this.tmdbBackdropUrl + ", tmdbPosterUrl=" + this.tmdbPosterUrl + ", tmdbYear=" + this.tmdbYear + ", tmdbReleaseDate=" + this.tmdbReleaseDate + ", tmdbOverview=" + this.tmdbOverview + ", rating=" + this.rating + ", orderIndex=" + this.orderIndex + ", lastUpdated=" + this.lastUpdated + ')';
    }

    /**
     * Stores each argument exactly as given and checks nothing. Any string may be null, and no
     * range is enforced on rating, orderIndex or lastUpdated.
     */
    public FeaturedEntity(long id, String type, int streamId, String title, String bannerUrl, String portraitBannerUrl, String tmdbBackdropUrl, String tmdbPosterUrl, String tmdbYear, String tmdbReleaseDate, String tmdbOverview, double rating, int orderIndex, long lastUpdated) {
        this.id = id;
        this.type = type;
        this.streamId = streamId;
        this.title = title;
        this.bannerUrl = bannerUrl;
        this.portraitBannerUrl = portraitBannerUrl;
        this.tmdbBackdropUrl = tmdbBackdropUrl;
        this.tmdbPosterUrl = tmdbPosterUrl;
        this.tmdbYear = tmdbYear;
        this.tmdbReleaseDate = tmdbReleaseDate;
        this.tmdbOverview = tmdbOverview;
        this.rating = rating;
        this.orderIndex = orderIndex;
        this.lastUpdated = lastUpdated;
    }

    // Bits in mask mark the arguments that take their default value.
    public FeaturedEntity(long id, String type, int streamId, String title, String bannerUrl, String portraitBannerUrl, String tmdbBackdropUrl, String tmdbPosterUrl, String tmdbYear, String tmdbReleaseDate, String tmdbOverview, double rating, int orderIndex, long lastUpdated, int mask, ConstructorMarker marker) {
        // Only bit 1 and bits 16 through 8192 are read; type, streamId and title pass through
        // unchanged whatever the mask says. For example, mask 8193 (1 + 8192) gives id 0 and
        // lastUpdated set to the current time in milliseconds, and keeps every other argument.
        this(
                (mask & 1) != 0 ? 0L : id,
                type,
                streamId,
                title,
                (mask & 16) != 0 ? null : bannerUrl,
                (mask & 32) != 0 ? null : portraitBannerUrl,
                (mask & 64) != 0 ? null : tmdbBackdropUrl,
                (mask & 128) != 0 ? null : tmdbPosterUrl,
                (mask & 256) != 0 ? null : tmdbYear,
                (mask & 512) != 0 ? null : tmdbReleaseDate,
                (mask & 1024) != 0 ? null : tmdbOverview,
                (mask & 2048) != 0 ? 0.0 : rating,
                (mask & 4096) != 0 ? 0 : orderIndex,
                (mask & 8192) != 0 ? System.currentTimeMillis() : lastUpdated);
    }

    public final String getBannerUrl() {
        return this.bannerUrl;
    }

    public final long getId() {
        return this.id;
    }

    /**
     * When the mask constructor defaults this value, it holds the System.currentTimeMillis reading
     * taken during construction.
     */
    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    public final int getOrderIndex() {
        return this.orderIndex;
    }

    public final String getPortraitBannerUrl() {
        return this.portraitBannerUrl;
    }

    public final double getRating() {
        return this.rating;
    }

    public final int getStreamId() {
        return this.streamId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTmdbBackdropUrl() {
        return this.tmdbBackdropUrl;
    }

    public final String getTmdbOverview() {
        return this.tmdbOverview;
    }

    public final String getTmdbPosterUrl() {
        return this.tmdbPosterUrl;
    }

    public final String getTmdbReleaseDate() {
        return this.tmdbReleaseDate;
    }

    public final String getTmdbYear() {
        return this.tmdbYear;
    }

    public final String getType() {
        return this.type;
    }
}
