/*
 * One click listener shared by several screens. kind picks the action and target holds the object
 * it acts on, cast to the type that kind expects, so the two must be paired correctly when the
 * handler is built. Kinds 0, 2 and 4 dismiss a dialog, 1 submits a feedback report, 3 starts
 * playback from a match page, and 5 runs a network callback and stops the detector. Any other kind
 * does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.FeedbackContent;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.MatchDetailActivity;
import com.xuidev.newbox.R;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; a target of the wrong type fails there with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        String contentName;
        Integer contentId;
        String episodeInfo;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChannelPickerDialog channelPickerDialog = (ChannelPickerDialog) obj;
                // The picker may have no dialog yet, and then the click does nothing.
                Dialog dialog = channelPickerDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                FeedbackDialog feedbackDialog = (FeedbackDialog) obj;
                // Once submitted is set the button ignores further clicks, so repeated taps send
                // only one report.
                if (feedbackDialog.submitted) {
                    return;
                }
                Integer num = feedbackDialog.selectedOption;
                // Both an option and a reason must be chosen; otherwise a toast asks the user to
                // pick a problem and nothing is sent.
                if (num != null && feedbackDialog.selectedReason != null) {
                    feedbackDialog.submitted = true;
                    View view2 = feedbackDialog.submitButton;
                    if (view2 == null) {
                        view2 = null;
                    }
                    // The button is disabled and dimmed to half opacity while the report is being
                    // sent.
                    view2.setEnabled(false);
                    View view3 = feedbackDialog.submitButton;
                    (view3 == null ? null : view3).setAlpha(0.5f);
                    // Builds a one-line device summary of manufacturer, model, Android release and
                    // SDK level joined by " | ", then appends details of the content the report is
                    // about.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Marca: " + Build.MANUFACTURER);
                    sb.append(" | Modelo: " + Build.MODEL);
                    sb.append(" | Android: " + Build.VERSION.RELEASE);
                    sb.append(" | SDK: " + Build.VERSION.SDK_INT);
                    FeedbackContent feedbackContent2 = feedbackDialog.content;
                    // Only one content branch applies. A null channel or movie adds nothing, while
                    // series content always appends its name and episode info.
                    if (feedbackContent2 instanceof FeedbackContent.ChannelContent) {
                        Channel channel = ((FeedbackContent.ChannelContent) feedbackContent2).getChannel();
                        if (channel != null) {
                            sb.append(" | Canal: " + channel.getName() + " (ID: " + channel.getStreamId() + ')');
                        }
                    } else if (feedbackContent2 instanceof FeedbackContent.MovieContent) {
                        Movie movie = ((FeedbackContent.MovieContent) feedbackContent2).getMovie();
                        if (movie != null) {
                            sb.append(" | Filme: " + movie.getName() + " (ID: " + movie.getStreamId() + ')');
                        }
                    } else if (feedbackContent2 instanceof FeedbackContent.SeriesContent) {
                        FeedbackContent.SeriesContent seriesContent = (FeedbackContent.SeriesContent) feedbackContent2;
                        sb.append(" | Serie: " + seriesContent.getContentName());
                        sb.append(" | " + seriesContent.getEpisodeInfo());
                    }
                    String sb2 = sb.toString();
                    // Type, id and name come from the content when there is one and are null
                    // otherwise; channel and episode info are taken only from their matching
                    // content subtypes.
                    String contentType = feedbackContent2 != null ? feedbackContent2.getContentType() : null;
                    if (feedbackContent2 != null) {
                        contentId = feedbackContent2.getContentId();
                    } else {
                        contentId = null;
                    }
                    if (feedbackContent2 != null) {
                        contentName = feedbackContent2.getContentName();
                    } else {
                        contentName = null;
                    }
                    FeedbackContent.ChannelContent channelContent = feedbackContent2 instanceof FeedbackContent.ChannelContent ? (FeedbackContent.ChannelContent) feedbackContent2 : null;
                    Channel channel3 = channelContent != null ? channelContent.getChannel() : null;
                    FeedbackContent.SeriesContent seriesContent2 = feedbackContent2 instanceof FeedbackContent.SeriesContent ? (FeedbackContent.SeriesContent) feedbackContent2 : null;
                    if (seriesContent2 != null) {
                        episodeInfo = seriesContent2.getEpisodeInfo();
                    } else {
                        episodeInfo = null;
                    }
                    // Sending runs as a coroutine in the player's lifecycle scope and carries the
                    // chosen option and reason, the device summary, a fixed "1.5" string and the
                    // content fields.
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(feedbackDialog.player), (bridgeScope, bridgeCont) -> SendFeedbackContinuationKt.submitFeedback(feedbackDialog, channel3, num, feedbackDialog.selectedReason, sb2, "1.5", contentType, contentId, contentName, episodeInfo, bridgeCont));
                    return;
                }
                Toast.makeText(feedbackDialog.getContext(), R.string.feedback_select_problem, 0).show();
                return;
            case 2:
                android.app.Dialog dialogHolder = (android.app.Dialog) obj;
                dialogHolder.dismiss();
                return;
            case 3:
                MatchDetailActivity matchDetailActivity = (MatchDetailActivity) obj;
                // With exactly one channel it plays that channel directly, with several it opens a
                // picker, and with none it passes the whole broadcast to MainActivity.
                if (matchDetailActivity.channels.size() == 1) {
                    int streamId = ((Channel) matchDetailActivity.channels.get(0)).getStreamId();
                    Intent intent = new Intent(matchDetailActivity, MainActivity.class);
                    intent.setFlags(603979776);
                    // MainActivity gets the channel's stream id under play_channel_id, and this
                    // activity then finishes so Back does not return to it.
                    intent.putExtra("play_channel_id", streamId);
                    matchDetailActivity.startActivity(intent);
                    matchDetailActivity.finish();
                    return;
                } else if (matchDetailActivity.channels.size() > 1) {
                    // The picker's choice is routed through an ActionHandler of kind 11 bound to
                    // this activity.
                    new ChannelPickerDialog(matchDetailActivity, matchDetailActivity.broadcast, matchDetailActivity.channels, new ActionHandler(11, matchDetailActivity)).show();
                    return;
                } else {
                    Intent intent2 = new Intent(matchDetailActivity, MainActivity.class);
                    intent2.setFlags(603979776);
                    intent2.putExtra("play_broadcast", matchDetailActivity.broadcast);
                    matchDetailActivity.startActivity(intent2);
                    matchDetailActivity.finish();
                    return;
                }
            case 4:
                Dialog dialog2 = (NotificationPopupDialog) obj;
                dialog2.dismiss();
                return;
            case 5:
                NetworkDetector networkDetector = (NetworkDetector) obj;
                Function0 confirmCallback = networkDetector.callback;
                // The callback is optional, and the detector is stopped whether or not it runs.
                if (confirmCallback != null) {
                    confirmCallback.invoke();
                }
                networkDetector.stop();
                return;
            default:
                return;
        }
    }
}
