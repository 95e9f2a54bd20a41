/*
 * Models one event deserialized by Gson, with defaults so absent fields become empty or null.
 * Derived getters read only the first competition for the home and away competitors and the
 * broadcast, and reformat the UTC date string into the device's zone and locale on every access.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class SportsEvent(
    @SerializedName("id") val id: String = "",
    @SerializedName("date") val date: String = "",
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("status") val status: EventStatus? = null,
    @SerializedName("competitions") val competitions: List<Competition>? = null
) {
    /**
     * Matches homeAway exactly against "home"; null if competitions or competitors are missing or
     * none matches.
     */
    val homeTeam: Competitor?
        get() = competitions?.firstOrNull()?.competitors?.find { it.homeAway == "home" }

    val awayTeam: Competitor?
        get() = competitions?.firstOrNull()?.competitors?.find { it.homeAway == "away" }

    val matchTime: String
        get() {
            return try {
                // The pattern has no seconds, so a value ending T18:30:00Z fails at the literal Z;
                // any parse error or empty date falls to the catch and yields an empty string.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                // Shifts UTC into the device zone: T18:30Z on a device at UTC+2 gives "20:30";
                // matchDate and matchDateTime follow the same steps.
                outputFormat.timeZone = TimeZone.getDefault()
                val parsed = inputFormat.parse(date) ?: return ""
                outputFormat.format(parsed)
            } catch (_: Exception) {
                ""
            }
        }

    val matchDate: String
        get() {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val outputFormat = SimpleDateFormat("dd/MM", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()
                val parsed = inputFormat.parse(date) ?: return ""
                outputFormat.format(parsed)
            } catch (_: Exception) {
                ""
            }
        }

    val matchDateTime: String
        get() {
            return try {
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val outputFormat = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault())
                outputFormat.timeZone = TimeZone.getDefault()
                val parsed = inputFormat.parse(date) ?: return ""
                outputFormat.format(parsed)
            } catch (_: Exception) {
                ""
            }
        }

    /**
     * Null when any level of the chain is missing or empty.
     */
    val broadcast: String?
        get() = competitions?.firstOrNull()?.broadcasts?.firstOrNull()?.names?.firstOrNull()
}
