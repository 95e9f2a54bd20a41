/*
 * Runs one of many unrelated jobs chosen by sernum against param, which each branch casts to the
 * type it needs, so a wrong pairing fails with a ClassCastException. Most branches are periodic:
 * they do their work and then post this same Runnable back to a handler owned by param, so the
 * loop goes on until those callbacks are removed or the branch's guard flag turns false. The
 * database branch relies on loadInvalidatedTableIds, which it calls inside the transaction and
 * close lock it opens. The final branch loops without end and so occupies its thread.
 */
package unnamed

import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.syrenor.neobox.App
import com.syrenor.neobox.security.NativeSecurityBridge
import com.syrenor.neobox.ui.AnimesFragment
import com.syrenor.neobox.ui.FilmesFragment
import com.syrenor.neobox.ui.KidsFragment
import com.syrenor.neobox.ui.MainActivity
import com.syrenor.neobox.ui.SeriesFragment
import com.syrenor.neobox.ui.SplashActivity
import com.syrenor.neobox.ui.view.LiveBufferView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Runnable that performs one of several tasks on [param], selected by [sernum].
 */
class ScheduledTask(val sernum: Int, val param: Any) : Runnable {

    override fun run() {
        when (sernum) {
            /* Branches 1-6 call private or minified library internals (drawable toggle, auto-scroll, page scroller, Room's invalidation tracker) that the real libraries do not have: kept out of the build.
            1 -> {
                val drawable = param as ToggleableDrawable
                drawable.setToggled(true)
                drawable.invalidateSelf()
            }
            // Steps an auto-scroll animation by one frame and re-posts itself on the view's
            // animation timeline for as long as running stays true.
            2 -> {
                val e = param as ScrollerState
                if (e.running) {
                    // On the first frame after a start request, the scroller clocks are reset to
                    // now and finishTime is set to -1, so the stop test below cannot fire until
                    // finishTime is given a positive value.
                    if (e.needsStart) {
                        e.needsStart = false
                        val startScroller = e.scroller
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        startScroller.startTime = startTime
                        startScroller.finishTime = -1L
                        startScroller.lastTime = startTime
                        startScroller.stopValue = 0.5f
                    }
                    val scroller = e.scroller
                    // Stops once finishTime plus extraTime has passed, or when the target has
                    // nothing more to scroll; nothing is re-posted then, so the loop ends.
                    if (scroller.finishTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.finishTime + scroller.extraTime || !e.hasMore()) {
                        e.running = false
                    } else {
                        // A synthetic touch event stamped with the current uptime is sent to the
                        // view once per start, as flagged by needsCancelTouch.
                        if (e.needsCancelTouch) {
                            e.needsCancelTouch = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            e.view.onTouchEvent(obtain)
                            obtain.recycle()
                        }
                        // lastTime is set by the start block, so zero here means that block never
                        // ran.
                        if (scroller.lastTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.interpolate(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scroller.lastTime
                        scroller.lastTime = currentAnimationTimeMillis
                        // value*4 - 4*value² equals 4v(1-v), which peaks at 1 when v is 0.5; for
                        // example, 16 ms elapsed with v at 0.5 and distance 10 gives a delta of
                        // 160, truncated toward zero.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.distance).toInt()
                        ScrollCompat.scrollBy(e.scrollTarget, delta)
                        ViewTags.postOnAnimation(e.view, this)
                    }
                }
            }
            3 -> {
                (param as PageScroller).jumpTo(0)
            }
            4 -> {
                RuntimeChecks.check(param)
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }
            6 -> {
                // Collects the invalidated tables and notifies the registered observers.
                val e = param as InvalidationObserverHost
                // The close lock is held across the whole read so the database cannot close
                // mid-query; the early return still unlocks through finally.
                val lock = e.database.closeLock
                lock.lock()
                var invalidTables: Set<Int>
                try {
                    // compareAndSet both tests and clears the pending flag, so one flag set leads
                    // to at most one read; a run that then finds the database in a transaction
                    // leaves the flag cleared.
                    if (!e.isReady() || !e.pendingRefresh.compareAndSet(true, false) || e.database.inTransaction()) {
                        return
                    }
                    val session = (e.database.openHelper as SqliteOpenHelperWrapper).openSession()
                    session.beginTransaction()
                    try {
                        invalidTables = loadInvalidatedTableIds()
                        session.markSuccessful()
                    } finally {
                        session.endTransaction()
                    }
                } catch (e2: IllegalStateException) {
                    invalidTables = emptySet()
                } catch (e3: SQLiteException) {
                    invalidTables = emptySet()
                } finally {
                    lock.unlock()
                }

                // Observers are called after the lock is released, while holding the observer
                // map's monitor, and each one receives the same set of table IDs.
                if (invalidTables.isNotEmpty()) {
                    synchronized(e.observerMap) {
                        for (entry in e.observerMap) {
                            entry.value.onInvalidated(invalidTables)
                        }
                    }
                }
            }
            */
            7 -> {
                val e = param as App
                if (NativeSecurityBridge.securityFlag) {
                    e.enforceSecurity(true)
                }
                // Re-posts after a random delay of 30 to 89 seconds: nextInt(60) yields 0 to 59,
                // so a draw of 15 gives 45000 ms.
                e.mainHandler.postDelayed(this, e.random.nextInt(60) * 1000L + 30000L)
            }
            8 -> {
                val e = param as AnimesFragment
                // Advances the carousel every 5 seconds and wraps with modulo, so with 3 items
                // position 2 moves to 0; the post still happens when the list is empty, so polling
                // continues until items arrive.
                if (e.featuredAnimes.isNotEmpty()) {
                    e.currentPosition = (e.currentPosition + 1) % e.featuredAnimes.size
                    e.binding!!.viewPager.setCurrentItem(e.currentPosition, true)
                }
                e.handler.postDelayed(this, 5000L)
            }
            9 -> {
                val e = param as FilmesFragment
                // Same 5-second wrapping carousel as the anime branch, run over the movie list.
                if (e.movies.isNotEmpty()) {
                    e.currentPosition = (e.currentPosition + 1) % e.movies.size
                    e.binding!!.viewPager.setCurrentItem(e.currentPosition, true)
                }
                e.handler.postDelayed(this, 5000L)
            }
            10 -> {
                val e = param as KidsFragment
                // Same wrapping carousel, run over the kids list and posted to autoSlideHandler.
                if (e.featuredKids.isNotEmpty()) {
                    e.currentPosition = (e.currentPosition + 1) % e.featuredKids.size
                    e.binding!!.viewPager.setCurrentItem(e.currentPosition, true)
                }
                e.autoSlideHandler.postDelayed(this, 5000L)
            }
            11 -> {
                val e = param as MainActivity
                // Refreshes the clock text and network icon once a second; the icon is dimmed to
                // 0.3 alpha when there is no active network or the active network lacks the
                // checked capability.
                val format = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
                e.binding.clockText.text = format
                val service = e.getSystemService("connectivity") as ConnectivityManager
                val networkCapabilities = service.activeNetwork?.let { service.getNetworkCapabilities(it) }
                val hasInternet = networkCapabilities?.hasCapability(12) == true
                e.binding.wifiImage.alpha = if (hasInternet) 1.0f else 0.3f
                e.uiHandler.postDelayed(this, 1000L)
            }
            12 -> {
                val e = param as SeriesFragment
                // Same 5-second wrapping carousel, run over the series list with currentIndex.
                if (e.seriesList.isNotEmpty()) {
                    e.currentIndex = (e.currentIndex + 1) % e.seriesList.size
                    e.binding!!.viewPager.setCurrentItem(e.currentIndex, true)
                }
                e.handler.postDelayed(this, 5000L)
            }
            13 -> {
                val e = param as SplashActivity
                // The index only advances while the banner binding exists, but the next delay
                // still comes from the banner at the current index: its duration in seconds, or
                // 5000 ms when that index is out of range.
                if (e.banners.isNotEmpty() && e.bannerBinding != null) {
                    val itemCount = (e.unusedIndex + 1) % e.banners.size
                    e.unusedIndex = itemCount
                    e.bannerBinding?.bannerPager?.setCurrentItem(itemCount, true)
                }
                val banner = e.banners.getOrNull(e.unusedIndex)
                val j = if (banner != null) banner.duration * 1000L else 5000L
                e.handler.postDelayed(this, j)
            }
            14 -> {
                val e = param as LiveBufferView
                // Re-posting happens only while buffering is set, so clearing that flag ends the
                // loop.
                if (e.buffering) {
                    val speedText = e.networkSpeedText
                    try {
                        val totalRxBytes = TrafficStats.getTotalRxBytes()
                        val currentTimeMillis = System.currentTimeMillis()
                        // The first tick only records a baseline; later ticks divide the bytes
                        // received by the elapsed seconds, so 500000 bytes over 1000 ms passes
                        // 500000 to formatSpeed. The baseline is replaced on every tick, so each
                        // reading covers about one second.
                        if (e.startRxBytes > 0 && e.startTime > 0) {
                            val j2 = totalRxBytes - e.startRxBytes
                            val j3 = currentTimeMillis - e.startTime
                            if (j3 > 0) {
                                speedText.text = LiveBufferView.formatSpeed((j2.toDouble() / (j3.toDouble() / 1000.0)).toLong())
                            }
                        }
                        e.startRxBytes = totalRxBytes
                        e.startTime = currentTimeMillis
                    } catch (e2: Exception) {
                        speedText.text = "0KB/S"
                    }
                    e.handler.postDelayed(this, 1000L)
                }
            }
            /* Branch 15 (SportsLogoUpdater, which no file has or starts) and branch 16 (library internals): kept out of the build.
            15 -> {
                val e = param as SportsLogoUpdater
                // Polls every 60 seconds while atualizarPeriodicamente is true; a tick skips the
                // fetch while carregando is set or no credentials are stored, but the next tick is
                // still scheduled.
                if (e.atualizarPeriodicamente) {
                    if (!e.carregando) {
                        val credentials = Credentials.username
                        if (credentials.isNotEmpty()) {
                            e.activity.lifecycleScope.launch {
                                sportsLogoFetchTask(e, credentials)
                            }
                        }
                    }
                    e.handler.postDelayed(this, 60000L)
                }
            }
            16 -> {
                val target = param as SelfRegisteringListener
                target.pauseAllListener.resume(target)
            }
            */
            else -> {
                /* Library branch (a reference-queue worker's internals): not in the real library, kept out of the build.
                // Drains the reference queue, processing each entry as it arrives.
                val taskWorker = param as TaskQueueWorker
                // Blocks on the reference queue and processes each entry in arrival order; the
                // loop has no exit.
                while (true) {
                    try {
                        val reference = taskWorker.referenceQueue.remove() as QueuedReference
                        taskWorker.process(reference)
                    } catch (e4: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
                */
            }
        }
    }

    /* Room's InvalidationTracker internals (not in the real Room jar): kept out of the build with branch 6.
    /**
     * Reads the first column of every modification-log row flagged as invalidated and returns
     * those IDs built into a set, triggering the refresher when any are found. It runs inside the
     * transaction and lock opened by run; a null refresher makes checkNotNull throw
     * IllegalStateException, which run turns into an empty result.
     */
    fun loadInvalidatedTableIds(): IntHashSet {
        val e = param as InvalidationObserverHost
        val result = IntHashSet()
        val c = e.database.query(SimpleSqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", null))
        // use closes the cursor even when reading throws.
        c.use { cursor ->
            while (cursor.moveToNext()) {
                val tableId = cursor.getInt(0)
                result.add(tableId)
            }
        }
        val itemCount = SetBuilders.build(result)
        if (itemCount.backing.isNotEmpty()) {
            checkNotNull(e.refresher)
            val refresher = e.refresher
            requireNotNull(refresher)
            refresher.refresh()
        }
        return itemCount
    }
    */
}
