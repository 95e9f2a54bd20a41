package com.syrenor.neobox.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.syrenor.neobox.data.database.NeoBoxDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CategoryEntity
import unnamed.ChannelEntity
import unnamed.EpgEvent
import unnamed.EpisodeEntity
import unnamed.FeaturedEntity
import unnamed.MovieEntity
import unnamed.SeriesEntity

/** The Room database opens through NeoBoxDatabase.getInstance and each DAO family round-trips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val db: NeoBoxDatabase = NeoBoxDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun daosRoundTrip() = runBlocking {
        assertTrue(db === NeoBoxDatabase.getDatabase(RuntimeEnvironment.getApplication()))

        val categories = db.categoryDao()
        categories.replaceAllByType("movie", listOf(CategoryEntity(categoryId = "2", categoryName = "B", type = "movie"),
            CategoryEntity(categoryId = "1", categoryName = "A", type = "movie", isAdult = true)))
        assertEquals(listOf("A", "B"), categories.getAllByTypeSync("movie").map { it.categoryName })
        categories.setAdult("2", true)
        assertEquals(2, categories.getAdultCategories().size)
        assertEquals("B", categories.getAllByType("movie").first()[1].categoryName)

        val channels = db.channelDao()
        channels.replaceAll(listOf(ChannelEntity(streamId = 7, name = "News One", categoryId = "c1"),
            ChannelEntity(streamId = 8, name = "Sport", categoryId = "c2")))
        channels.setFavorite(8, true)
        channels.updateLastWatched(7, 100L)
        assertEquals(listOf(8), channels.getFavoritesSync().map { it.streamId })
        assertEquals(listOf(7), channels.search("news").map { it.streamId })
        assertEquals(100L, channels.getByStreamId(7)!!.lastWatched)
        assertEquals(1, channels.getCountByCategory("c2"))
        assertEquals(2, channels.getAll().first().size)

        val epg = db.epgDao()
        epg.replaceByStreamId(7, listOf(EpgEvent(streamId = 7, title = "Now", start = "a", end = "b", startTimestamp = 10, stopTimestamp = 20),
            EpgEvent(streamId = 7, title = "Next", start = "b", end = "c", startTimestamp = 20, stopTimestamp = 30)))
        assertEquals("Now", epg.getCurrentProgram(7, 15)!!.title)
        assertEquals(listOf("Next"), epg.getUpcomingPrograms(7, 15, 5).map { it.title })
        assertEquals(1, epg.getCurrentProgramsForChannels(listOf(7, 8), 25).size)
        epg.deleteOldPrograms(25)
        assertEquals(1, epg.getCountByStreamId(7))

        val movies = db.movieDao()
        movies.replaceAll(listOf(MovieEntity(streamId = 3, name = "Film", rating5Based = 4.5)))
        movies.updateWatchProgress(3, 60, 500L)
        assertEquals(60, movies.getContinueWatching(5).single().watchProgress)
        assertEquals(4.5, movies.getByStreamId(3)!!.rating5Based!!, 0.0)
        assertNull(movies.getByStreamId(4))

        val series = db.seriesDao()
        series.replaceAllSeries(listOf(SeriesEntity(seriesId = 5, name = "Show", categoryId = "s")))
        series.insertAllEpisodes(listOf(EpisodeEntity(episodeId = 51, seriesId = 5, season = 2, episodeNum = "1", title = "E1"),
            EpisodeEntity(episodeId = 52, seriesId = 5, season = 1, episodeNum = "1", title = "E0")))
        series.updateEpisodeProgress(51, 30, 900L)
        assertEquals(listOf(1, 2), series.getSeasons(5))
        assertEquals(listOf("E0", "E1"), series.getEpisodesBySeriesSync(5).map { it.title })
        assertEquals(30, series.getEpisodeById(51)!!.watchProgress)
        assertEquals("Show", series.getBySeriesId(5)!!.name)
        assertEquals(1, series.getSeriesCount())

        val featured = db.featuredDao()
        featured.replaceByType("kids", listOf(FeaturedEntity(type = "kids", streamId = 1, title = "K1", orderIndex = 1),
            FeaturedEntity(type = "kids", streamId = 2, title = "K0", orderIndex = 0)))
        assertEquals(listOf("K0"), featured.getByTypeWithLimit("kids", 1).map { it.title })
        assertTrue(featured.hasData("kids"))
        assertNull(featured.getLastUpdated("movies"))
        featured.deleteAll()
        assertEquals(0, featured.getCount())
    }
}
