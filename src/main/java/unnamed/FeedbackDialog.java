/*
 * Full-screen dialog in which the user picks a feedback reason for the content being played. Movie
 * and series content get their own layout and option list, and all other content gets the second
 * set. onCreate picks the layout, focuses the first option, attaches the change and submit
 * listeners, and chains focus through the options down to the submit button. Every close path goes
 * through dismiss, which runs the optional callback first.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syrenor.neobox.model.FeedbackContent;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.xuidev.newbox.R;

import java.util.List;

public final class FeedbackDialog extends Dialog {
   public final String contentId;
   public final Function0 onDismiss;
   public final FeedbackContent content;
   public final LifecycleOwner player;
   public RadioGroup optionGroup;
   public Button submitButton;
   public String selectedReason;
   public Integer selectedOption;
   public boolean submitted;

   public FeedbackDialog(FullscreenPlayerActivity activity, String contentId, FeedbackContent content, FullscreenPlayerActivity player, Function0 onDismiss) {
      super(activity);
      this.contentId = contentId;
      this.content = content;
      this.player = player;
      this.onDismiss = onDismiss;
   }

   public final boolean isVodContent() {
      boolean vod;
      // Decided from the content's subtype on each call. The field is final, so the repeated calls
      // in onCreate always agree.
      if (!(this.content instanceof FeedbackContent.MovieContent) && !(this.content instanceof FeedbackContent.SeriesContent)) {
         vod = false;
      } else {
         vod = true;
      }

      return vod;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.requestWindowFeature(1);
      // The content view must be set before the findViewById calls below, or they find nothing.
      this.setContentView(this.isVodContent() ? R.layout.dialog_feedback_vod : R.layout.dialog_feedback);
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(0));
         window.setLayout(-1, -1);
         window.addFlags(1024);
         window.getDecorView().setSystemUiVisibility(5638);
      }

      // Both views are used later without null checks, so each layout must contain these ids.
      this.optionGroup = (RadioGroup)this.findViewById(R.id.rg_feedback);
      this.submitButton = (Button)this.findViewById(R.id.btn_submit);
      if (this.isVodContent()) {
         RadioButton firstOption = (RadioButton)this.findViewById(R.id.rb_vod_abnormal_exit);
         if (firstOption != null) {
            firstOption.requestFocus();
         }
      } else {
         RadioButton firstOption = (RadioButton)this.findViewById(R.id.rb_no_signal);
         if (firstOption != null) {
            firstOption.requestFocus();
         }
      }

      this.optionGroup.setOnCheckedChangeListener(new FeedbackRadioListener(this));
      this.submitButton.setOnClickListener(new ClickHandler(1, this));
      List options;
      if (this.isVodContent()) {
         options = CollectionsKt.listOf(new Integer[]{R.id.rb_vod_abnormal_exit, R.id.rb_vod_black_screen, R.id.rb_vod_audio_not_sync, R.id.rb_vod_cannot_play, R.id.rb_vod_repeat_content, R.id.rb_vod_image_resolution, R.id.rb_vod_resolution_low, R.id.rb_vod_details_error, R.id.rb_vod_others});
      } else {
         options = CollectionsKt.listOf(new Integer[]{R.id.rb_no_signal, R.id.rb_no_sound, R.id.rb_repeat, R.id.rb_freezing, R.id.rb_epg_error, R.id.rb_playback_error, R.id.rb_language_error, R.id.rb_others});
      }

      // Chain the options for up/down focus navigation, ending at the submit button
      int size = options.size();
      // For options [a, b, c]: a goes up to itself and down to b, b goes up to a and down to c,
      // and c goes up to b and down to the submit button.
      for(int index = 0; index < size; ++index) {
         RadioButton option = (RadioButton)this.findViewById(((Number)options.get(index)).intValue());
         if (option != null) {
            option.setNextFocusUpId(((Number)(index > 0 ? options.get(index - 1) : options.get(0))).intValue());
            option.setNextFocusDownId(index < options.size() - 1 ? ((Number)options.get(index + 1)).intValue() : R.id.btn_submit);
         }
      }

      // Submit points up to the last option and down to itself, so downward focus stops there.
      int lastOption = ((Number)CollectionsKt.last(options)).intValue();
      Button button = this.submitButton;
      button.setNextFocusUpId(lastOption);
      button.setNextFocusDownId(R.id.btn_submit);
   }

   @Override
   public final void dismiss() {
      Function0 callback = this.onDismiss;
      if (callback != null) {
         // The callback runs before super.dismiss. It also runs for the key handled in onKeyDown,
         // which routes through here.
         callback.invoke();
      }

      super.dismiss();
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      // This key is consumed after dismissing, so the default handling never sees it.
      if (keyCode == 4) {
         this.dismiss();
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }
}
