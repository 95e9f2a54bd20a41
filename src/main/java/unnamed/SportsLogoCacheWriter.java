/*
 * Coroutine body that merges newly fetched logos over existing ones and saves the merged map as
 * JSON in shared preferences, together with a save timestamp. create copies the captured maps and
 * activity into a fresh instance tied to the given continuation. invoke builds that instance and
 * runs invokeSuspend on it.
 */
package unnamed;

import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.content.SharedPreferences;

import com.syrenor.neobox.ui.MatchRankActivity;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

public final class SportsLogoCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Map<String, String> existingLogos;
    public final Map<String, String> newLogos;
    public final MatchRankActivity activity;

    public SportsLogoCacheWriter(final Map<String, String> existingLogos,
                                 final Map<String, String> newLogos,
                                 final MatchRankActivity matchRankActivity,
                                 final Continuation continuation) {
        super(2, continuation);
        this.existingLogos = existingLogos;
        this.newLogos = newLogos;
        this.activity = matchRankActivity;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new SportsLogoCacheWriter(existingLogos, newLogos, activity, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((SportsLogoCacheWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        Map map = existingLogos;
        // A null existing map is treated as empty, so the saved result is just newLogos.
        if (map == null) {
            map = Collections.emptyMap();
        }
        // The copy leaves existingLogos untouched, and putAll lets new entries replace matching
        // keys. For example, {a:x} merged with {a:y, b:z} gives {a:y, b:z}.
        final LinkedHashMap mutableMap = new LinkedHashMap(map);
        mutableMap.putAll(newLogos);
        final Unit unit = Unit.INSTANCE;
        final MatchRankActivity context = activity;
        // Any exception here, from preferences or JSON conversion, is dropped and the coroutine
        // still returns Unit.
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("neobox_cache", 0);
            String json = new Gson().toJson(mutableMap);
            // Both keys go into one editor, so the logos and their timestamp are applied together;
            // apply does not wait for the disk write.
            sharedPreferences.edit().putString("cached_sports_logos", json).putLong("sports_timestamp", System.currentTimeMillis()).apply();
            mutableMap.size();
        } catch (Exception e) {
        }
        return unit;
    }
}
