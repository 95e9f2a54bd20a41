/*
 * A VOD title as get_vod_streams lists it, plus the detail fields the detail screen shows.
 * Parcelable: the list screens pass it to the detail screen as the "movie" extra.
 */
package com.syrenor.neobox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * rating5Based goes through RatingDeserializer, and releaseDate accepts three key spellings, so a
 * reply that uses releaseDate or releasedate still fills it. The constructor's parameter order is
 * the order in which CREATOR passes the parcel's values, so adding or moving a field means
 * changing writeToParcel and CREATOR the same way.
 */
data class Movie(
    @SerializedName("num") val num: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("stream_type") val streamType: String? = null,
    @SerializedName("stream_id") val streamId: Int = 0,
    @SerializedName("stream_icon") val streamIcon: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_5based") @JsonAdapter(RatingDeserializer::class) val rating5Based: Double? = null,
    @SerializedName("added") val added: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("container_extension") val containerExtension: String? = null,
    @SerializedName("custom_sid") val customSid: String? = null,
    @SerializedName("direct_source") val directSource: String? = null,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("release_date", alternate = ["releaseDate", "releasedate"]) val releaseDate: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("youtube_trailer") val youtubeTrailer: String? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** Writes every field in order; CREATOR reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each value with its type, so a null num writes a null marker and reads
        // back as null.
        parcel.writeValue(num)
        parcel.writeValue(name)
        parcel.writeValue(streamType)
        // streamId goes in as a boxed Integer, the fourth value; CREATOR's fourth argument casts
        // it back with as Int.
        parcel.writeValue(streamId)
        parcel.writeValue(streamIcon)
        parcel.writeValue(rating)
        // rating5Based may be null after RatingDeserializer; writeValue records the null, and
        // CREATOR's as Double? cast accepts it.
        parcel.writeValue(rating5Based)
        parcel.writeValue(added)
        parcel.writeValue(categoryId)
        parcel.writeValue(containerExtension)
        parcel.writeValue(customSid)
        parcel.writeValue(directSource)
        parcel.writeValue(cover)
        parcel.writeValue(plot)
        parcel.writeValue(cast)
        parcel.writeValue(director)
        parcel.writeValue(genre)
        parcel.writeValue(releaseDate)
        parcel.writeValue(duration)
        parcel.writeValue(backdropPath)
        // youtubeTrailer is the last of the 21 values, and CREATOR's 21st argument reads it back.
        parcel.writeValue(youtubeTrailer)
    }

    /**
     * Holds the creator that rebuilds a Movie from the "movie" extra the player reads with
     * getParcelableExtra.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movie> = object : Parcelable.Creator<Movie> {
            // Reads the values back in the order writeToParcel wrote them and passes them
            // positionally to the constructor. If the two orders drift apart, a cast fails, for
            // example as Int meeting a String raises a ClassCastException.
            override fun createFromParcel(parcel: Parcel): Movie {
                // Every readValue takes this loader. The values here are only Strings, Integers
                // and Doubles.
                val loader = Movie::class.java.classLoader
                // The second value is cast to a non-null String. That holds because writeToParcel
                // wrote the non-null name property in that slot.
                return Movie(
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?
                )
            }

            // Required by Parcelable.Creator: returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<Movie?> = arrayOfNulls(size)
        }
    }
}
