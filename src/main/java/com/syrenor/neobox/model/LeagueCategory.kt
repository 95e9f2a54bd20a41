/*
 * Holds one league's id, display name, API slug, and optional logo and broadcast.
 */
package com.syrenor.neobox.model

data class LeagueCategory(
    val id: String,
    val name: String,
    val apiSlug: String,
    val logoUrl: String? = null,
    val defaultBroadcast: String? = null
)
