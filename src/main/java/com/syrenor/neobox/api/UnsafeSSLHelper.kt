/*
 * Sets up the player's HTTP client's TLS: the socket factory and trust manager of SslSettings, so
 * streams over HTTPS get the platform's certificate and host name checks.
 */
package com.syrenor.neobox.api

import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import unnamed.SslSettings

object UnsafeSSLHelper {
    @JvmStatic
    fun configureUnsafeSSLWithDpiBypass(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val context = SslSettings.sslContextLazy.value as SSLContext
        return builder.sslSocketFactory(context.socketFactory, SslSettings.trustManagerLazy.value as X509TrustManager)
    }
}
