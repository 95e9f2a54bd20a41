/*
 * Returns the stored EPG entries for the channel's stream id, read synchronously from the EPG DAO.
 */
package unnamed

import com.syrenor.neobox.data.database.dao.EpgDao
import com.syrenor.neobox.model.Channel

class ChannelEpgLoader(
    private val epgDao: EpgDao,
    private val channel: Channel
) {
    suspend operator fun invoke(): List<EpgEvent> {
        return epgDao.getByStreamIdSync(channel.streamId)
    }
}
