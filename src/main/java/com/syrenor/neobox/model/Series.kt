/*
 * A series as get_series lists it. backdrop_path comes as an array or a string (BackdropPathDeserializer).
 * Parcelable: the list screens pass it to the detail screen as the "series" extra.
 */
package com.syrenor.neobox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * backdropPath is a List<String>. It is written through writeValue's list path and read back with
 * an unchecked cast. releaseDate takes release_date or releaseDate. The parameter order is shared
 * with writeToParcel and CREATOR, so a field added here must be added in both.
 */
data class Series(
    @SerializedName("num") val num: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("series_id") val seriesId: Int = 0,
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("release_date", alternate = ["releaseDate"]) val releaseDate: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_5based") @JsonAdapter(RatingDeserializer::class) val rating5Based: Double? = null,
    @SerializedName("backdrop_path") @JsonAdapter(BackdropPathDeserializer::class) val backdropPath: List<String>? = null,
    @SerializedName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerializedName("episode_run_time") val episodeRunTime: String? = null,
    @SerializedName("category_id") val categoryId: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    /** Writes every field in order; CREATOR reads them back in the same order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(num)
        parcel.writeValue(name)
        // seriesId, an Int, is the third value; CREATOR reads it back with as Int.
        parcel.writeValue(seriesId)
        parcel.writeValue(cover)
        parcel.writeValue(plot)
        parcel.writeValue(cast)
        parcel.writeValue(director)
        parcel.writeValue(genre)
        parcel.writeValue(releaseDate)
        parcel.writeValue(rating)
        parcel.writeValue(rating5Based)
        // writeValue writes the list element by element, each with its own type tag; a null list
        // is written as a null marker and stays null.
        parcel.writeValue(backdropPath)
        parcel.writeValue(youtubeTrailer)
        parcel.writeValue(episodeRunTime)
        // categoryId is the 15th and last value, and CREATOR's 15th argument reads it back.
        parcel.writeValue(categoryId)
    }

    /**
     * Holds the creator that rebuilds a Series from the "series" extra.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Series> = object : Parcelable.Creator<Series> {
            // Makes fifteen reads in write order. A mismatch raises a ClassCastException at the
            // first cast that meets the wrong type.
            override fun createFromParcel(parcel: Parcel): Series {
                // This loader is passed to every readValue, including the one that rebuilds the
                // backdrop list.
                val loader = Series::class.java.classLoader
                // The backdrop list comes back as the ArrayList that readValue builds, cast
                // unchecked to List<String>.
                return Series(
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String,
                    parcel.readValue(loader) as Int,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as Double?,
                    parcel.readValue(loader) as List<String>?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?,
                    parcel.readValue(loader) as String?
                )
            }

            // Required by Parcelable.Creator: returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<Series?> = arrayOfNulls(size)
        }
    }
}
