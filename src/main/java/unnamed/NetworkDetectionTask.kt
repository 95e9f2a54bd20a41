/*
 * Runs a staged connectivity check and animates its progress on the detector's views: router
 * first, then the internet, then the detector's test URL. Each probe runs on the IO dispatcher,
 * but the status views are updated outside it, so the caller must run this on the main thread. The
 * first stage that fails shows an error and stops the run. Only when all three stages pass is the
 * success text shown and finishDetection called.
 */
package unnamed

import android.view.View
import com.xuidev.newbox.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * NetworkDetectionTask Task for running network detection process.
 */
suspend fun runNetworkDetection(detector: NetworkDetector) {
    // Clears every indicator, status view and message so that a repeated run starts from a blank
    // state.
    detector.startIndicator.isActivated = false
    detector.routerIndicator.isActivated = false
    detector.networkIndicator.isActivated = false
    detector.contentIndicator.isActivated = false

    detector.routerStatusView.setStatus(CheckStatus.IDLE)
    detector.networkStatusView.setStatus(CheckStatus.IDLE)
    detector.contentStatusView.setStatus(CheckStatus.IDLE)

    detector.resultText.visibility = View.INVISIBLE
    detector.errorView.visibility = View.INVISIBLE

    delay(500)
    detector.startIndicator.isActivated = true

    delay(500)

    detector.routerStatusView.setStatus(CheckStatus.CHECKING)
    val isRouterOK = withContext(Dispatchers.IO, ReachabilityProbe(2, null) as suspend CoroutineScope.() -> Boolean)
    // The one-second pause after each probe keeps the CHECKING state visible even when the probe
    // returns at once.
    delay(1000)
    detector.routerStatusView.setStatus(if (isRouterOK) CheckStatus.SUCCESS else CheckStatus.ERROR)
    detector.routerIndicator.isActivated = isRouterOK

    if (!isRouterOK) {
        val errorMsg = detector.context.getString(R.string.network_detection_check_router)
        detector.showError(errorMsg)
        return
    }

    delay(500)

    detector.networkStatusView.setStatus(CheckStatus.CHECKING)
    val isOpicOK = withContext(Dispatchers.IO, InternetChecker(2, null) as suspend CoroutineScope.() -> Boolean)
    delay(1000)
    detector.networkStatusView.setStatus(if (isOpicOK) CheckStatus.SUCCESS else CheckStatus.ERROR)
    detector.networkIndicator.isActivated = isOpicOK

    if (!isOpicOK) {
        val errorMsg = detector.context.getString(R.string.network_detection_check_network)
        detector.showError(errorMsg)
        return
    }

    delay(500)

    detector.contentStatusView.setStatus(CheckStatus.CHECKING)
    val finalTestUrl = detector.testUrl
    val isContentOK = withContext(Dispatchers.IO) { checkUrlReachable(finalTestUrl) }
    delay(1000)
    detector.contentStatusView.setStatus(if (isContentOK) CheckStatus.SUCCESS else CheckStatus.ERROR)
    detector.contentIndicator.isActivated = isContentOK

    if (!isContentOK) {
        // The content stage shows the same message as the network stage.
        val errorMsg = detector.context.getString(R.string.network_detection_check_network)
        detector.showError(errorMsg)
        return
    }

    delay(1000)
    detector.resultText.text = detector.context.getString(R.string.nd_stable_connect)
    detector.resultText.visibility = View.VISIBLE

    // The success text stays up for two seconds before finishDetection is called.
    delay(2000)
    detector.finishDetection()
}
