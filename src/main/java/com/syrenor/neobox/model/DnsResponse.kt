/*
 * The reply of dns.php: the list of panel addresses that MultiDnsLogin tries.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class DnsResponse(
    @SerializedName("dns") val dns: List<String>? = null
)
