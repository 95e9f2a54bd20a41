/*
 * Sends the feedback dialog's report to the panel (feedback.php): the logged-in user, the channel
 * (id, name, category), the chosen problem, its description, the device, the app version and the
 * content it concerns. submitFeedback passes its arguments in that order.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.model.FeedbackResponse
import retrofit2.Response

suspend fun FeedbackDialog.sendFeedbackRequest(
    channel: Channel?,
    problemType: Int?,
    description: String?,
    deviceInfo: String?,
    appVersion: String?,
    contentType: String?,
    contentId: Int?,
    contentName: String?,
    episodeInfo: String?,
): Response<FeedbackResponse> = RetrofitProvider.getApiService().sendFeedback(
    Credentials.username, channel?.streamId, channel?.name, channel?.categoryId?.toIntOrNull(), null,
    problemType ?: 0, description, deviceInfo, appVersion, contentType, contentId, contentName, episodeInfo
)
