/*
 * Translates the checked radio button of FeedbackDialog into a feedback type. It uses the VOD id
 * table or the live-channel id table, depending on whether the dialog reports VOD content. The
 * chosen type's id and description are written back to the dialog's selectedOption and
 * selectedReason fields. Every check change overwrites both fields, so they always describe the
 * latest selection.
 */
package unnamed;

import android.widget.RadioGroup;

import com.syrenor.neobox.model.FeedbackType;
import com.syrenor.neobox.model.VodFeedbackType;
import com.xuidev.newbox.R;

public final class FeedbackRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final FeedbackDialog owner;

    public FeedbackRadioListener(FeedbackDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The content kind is read again on every change, so the table used follows the dialog's
        // current state.
        boolean isVod = this.owner.isVodContent();
        String reason = null;
        if (isVod) {
            VodFeedbackType vodType = null;
            if (checkedId == R.id.rb_vod_abnormal_exit) {
                vodType = VodFeedbackType.ABNORMAL_EXIT;
            } else if (checkedId == R.id.rb_vod_black_screen) {
                vodType = VodFeedbackType.BLACK_SCREEN;
            } else if (checkedId == R.id.rb_vod_audio_not_sync) {
                vodType = VodFeedbackType.AUDIO_NOT_SYNC;
            } else if (checkedId == R.id.rb_vod_cannot_play) {
                vodType = VodFeedbackType.CANNOT_PLAY;
            } else if (checkedId == R.id.rb_vod_repeat_content) {
                vodType = VodFeedbackType.REPEAT_CONTENT;
            } else if (checkedId == R.id.rb_vod_image_resolution) {
                vodType = VodFeedbackType.IMAGE_RESOLUTION;
            } else if (checkedId == R.id.rb_vod_resolution_low) {
                vodType = VodFeedbackType.RESOLUTION_LOW;
            } else if (checkedId == R.id.rb_vod_details_error) {
                vodType = VodFeedbackType.DETAILS_ERROR;
            } else if (checkedId == R.id.rb_vod_others) {
                vodType = VodFeedbackType.OTHERS;
            }
            // An id missing from the VOD table leaves both fields null. This covers a live-mode
            // button, or -1, which RadioGroup reports when the check is cleared.
            this.owner.selectedOption = vodType != null ? Integer.valueOf(vodType.getId()) : null;
            reason = vodType != null ? vodType.getDescription() : null;
        } else {
            FeedbackType liveType = null;
            if (checkedId == R.id.rb_no_signal) {
                liveType = FeedbackType.NO_SIGNAL;
            } else if (checkedId == R.id.rb_no_sound) {
                liveType = FeedbackType.NO_SOUND;
            } else if (checkedId == R.id.rb_repeat) {
                liveType = FeedbackType.REPEAT_CONTENT;
            } else if (checkedId == R.id.rb_freezing) {
                liveType = FeedbackType.FREEZING;
            } else if (checkedId == R.id.rb_epg_error) {
                liveType = FeedbackType.EPG_ERROR;
            } else if (checkedId == R.id.rb_playback_error) {
                liveType = FeedbackType.PLAYBACK_ERROR;
            } else if (checkedId == R.id.rb_language_error) {
                liveType = FeedbackType.LANGUAGE_ERROR;
            } else if (checkedId == R.id.rb_others) {
                liveType = FeedbackType.OTHERS;
            }
            // Live ids follow the same rule: an unmatched id, including -1, clears both the option
            // and the reason.
            this.owner.selectedOption = liveType != null ? Integer.valueOf(liveType.getId()) : null;
            reason = liveType != null ? liveType.getDescription() : null;
        }
        // The reason comes from the same type as the option, so the two fields never describe
        // different types.
        this.owner.selectedReason = reason;
    }
}
