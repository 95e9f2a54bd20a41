/*
 * Asks the EPG store for the program airing now on a channel, with the current time given in whole
 * seconds.
 */
package unnamed

/**
 * LoadCurrentProgramTask Task for loading current program.
 */
suspend fun loadCurrentProgram(repository: AuthRepository, channelId: Int): Any? {
    return repository.epgDao.getCurrentProgram(channelId, System.currentTimeMillis() / 1000)
}
