/*
 * A cached league logo: the league's name and logo address.
 */
package com.syrenor.neobox.model

data class SportsLogoInfo(
    val name: String? = null,
    val logoUrl: String? = null
)
