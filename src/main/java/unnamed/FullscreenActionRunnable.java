/*
 * Runs one UI action on a FullscreenPlayerActivity, chosen by the code given at construction, so
 * one Runnable type can serve many posted jobs. The actions read and change the activity's shared
 * state: the current channel, the channel list, the adapter, the binding, the EPG map and the EPG
 * job. Code 4 applies the typed channel digits and switches channel. Code 11 loads cached EPG text
 * from preferences and then launches a refresh coroutine. Code 12 reveals the next page of
 * channels. Any code above 12 replays the current channel if the activity is still alive.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.util.EpgLoadCacheTypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FullscreenActionRunnable implements Runnable {
    /**
     * Codes 0 to 12 each have their own case; any other value falls through to default.
     */
    public final int action;
    public final FullscreenPlayerActivity activity;

    public FullscreenActionRunnable(int i, FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.action = i;
        this.activity = fullscreenPlayerActivity;
    }

    @Override
    public final void run() {
        Object findChannelByNumber;
        FullscreenPlayerActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Shows details only when a channel is playing; otherwise it does nothing.
                Channel channel = activity.currentChannel;
                if (channel != null) {
                    activity.showChannelDetails(channel);
                    return;
                }
                return;
            case 1:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding = activity.binding;
                if (activityFullscreenPlayerBinding == null) {
                    activityFullscreenPlayerBinding = null;
                }
                activityFullscreenPlayerBinding.btnChannelList.requestFocus();
                return;
            case 2:
                int NO_FLAGS = FullscreenPlayerActivity.NO_FLAGS;
                activity.hideControls();
                return;
            case 3:
                activity.hideChannelInfo();
                return;
            case 4:
                // Reads the digit buffer and clears it before checking it, so the next key press
                // starts a new number even when this one is blank, non-numeric or not found.
                StringBuilder sb = activity.channelNumberInput;
                String typedNumber = sb.toString();
                sb.setLength(0);
                if (StringsKt.isBlank(typedNumber)) {
                    return;
                }
                // Non-numeric text yields null, and the action ends silently without a toast.
                Integer parsedNumber = StringsKt.toIntOrNull(typedNumber);
                if (parsedNumber != null) {
                    int intValue = parsedNumber.intValue();
                    // Linear search for the first channel whose num parses to the same integer, so
                    // leading zeros still match: typed "007" gives 7 and matches num "7". Channels
                    // whose num is null or non-numeric are skipped.
                    Iterator it = activity.channels.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            String num = ((Channel) next).getNum();
                            if (num != null) {
                                Integer channelNumber = StringsKt.toIntOrNull(num);
                                if (channelNumber != null && channelNumber.intValue() == intValue) {
                                    findChannelByNumber = next;
                                    break;
                                }
                            }
                        } else {
                            findChannelByNumber = null;
                            break;
                        }
                    }
                    Channel channel2 = (Channel) findChannelByNumber;
                    // The toast text is built before switching: it either names the found channel
                    // or reports the typed number as not found.
                    String string = channel2 != null ? "Canal " + channel2.getNum() + ": " + channel2.getName() : "Canal " + intValue + " não encontrado";
                    if (channel2 != null) {
                        // Makes the found channel current and resets the retry count to 0 before
                        // playback starts.
                        activity.currentChannel = channel2;
                        activity.channelSwitched = true;
                        activity.retryCount = 0;
                        ChannelListAdapter2 channelListAdapter = activity.channelListAdapter;
                        if (channelListAdapter == null) {
                            channelListAdapter = null;
                        }
                        int streamId = channel2.getStreamId();
                        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding2 = activity.binding;
                        // The list highlight is moved by stream id before playChannel begins
                        // playing the new channel.
                        channelListAdapter.updateSelection(streamId, (activityFullscreenPlayerBinding2 == null ? null : activityFullscreenPlayerBinding2).listChannels);
                        activity.playChannel(channel2);
                        // indexOf relies on Channel equality. When the channel is found, the
                        // adapter pages up to that index and records it as lastPosition; -1 skips
                        // both steps.
                        int indexOf = activity.channels.indexOf(channel2);
                        if (indexOf >= 0) {
                            ChannelListAdapter2 pagingAdapter = activity.channelListAdapter;
                            if (pagingAdapter == null) {
                                pagingAdapter = null;
                            }
                            pagingAdapter.loadNextPage(indexOf);
                            ChannelListAdapter2 positionAdapter = activity.channelListAdapter;
                            if (positionAdapter == null) {
                                positionAdapter = null;
                            }
                            positionAdapter.lastPosition = indexOf;
                        }
                    }
                    // The toast is shown whether or not a channel matched.
                    Toast.makeText(activity, string, 0).show();
                    return;
                }
                return;
            case 5:
                activity.hideChannelList();
                return;
            case 6:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding3 = activity.binding;
                if (activityFullscreenPlayerBinding3 == null) {
                    activityFullscreenPlayerBinding3 = null;
                }
                activityFullscreenPlayerBinding3.listChannels.requestFocus();
                return;
            case 7:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding4 = activity.binding;
                if (activityFullscreenPlayerBinding4 == null) {
                    activityFullscreenPlayerBinding4 = null;
                }
                activityFullscreenPlayerBinding4.layoutSearchOverlay.searchInput.requestFocus();
                return;
            case 8:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding5 = activity.binding;
                if (activityFullscreenPlayerBinding5 == null) {
                    activityFullscreenPlayerBinding5 = null;
                }
                // Focuses the row at adapter position 0 only if a view holder is bound there; when
                // the list has not laid out that row, nothing happens.
                androidx.recyclerview.widget.RecyclerView.ViewHolder firstHolder = activityFullscreenPlayerBinding5.listChannels.findViewHolderForAdapterPosition(0);
                View view = firstHolder != null ? firstHolder.itemView : null;
                if (view == null) {
                    return;
                }
                view.requestFocus();
                return;
            case 9:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding6 = activity.binding;
                if (activityFullscreenPlayerBinding6 == null) {
                    activityFullscreenPlayerBinding6 = null;
                }
                activityFullscreenPlayerBinding6.listChannels.requestFocus();
                return;
            case 10:
                ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding7 = activity.binding;
                if (activityFullscreenPlayerBinding7 == null) {
                    activityFullscreenPlayerBinding7 = null;
                }
                // Same first-row focus as code 8.
                androidx.recyclerview.widget.RecyclerView.ViewHolder firstHolder2 = activityFullscreenPlayerBinding7.listChannels.findViewHolderForAdapterPosition(0);
                View view2 = firstHolder2 != null ? firstHolder2.itemView : null;
                if (view2 == null) {
                    return;
                }
                view2.requestFocus();
                return;
            case 11:
                // Sets the loading flag before reading the cache and launching the refresh job.
                activity.epgLoading = true;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                try {
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("epg_cache", 0);
                    // A cache whose version is below 4 wipes the whole "epg_cache" file, so its
                    // entries are never parsed.
                    int i = sharedPreferences.getInt("epg_cache_version", 0);
                    if (i < 4) {
                        activity.getSharedPreferences("epg_cache", 0).edit().clear().apply();
                    } else {
                        // A missing timestamp reads as 0, which makes the age huge, so the cache
                        // counts as stale. Whole minutes are compared: 30 min 59 s gives 30 and
                        // stays fresh, while 31 minutes clears the cache.
                        long j = sharedPreferences.getLong("epg_cache_timestamp", 0L);
                        // Cached EPG data older than 30 minutes is discarded.
                        if ((System.currentTimeMillis() - j) / 60000 > 30) {
                            activity.getSharedPreferences("epg_cache", 0).edit().clear().apply();
                        } else {
                            String epgJson = sharedPreferences.getString("epg_map", null);
                            if (epgJson != null) {
                                // The anonymous TypeToken subclass supplies the generic map type
                                // Gson needs to deserialize the stored JSON.
                                Type type = new EpgLoadCacheTypeToken().getType();
                                Object fromJson = new Gson().fromJson(epgJson, type);
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) fromJson).entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    // Each entry is decoded and its key parsed on its own, so a
                                    // bad key or value drops only that entry. A failure outside
                                    // this loop, such as malformed JSON, is swallowed by the outer
                                    // catch and keeps whatever entries were added before it.
                                    try {
                                        String decoded = new String(android.util.Base64.decode(value, android.util.Base64.DEFAULT), java.nio.charset.StandardCharsets.UTF_8);
                                        linkedHashMap.put(Integer.parseInt(key), decoded);
                                    } catch (Exception unused) {
                                    }
                                }
                                linkedHashMap.size();
                            }
                        }
                    }
                } catch (Exception unused2) {
                }
                // Only a non-empty cache touches epgMap. Blank decoded texts are skipped, each
                // remaining text becomes an EpgInfo with empty or zero other fields, and the
                // adapter is refreshed once after all puts.
                if (true ^ linkedHashMap.isEmpty()) {
                    linkedHashMap.size();
                    Iterator it2 = linkedHashMap.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        int intValue2 = ((Number) entry2.getKey()).intValue();
                        String str = (String) entry2.getValue();
                        if (!StringsKt.isBlank(str)) {
                            activity.epgByStreamId.put(Integer.valueOf(intValue2), new EpgInfo(str, "", "", 0));
                        }
                    }
                    ChannelListAdapter2 refreshAdapter = activity.channelListAdapter;
                    (refreshAdapter != null ? refreshAdapter : null).notifyDataSetChanged();
                }
                List list = activity.channels;
                // Cancels any earlier EPG job before launching a new one and storing it, so epgJob
                // always refers to the newest refresh.
                Job coroutineJobHandle = activity.epgJob;
                if (coroutineJobHandle != null) {
                    coroutineJobHandle.cancel(null);
                }
                // The refresh runs in the activity's lifecycle scope over the current channel
                // list.
                activity.epgJob = CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> ChannelPlaybackLoaderKt.loadChannelPlayback(activity, list, bridgeScope, bridgeCont));
                return;
            case 12:
                ChannelListAdapter2 pageAdapter = activity.channelListAdapter;
                if (pageAdapter == null) {
                    pageAdapter = null;
                }
                // Grows visibleCount by initialPageSize, capped at the list size. For example,
                // with 120 channels and a page of 50: 50 becomes 100 and 50 rows are inserted at
                // 50; the next call gives 120 and inserts 20 rows; after that nothing happens.
                if (pageAdapter.visibleCount < pageAdapter.channels.size()) {
                    int previousCount = pageAdapter.visibleCount;
                    int min = Math.min(pageAdapter.initialPageSize + previousCount, pageAdapter.channels.size());
                    pageAdapter.visibleCount = min;
                    pageAdapter.visibleChannels = pageAdapter.channels.subList(0, min);
                    pageAdapter.notifyItemRangeInserted(previousCount, pageAdapter.visibleCount - previousCount);
                    return;
                }
                return;
            default:
                // A posted runnable can still run after the screen closes, so replay is skipped
                // once the activity is destroyed or finishing.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return;
                }
                Channel channel3 = activity.currentChannel;
                if (channel3 != null) {
                    activity.playChannel(channel3);
                    return;
                }
                return;
        }
    }
}
