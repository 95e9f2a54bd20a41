/*
 * Shows a sidebar that lists channel groups and, once a group is picked, that group's channels,
 * while a mini ExoPlayer plays the current channel and a text line shows its current programme.
 * loadInitialData fetches categories and channels off the main thread, and buildChannelList then
 * shows the groups. A group pick goes through onGroupSelected and loadFromCache, which swap the
 * same RecyclerView over to the channel adapter. A channel pick goes through requestChannel
 * (parental check), then playChannel, then loadProgramInfo. handOffPlayer moves the player into
 * MainActivityHolder.pendingPlayer for the activity. While playerHandedOff is set, pause and
 * release skip the player, and onResume builds a new one and replays currentChannel.
 */
package com.syrenor.neobox.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.recyclerview.widget.RecyclerView
import com.syrenor.neobox.api.UnsafeSSLHelper
import com.syrenor.neobox.databinding.FragmentLiveBinding
import com.syrenor.neobox.model.Category
import com.syrenor.neobox.model.Channel
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import unnamed.CategoryRepository
import unnamed.CategoryItem
import unnamed.ChannelListAdapter
import unnamed.CustomSocketFactory
import unnamed.FallbackDnsResolver
import unnamed.IndicatedItemAdapter
import unnamed.LiveChannelAction
import unnamed.ActivityListener
import unnamed.MainActivityHolder
import unnamed.ParentalPasswordStore
import unnamed.StreamUrls

class LiveFragment : Fragment() {

    private var _binding: FragmentLiveBinding? = null
    /**
     * Throws once the view is destroyed, so code that resumes after a suspension reads _binding
     * instead.
     */
    val binding get() = _binding!!

    private var player: ExoPlayer? = null
    /**
     * True from handOffPlayer until the next onResume; while true, the fragment neither pauses nor
     * releases the player.
     */
    private var playerHandedOff = false
    var categories: List<Category> = emptyList()
    var channels: List<Channel> = emptyList()
    /**
     * Position of the last picked group in groupAdapter.items; buildChannelList restores focus to
     * it.
     */
    private var selectedGroupIndex = 0
    /**
     * Exactly the channels currently in channelAdapter; moveSelection indexes into this list, so
     * the two must be set together.
     */
    var visibleChannels: List<Channel> = emptyList()
    /**
     * True only while the list shows channels rather than groups: loadFromCache sets it and
     * buildChannelList clears it.
     */
    @JvmField var channelsLoaded = false
    @JvmField var currentChannel: Channel? = null
    var selectedGroupName: String = ""

    /**
     * Id of the group last opened by loadFromCache, cleared by buildChannelList; requestChannel
     * skips the PIN when it equals the channel's categoryId and hasCategoryFilter is set.
     */
    @JvmField var selectedCategoryId: String? = null
    @JvmField var hasCategoryFilter: Boolean = false
    // set when the user picks a category or a channel of one (ActionLambda)
    @JvmField var userSelectedCategory = false
    @JvmField var currentCategoryId: String? = null

    /**
     * Lazy, so requireContext runs on first use, which must come after the fragment is attached.
     */
    val epgRepository by lazy {
        CategoryRepository(requireContext())
    }

    private lateinit var groupAdapter: IndicatedItemAdapter
    lateinit var channelAdapter: ChannelListAdapter
    private lateinit var dataSourceFactory: OkHttpDataSource.Factory
    lateinit var filter: ParentalPasswordStore
    @JvmField var activityCallback: ActivityListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After a hand-off the player belongs to pendingPlayer and the activity, so it is left
        // alone; otherwise the local player and any leftover pendingPlayer are both released.
        if (!playerHandedOff) {
            player?.release()
            player = null
            MainActivityHolder.pendingPlayer?.release()
            MainActivityHolder.pendingPlayer = null
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filter = ParentalPasswordStore(requireContext())

        // Must run before any playChannel call, because it initialises dataSourceFactory and
        // creates the player.
        initPlayer()

        // Setup group adapter (Categories list)
        groupAdapter = IndicatedItemAdapter { group ->
            LiveChannelAction(this, 1).invoke(group)
        }

        // Starts empty; loadFromCache fills it and makes it the list's adapter.
        channelAdapter = ChannelListAdapter(emptyList(), emptySet(), { channel ->
            LiveChannelAction(this, 0).invoke(channel)
        }, { })

        binding.listChannels.apply {
            setNumColumns(1)
            adapter = groupAdapter
            // When the list gains focus but the focused view is not inside any row, focus is
            // requested again.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    val focused = findFocus()
                    if (focused != null && findContainingViewHolder(focused) == null) {
                        requestFocus()
                    }
                }
            }
        }
        // Makes every attached row focusable, whichever adapter is current, so D-pad focus can
        // land on it.
        binding.listChannels.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.isFocusable = true
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        // Clique normal (interno — toca neste player)
        binding.miniPlayer.setOnClickListener { handOffPlayer() }
        // Returning false lets every key reach the view's default handling.
        binding.miniPlayer.setOnKeyListener { _, _, _ -> false }
        binding.btnFullscreen.setOnClickListener { handOffPlayer() }
        // Tapping the header leaves the channel list and shows the groups again.
        binding.tvSidebarHeader.setOnClickListener { buildChannelList() }

        // Fetch initial data
        viewLifecycleOwner.lifecycleScope.launch {
            loadInitialData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivityListener) activityCallback = context
    }

    override fun onDetach() {
        super.onDetach()
        activityCallback = null
    }

    override fun onResume() {
        super.onResume()
        // handOffPlayer set player to null, so initPlayer builds a fresh player and the last
        // channel is restarted on it.
        if (playerHandedOff) {
            playerHandedOff = false
            initPlayer()
            currentChannel?.let { playChannel(it) }
        } else {
            player?.play()
        }
        if (channelsLoaded) {
            // Atualiza a lista de favoritos (pode ter mudado na aba Favoritos)
            viewLifecycleOwner.lifecycleScope.launch {
                loadFavorites()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!playerHandedOff) {
            player?.pause()
        }
    }

    // ── Data loading ─────────────────────────────────────────────────────────

    private suspend fun loadInitialData() {
        // Categories load first and then channels. If the view is destroyed meanwhile, the method
        // returns before touching the UI; otherwise the first channel starts playing.
        categories = withContext(Dispatchers.IO) {
            epgRepository.getCategories()
        }
        channels = withContext(Dispatchers.IO) {
            epgRepository.loadChannels()
        }
        if (_binding == null) return

        buildChannelList()

        channels.firstOrNull()?.let { playChannel(it) }
    }

    companion object {
        const val NO_OFFSET = 0
    }

    /** The kinds of CategoryItem.type: the TODOS group, the FAVORITOS group, a panel category. */
    object CategoryType {
        /**
         * buildGroups passes these same values as the literals 1, 2 and 3.
         */
        const val ALL = 1
        const val FAVORITES = 2
        const val CATEGORY = 3
    }

    /**
     * Needs a live view and an initialised dataSourceFactory. The name is shown and the programme
     * line cleared at once, while the EPG text arrives later.
     */
    fun playChannel(channel: Channel) {
        currentChannel = channel

        // Update channel name and clear program info
        binding.tvChannelName.text = channel.name
        binding.tvProgramInfo.text = ""

        // Sync channel list selection
        if (channelsLoaded) {
            // Skipped while groups are shown, since the channel adapter is not on screen then.
            channelAdapter.setSelectedStreamId(channel.streamId)
        }

        // A null URL from StreamUrls.build becomes an empty string.
        val channelUrl = StreamUrls.build(channel.streamId, "ts") ?: ""

        // Does nothing while the player is handed off (player is null); only the labels change.
        player?.apply {
            // Stops the previous stream before the new source replaces it, and
            // seekToDefaultPosition keeps the old playback position from carrying over.
            stop()
            setMediaSource(
                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(channelUrl))
            )
            seekToDefaultPosition()
            prepare()
            play()
        }

        // Fetch current program information for this channel
        viewLifecycleOwner.lifecycleScope.launch {
            loadProgramInfo(channel.streamId)
        }
    }

    private fun initPlayer() {
        // An existing player is only attached to the current view, never rebuilt.
        if (player != null) {
            binding.playerView.player = player
            return
        }

        val context = requireContext()

        // Aceleração de hardware: EXTENSION_RENDERER_MODE_PREFER a partir do Android 7
        val decoderMode = if (Build.VERSION.SDK_INT >= 24) {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
        }

        val rendererFactory = DefaultRenderersFactory(context).apply {
            setExtensionRendererMode(decoderMode)
        }
        // Keeps between 15 s and 30 s buffered, starts after 2.5 s and resumes after a rebuffer at
        // 5 s. With no byte target and time prioritised, these durations alone govern buffering.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(15_000, 30_000, 2_500, 5_000)
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()
        // Allows adaptive switching between tracks of different MIME types for both video and
        // audio.
        val trackSelector = DefaultTrackSelector(context).apply {
            setParameters(buildUponParameters()
                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                .setAllowAudioMixedMimeTypeAdaptiveness(true))
        }

        // 30-second connect and read timeouts, redirects followed, including between http and
        // https, and retry on connection failure.
        val clientBuilder = OkHttpClient.Builder()
            .dns(FallbackDnsResolver.instance)
            .socketFactory(CustomSocketFactory())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
        UnsafeSSLHelper.configureUnsafeSSLWithDpiBypass(clientBuilder)
        val client = clientBuilder.build()

        // Used by the ProgressiveMediaSource in playChannel and by the player's default media
        // source factory. Accept-Encoding identity asks the server not to compress the stream.
        dataSourceFactory = OkHttpDataSource.Factory(client)
            .setUserAgent("NeoBox")
            .setDefaultRequestProperties(mapOf(
                "Accept" to "*/*",
                "Accept-Encoding" to "identity",
                "Connection" to "keep-alive"
            ))

        val exoPlayer = ExoPlayer.Builder(context, rendererFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .setBandwidthMeter(
                DefaultBandwidthMeter.Builder(context)
                    .setResetOnNetworkTypeChange(false)
                    .build()
            )
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context).setDataSourceFactory(dataSourceFactory)
            )
            .setHandleAudioBecomingNoisy(true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()

        binding.playerView.player = exoPlayer
        // The spinner shows only in STATE_BUFFERING; every other state hides it.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                showLoading(playbackState == Player.STATE_BUFFERING)
            }
        })
        player = exoPlayer
    }

    // ── Helper functions ─────────────────────────────────────────────────────

    private fun showLoading(show: Boolean) {
        // Reads _binding because player callbacks can arrive after the view is gone.
        val loading = _binding?.progressPlayer ?: return
        if (show) {
            loading.visibility = View.VISIBLE
            loading.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_loading))
        } else {
            loading.clearAnimation()
            loading.visibility = View.GONE
        }
    }

    fun buildChannelList() {
        // Cleared before the binding check, so moveSelection and playChannel stop driving the
        // channel adapter even when there is no view.
        channelsLoaded = false
        val b = _binding ?: return
        b.tvSidebarHeader.text = "Lista de Canais"
        hasCategoryFilter = false
        selectedCategoryId = null

        // Repassa os grupos para o adapter (TODOS + FAVORITOS + categorias da API)
        val groups = buildGroups()
        groupAdapter.items = groups
        groupAdapter.notifyDataSetChanged()

        binding.listChannels.adapter = groupAdapter

        // Restaura a seleção do grupo atual
        val idx = selectedGroupIndex.coerceAtMost(groups.size - 1)
        // Runs 100 ms after the adapter swap and re-reads _binding, since the view may be gone by
        // then.
        binding.listChannels.postDelayed({
            _binding?.listChannels?.let {
                it.setSelectedPosition(idx)
                it.requestFocus()
            }
        }, 100L)
    }

    private suspend fun loadFavorites() {
        val favoriteIds = withContext(Dispatchers.IO) {
            epgRepository.loadFavorites()
        }
        // Favourites are applied only if the view survived the IO call.
        if (_binding == null) return
        channelAdapter.setFavorites(favoriteIds)
    }

    private fun buildGroups(): List<CategoryItem> {
        val normal = mutableListOf<CategoryItem>()
        val adult = mutableListOf<CategoryItem>()

        for (cat in categories) {
            val upper = cat.categoryName.uppercase(Locale.ROOT)

            val isLive = upper.contains("BBB") || upper.contains("DESTAQUE")
            val emoji = if (isLive) "⭐" else null
            val indicator = if (isLive) "⭐" else null
            val isAdultCat = ParentalPasswordStore.isAdultText(cat.categoryName)
            val group = CategoryItem(cat.categoryId, upper, 3, emoji, indicator, isAdultCat)

            if (isAdultCat) adult.add(group) else normal.add(group)
        }

        val groups = mutableListOf<CategoryItem>()
        // Grupo TODOS sempre primeiro
        groups.add(CategoryItem("all", "TODOS", 1))
        // Grupo FAVORITOS em segundo
        groups.add(CategoryItem("favorites", "FAVORITOS", 2))
        // Categorias normais
        groups.addAll(normal)

        val prefs = requireContext().getSharedPreferences("neobox_settings", Context.MODE_PRIVATE)
        // Default false, so adult categories are listed unless the setting is on.
        if (!prefs.getBoolean("hide_adult_content", false)) {
            groups.addAll(adult)
        }

        return groups
    }

    // --- Interaction Handlers ---

    fun moveSelection(direction: Int) {
        if (!channelsLoaded) return

        val currentPos = channelAdapter.focusedPosition
        val newPos = (direction + currentPos).coerceAtMost(visibleChannels.size - 1).coerceAtLeast(0)

        if (newPos != currentPos && newPos < visibleChannels.size) {
            channelAdapter.apply {
                val oldPos = focusedPosition
                if (oldPos != newPos) {
                    focusedPosition = newPos
                    notifyItemChanged(oldPos)
                    notifyItemChanged(newPos)
                }
            }

            binding.listChannels.setSelectedPosition(newPos)

            requestChannel(visibleChannels[newPos])
        }
    }

    private fun handOffPlayer() {
        // Without a current channel there is nothing for the activity to play, so the player stays
        // here.
        val ch = currentChannel ?: return

        // Set before the player moves so that onPause, onDestroyView and onResume treat it as
        // handed off.
        playerHandedOff = true

        // Desconecta o display da view (será reconectado no onResume)
        binding.playerView.player = null

        // Move o player para o singleton estático. Ele não será liberado aqui.
        MainActivityHolder.pendingPlayer = player
        player = null

        activityCallback?.playChannel(ch)
    }

    /** A click on another channel of the list: plays it, after the PIN for an adult one. */
    fun selectChannel(channel: Channel) = requestChannel(channel)

    /** A click on the channel already playing: opens it in the fullscreen player. */
    fun onSameChannelSelected() = handOffPlayer()

    private fun searchChannel(query: String) {
        val q = query.uppercase(Locale.ROOT).trim()
        val match = channels.find { ch ->
            ch.name.uppercase(Locale.ROOT).contains(q) || q.contains(ch.name.uppercase(Locale.ROOT))
        } ?: return

        requestChannel(match)
    }

    /**
     * Loads the EPG, then reads the current event, both off the main thread. A start of 3600
     * seconds becomes 3 600 000 ms before formatting as HH:mm. Either timestamp at 0 or below
     * shows the title alone.
     */
    suspend fun loadProgramInfo(streamId: Int) {
        try {
            withContext(Dispatchers.IO) {
                epgRepository.loadEpg(streamId, false)
            }
            val epgInfo = withContext(Dispatchers.IO) {
                epgRepository.getCurrentEvent(streamId)
            }

            val b = _binding ?: return
            // Discards the result when another channel has started meanwhile.
            if (currentChannel?.streamId != streamId) return

            if (epgInfo == null) {
                b.tvProgramInfo.text = "Sem informação de programação"
                return
            }

            b.tvProgramInfo.text = if (epgInfo.startTimestamp > 0 && epgInfo.stopTimestamp > 0) {
                val t1 = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(epgInfo.startTimestamp * 1000))
                val t2 = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(epgInfo.stopTimestamp * 1000))
                "$t1 - $t2: ${epgInfo.title}"
            } else {
                epgInfo.title
            }
        } catch (e: Exception) {
            // On any failure the line is cleared, but only if this channel is still current.
            if (currentChannel?.streamId == streamId) _binding?.tvProgramInfo?.text = ""
        }
    }

    /**
     * A channel counts as adult by its own entry or by its category's name. The PIN is asked only
     * when a password exists, and a refused PIN does nothing.
     */
    fun requestChannel(channel: Channel) {
        // Verifica se o canal pertence a uma categoria adulta (pelo nome)
        val cat = categories.find { it.categoryId == channel.categoryId }
        val isAdult = ParentalPasswordStore.isAdultEntry(channel.name, channel.categoryId) ||
                      cat?.let { ParentalPasswordStore.isAdultText(it.categoryName) } == true

        if (isAdult && filter.hasPassword()) {
            // Se o usuário filtrou por esta mesma categoria, permite ver qualquer canal dela
            // sem repedir a senha toda hora.
            if (hasCategoryFilter && selectedCategoryId == channel.categoryId) {
                playChannel(channel)
                return
            }

            activityCallback?.checkParentalControl({
                playChannel(channel)
            }, { })
        } else {
            playChannel(channel)
        }
    }

    fun onGroupSelected(group: CategoryItem) {
        selectedGroupName = group.displayName

        val currentAdapterItems = groupAdapter.items
        // Looks the group up by id in the adapter's items; an unknown id falls back to index 0.
        val idx = currentAdapterItems.indexOfFirst { it.id == group.id }
        selectedGroupIndex = if (idx >= 0) idx else 0

        viewLifecycleOwner.lifecycleScope.launch {
            loadFromCache(group)
        }
    }

    /**
     * Filters the in-memory channels, with no network fetch: "all" keeps every channel,
     * "favorites" reloads the stored favourites and keeps those stream ids, and any other id keeps
     * channels of that category. hasCategoryFilter is set for every group, including all and
     * favorites.
     */
    private suspend fun loadFromCache(group: CategoryItem) {
        val b = _binding ?: return
        b.tvSidebarHeader.text = group.displayName.uppercase(Locale.ROOT)

        hasCategoryFilter = true
        selectedCategoryId = group.id

        val filtered: List<Channel>

        if (group.id == "all") {
            filtered = channels
        } else if (group.id == "favorites") {
            // the group lists the stored favourites (a channel may have been marked in the player)
            channelAdapter.setFavorites(withContext(Dispatchers.IO) { epgRepository.loadFavorites() })
            filtered = channels.filter { channelAdapter.favoriteIds.contains(it.streamId) }
        } else {
            filtered = channels.filter { it.categoryId == group.id }
        }

        // visibleChannels and channelsLoaded are updated before the adapter swap so moveSelection
        // sees the new list.
        visibleChannels = filtered
        channelsLoaded = true

        channelAdapter.setChannels(filtered)
        b.listChannels.adapter = channelAdapter
        // Re-marks the playing channel if it is in the new list.
        currentChannel?.let { channelAdapter.setSelectedStreamId(it.streamId) }
    }
}
