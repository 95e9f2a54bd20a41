/*
 * Holds one movie's details as Gson parses them from the JSON keys in the annotations, and lets
 * the object pass between Android components as a Parcelable. Several fields are alternate keys
 * for the same fact, and the computed properties return the first non-null one. The Parcel
 * constructor and writeToParcel must handle the fields in exactly the same order.
 */
package com.syrenor.neobox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class MovieInfo(
    @SerializedName("stream_id") val streamId: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("cover_big") val coverBig: String? = null,
    @SerializedName("movie_image") val movieImage: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("actors") val actors: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("releaseDate") val releaseDate: String? = null,
    @SerializedName("releasedate") val releaseDateLower: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_5based") @JsonAdapter(RatingDeserializer::class) val rating5Based: Double? = null,
    @JsonAdapter(BackdropPathDeserializer::class)
    @SerializedName("backdrop_path") val backdropPath: List<String>? = null,
    @SerializedName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("container_extension") val containerExtension: String? = null,
    @SerializedName("stream_icon") val streamIcon: String? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("o_name") val originalName: String? = null
) : Parcelable {

    /**
     * Tries cover, then cover_big, then movie_image. With cover null and cover_big set, cover_big
     * is returned. The result is null only when all three are null.
     */
    val coverUrl: String?
        get() = cover ?: coverBig ?: movieImage

    /**
     * Only null triggers the fallback, so an empty-string plot still wins over description.
     */
    val plotText: String?
        get() = plot ?: description

    /**
     * The date may arrive under either casing of the key, and the camel-case one wins when both
     * are present.
     */
    val releaseDateText: String?
        get() = releaseDate ?: releaseDateLower

    val castText: String?
        get() = cast ?: actors

    /**
     * Reads fields in the same order writeToParcel writes them. Moving a field in one place
     * without the other makes every later field read the wrong bytes. A null name comes back as an
     * empty string because name is non-null.
     */
    constructor(parcel: Parcel) : this(
        streamId = parcel.readInt(),
        name = parcel.readString().orEmpty(),
        cover = parcel.readString(),
        coverBig = parcel.readString(),
        movieImage = parcel.readString(),
        plot = parcel.readString(),
        description = parcel.readString(),
        cast = parcel.readString(),
        actors = parcel.readString(),
        director = parcel.readString(),
        genre = parcel.readString(),
        releaseDate = parcel.readString(),
        releaseDateLower = parcel.readString(),
        rating = parcel.readString(),
        rating5Based = if (parcel.readInt() == 0) null else parcel.readDouble(),
        backdropPath = parcel.createStringArrayList(),
        youtubeTrailer = parcel.readString(),
        duration = parcel.readString(),
        containerExtension = parcel.readString(),
        streamIcon = parcel.readString(),
        country = parcel.readString(),
        originalName = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(streamId)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(coverBig)
        parcel.writeString(movieImage)
        parcel.writeString(plot)
        parcel.writeString(description)
        parcel.writeString(cast)
        parcel.writeString(actors)
        parcel.writeString(director)
        parcel.writeString(genre)
        parcel.writeString(releaseDate)
        parcel.writeString(releaseDateLower)
        parcel.writeString(rating)
        // Writes a presence flag first so the reader knows whether a double follows. A flag of 0
        // means null, and then no double is written.
        parcel.writeInt(if (rating5Based == null) 0 else 1)
        rating5Based?.let { parcel.writeDouble(it) }
        // A null list is written as a null marker, so createStringArrayList gives back null rather
        // than an empty list.
        parcel.writeStringList(backdropPath)
        parcel.writeString(youtubeTrailer)
        parcel.writeString(duration)
        parcel.writeString(containerExtension)
        parcel.writeString(streamIcon)
        parcel.writeString(country)
        parcel.writeString(originalName)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MovieInfo> {
        override fun createFromParcel(parcel: Parcel): MovieInfo = MovieInfo(parcel)

        override fun newArray(size: Int): Array<MovieInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieInfo> = Creator()
    }
}
