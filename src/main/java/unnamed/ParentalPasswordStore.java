/*
 * Keeps a parental password encrypted in the app's private preferences and offers keyword checks
 * for adult content. The constructor seeds a default password on first run. checkPassword decrypts
 * the stored value and compares it with the input, while setPassword encrypts a new value and
 * replaces the old one. The two static helpers uppercase their text and scan a fixed keyword list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ParentalPasswordStore {

    public final SharedPreferences prefs;

    public final String passwordKey;

    public ParentalPasswordStore(Context context) {
        this.prefs = context.getSharedPreferences("express_player_prefs", Context.MODE_PRIVATE);
        this.passwordKey = "parental_password";
        // The flag makes seeding happen only once, so a password set later is never overwritten by
        // a new instance, and commit writes the password and flag together.
        if (!this.prefs.getBoolean("parental_initialized", false)) {
            String encrypt = CryptoUtils.encrypt("0000");

            this.prefs.edit()
                    .putString(this.passwordKey, encrypt)
                    .putBoolean("parental_initialized", true)
                    .commit();
        }
    }

    public final boolean hasPassword() {
        SharedPreferences sh = this.prefs;
        sh.edit().apply();

        String raw = sh.getString(this.passwordKey, null);
        return (raw != null && raw.length() != 0);
    }

    public final boolean checkPassword(String input) {
        // A missing or empty stored value always fails the check, even for empty input.
        String raw = this.prefs.getString(this.passwordKey, "");
        if (raw == null || raw.length() == 0) {
            return false;
        }
        String decoded = CryptoUtils.decryptIfEncoded(raw);
        return kotlin.jvm.internal.Intrinsics.areEqual(decoded, input);
    }

    public final void setPassword(String password) {
        String encrypted = CryptoUtils.encrypt(password);

        this.prefs.edit().putString(this.passwordKey, encrypted).commit();
        this.hasPassword();
    }

    public static final boolean isAdultText(String text) {
        List list = kotlin.collections.CollectionsKt.listOf(new String[]{"ADULTO", "ADULTOS", "ADULT", "XXX", "SEXO", "SEXY", "SEXUAL", "PORN", "PORNO", "PORNOGRAFIA", "EROTICO", "EROTICA", "EROTIC", "HOT", "18+", "+18", "NSFW", "HENTAI", "ECCHI", "FETISH", "FETICHE"});

        // Uppercasing with Locale.ROOT makes the check ignore case, e.g. "Hot Movies" becomes "HOT
        // MOVIES" and is then scanned for the keyword HOT as a whole word via containsKeyword.
        String upperCase = text.toUpperCase(Locale.ROOT);

        if (list.isEmpty()) return false;
        Iterator it = list.iterator();
        do {
            if (!it.hasNext()) return false;
        } while (!containsKeyword(upperCase, (String) it.next()));
        return true;
    }

    public static final boolean isAdultEntry(String name, String category) {
        // Nulls become empty strings, so a null name with category "Xxx" gives "  XXX", which is
        // still scanned against the shorter keyword list below.
        String textToCheck = (name != null ? name : "") + ' ' + "" + ' ' + (category != null ? category : "");
        String upperCase = textToCheck.toUpperCase(Locale.ROOT);

        List list = kotlin.collections.CollectionsKt.listOf(new String[]{"XXX", "PORN", "PORNO", "ADULT", "ADULTO", "+18", "18+", "SEXO", "SEXY", "EROTICO", "HENTAI", "ECCHI", "FETISH", "NSFW"});

        if (list.isEmpty()) return false;
        Iterator it = list.iterator();
        do {
            if (!it.hasNext()) return false;
        } while (!kotlin.text.StringsKt.contains(upperCase, (String) it.next(), false));
        return true;
    }

    private static boolean containsKeyword(String text, String keyword) {
        if ("HOT".equals(keyword)) {
            return Pattern.compile("(?<![\\p{L}\\p{N}])HOT(?![\\p{L}\\p{N}])").matcher(text).find();
        }
        return kotlin.text.StringsKt.contains(text, keyword, false);
    }
}
