/*
 * Stream addresses of the saved login (Credentials.load()): {base}/live/{user}/{pass}/{id}.{ext}
 * for channels, /movie/ for films and /series/ for episodes, as the panel serves them (the
 * catch-up addresses of FullscreenItemClickListener have the same form). null without a portal.
 */
package unnamed

object StreamUrls {
    private fun url(kind: String, id: Int, ext: String): String? {
        val (base, username, password) = Credentials.load()
        if (base.isEmpty()) return null
        val root = com.syrenor.neobox.api.MultiDnsLogin.normalize(base).trimEnd('/')
        return "$root/$kind/$username/$password/$id.$ext"
    }

    @JvmStatic
    fun build(streamId: Int, ext: String): String? = url("live", streamId, ext)

    @JvmStatic
    fun movieUrl(streamId: Int, ext: String): String? = url("movie", streamId, ext)

    @JvmStatic
    fun episodeUrl(episodeId: Int, ext: String): String? = url("series", episodeId, ext)
}
