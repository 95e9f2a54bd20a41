package unnamed

// Searches the stored channels and converts the matches
suspend fun searchChannels(
    authRepo: AuthRepository,
    query: String
) = authRepo.channelDao.search(query).toChannelModels()
