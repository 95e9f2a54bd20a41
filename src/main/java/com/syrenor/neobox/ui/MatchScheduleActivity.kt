/*
 * Shows a strip of 22 days around today and lists the matches that fall on the chosen day.
 * onCreate builds the dates, selects today's position and wires the date list's click, selection
 * and key listeners. It then shows the loading overlay and launches LoadScheduleCoroutine with the
 * league list and a range running from the first date to the last. selectDate reads events and
 * eventsByLeague, which start empty, and keeps the events whose parsed time falls on the selected
 * local day. It then switches between the match list and the empty-schedule layout, while
 * setLoading toggles the overlay and its spinner.
 */
package com.syrenor.neobox.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrenor.neobox.api.EspnApiService
import com.syrenor.neobox.databinding.ActivityMatchScheduleBinding
import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.model.SportsLeagues
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.ApiServiceFactory
import unnamed.DateAdapter
import unnamed.KeyListener3
import unnamed.LeagueInfo
import unnamed.loadSchedule
import unnamed.MatchAdapter
import unnamed.RotationSpinner

class MatchScheduleActivity : AppCompatActivity() {

    lateinit var binding: ActivityMatchScheduleBinding
    val apiService: EspnApiService = ApiServiceFactory.create()

    var dates: List<Date> = emptyList()
    var events: List<SportsEvent> = emptyList()
    @JvmField var eventsByLeague: Map<String, LeagueInfo> = emptyMap()
    /**
     * Position in dates of the highlighted day. onCreate sets it to today's position, and
     * selectDate uses it to skip redundant refiltering.
     */
    var selectedIndex = DEFAULT_INDEX

    lateinit var eventAdapter: MatchAdapter
    lateinit var dateAdapter: DateAdapter

    /**
     * Long Portuguese date for the header. selectDate uppercases its first character because the
     * weekday comes first in this pattern.
     */
    val displayFormat = SimpleDateFormat("EEEE, dd 'de' MMMM", Locale("pt", "BR"))
    /**
     * Day key in the default locale and time zone. It builds the range sent to the loader and is
     * compared against event dates in selectDate.
     */
    val keyFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    var loadingOverlay: RotationSpinner? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Tries each pattern in order, always in UTC, and returns the first successful parse. A
         * failed parse throws and moves on to the next pattern, and null comes back when none
         * match. The quoted 'Z' patterns treat the text as UTC, while the unquoted Z patterns read
         * a numeric offset such as +0000.
         */
        fun parseDate(dateStr: String): Date? {
            val formats = listOf(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm'Z'",
                "yyyy-MM-dd'T'HH:mmZ",
                "yyyy-MM-dd'T'HH:mm:ssZ",
            )
            for (f in formats) {
                try {
                    val sdf = SimpleDateFormat(f, Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")
                    return sdf.parse(dateStr)
                } catch (_: Exception) {}
            }
            return null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatchScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Draws edge to edge with the system bars hidden, and a swipe shows them only temporarily.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val decorView = window.decorView
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // 22 consecutive days, starting one week before today
        val dateList = ArrayList<Date>()
        // The calendar keeps the current time of day, so only the day changes. Going back 7 days
        // and then stepping 22 times puts today at index 7 and 14 days after today at index 21.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        for (i in 0 until 22) {
            dateList.add(calendar.time)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        dates = dateList
        val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val today = dayFormat.format(Date())
        // Matching compares yyyyMMdd strings, so the time of day is ignored. Today is normally
        // found at 7, with 0 as the fallback.
        val todayIndex = dateList.indexOfFirst { dayFormat.format(it) == today }
        selectedIndex = if (todayIndex < 0) 0 else todayIndex
        dateAdapter = DateAdapter(this, dates, selectedIndex)
        binding.listDates.adapter = dateAdapter
        // Lets the list itself take focus before its rows, so its key listener receives D-pad
        // keys.
        binding.listDates.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.listDates.isFocusable = true
        binding.listDates.isFocusableInTouchMode = true

        // Posted so it runs after the list has laid out its rows. Setting the selection only when
        // rows exist avoids acting on an empty list, and the selection may fire onItemSelected and
        // load that day.
        binding.listDates.post {
            if (binding.listDates.childCount > 0) {
                binding.listDates.setSelection(selectedIndex)
                binding.listDates.requestFocus()
            }
        }

        binding.listDates.setOnItemClickListener { _, _, position, _ -> selectDate(position) }
        // Moving the highlight, for example with the D-pad, loads the day just as a click does.
        binding.listDates.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectDate(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // The trailing lambda given to MatchAdapter ignores both of its arguments.
        eventAdapter = MatchAdapter(ActionHandler(12, this)) { _, _ -> }
        binding.recyclerScheduleMatches.layoutManager = LinearLayoutManager(this)
        binding.recyclerScheduleMatches.adapter = eventAdapter

        binding.listDates.setOnKeyListener(KeyListener3(this, 3))

        setLoading(true)
        val allLeagues: List<LeagueCategory> = SportsLeagues.INSTANCE.allLeagues
        val startDate = keyFormat.format(dates.first())
        val endDate = keyFormat.format(dates.last())
        // The range is two 8-digit keys joined by a hyphen, covering all 22 dates in one request.
        val dateRange = "$startDate-$endDate"
        lifecycleScope.launch { loadSchedule(allLeagues, this@MatchScheduleActivity, dateRange) }
    }

    fun selectDate(index: Int) {
        // Skipped only when the same day is picked while the adapter already has items. Calling it
        // again with the current index after events arrive still refilters.
        if (index == selectedIndex && (eventAdapter.items.size > 0)) return
        selectedIndex = index

        dateAdapter.selectedPosition = index
        // Full refresh so the old and new highlighted rows both redraw.
        dateAdapter.notifyDataSetChanged()

        val date = dates[index]
        binding.tvScheduleDate.text = displayFormat.format(date).replaceFirstChar { it.uppercase() }

        val dateKey = keyFormat.format(date)
        // Each event's instant is formatted in the default time zone, so a UTC time near midnight
        // can land on the adjacent local day. Events whose date does not parse are dropped.
        val calFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val filteredEvents = events.filter { event ->
            try {
                val eventDate = parseDate(event.date) ?: return@filter false
                calFormat.format(eventDate) == dateKey
            } catch (_: Exception) { false }
        }

        // With matches, the list and a count such as "(3 jogos)" are shown. Otherwise the adapter
        // is cleared, the empty layout appears and the count is blanked.
        if (filteredEvents.isNotEmpty()) {
            val filteredMap = eventsByLeague.filterKeys { leagueSlug ->
                filteredEvents.any { it.id == leagueSlug }
            }
            eventAdapter.updateItems(filteredEvents, filteredMap)
            binding.recyclerScheduleMatches.visibility = View.VISIBLE
            binding.layoutNoSchedule.visibility = View.GONE
            binding.tvScheduleCount.text = "(${filteredEvents.size} jogos)"
        } else {
            eventAdapter.updateItems(emptyList<Any>(), emptyMap<Any, Any>())
            binding.recyclerScheduleMatches.visibility = View.GONE
            binding.layoutNoSchedule.visibility = View.VISIBLE
            binding.tvScheduleCount.text = ""
        }
    }

    /**
     * The spinner is created once, on the first show, and reused afterwards. Hiding before any
     * show only hides the overlay because the spinner is still null.
     */
    fun setLoading(loading: Boolean) {
        binding.loadingOverlay.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            if (loadingOverlay == null) {
                loadingOverlay = RotationSpinner(binding.loadingDots.root)
            }
            loadingOverlay?.start()
        } else {
            loadingOverlay?.stop()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity directly instead of passing the key on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
