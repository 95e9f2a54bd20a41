/*
 * Value object for one resolution choice: a display name, the Channel it plays, and whether it is
 * the current choice. equals, hashCode and toString cover all three fields, so two options are
 * equal only when name, channel and selected flag all match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrenor.neobox.model.Channel;

public final class ResolutionOption {
    public final String name;
    public final Channel channel;
    public final boolean selected;

    public ResolutionOption(
            @NonNull String name,
            @NonNull Channel channel,
            boolean selected
    ) {
        this.name = name;
        this.channel = channel;
        this.selected = selected;
    }

    @NonNull
    public String toString() {
        return "ResolutionOption(name=" + this.name + ", channel=" + this.channel + ", isSelected=" + this.selected + ")";
    }

    public int hashCode() {
        // Each field is combined using multiplier 31; 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false. A selected option hashes to (name.hashCode()
        // * 31 + channel.hashCode()) * 31 + 1231.
        int result = this.name.hashCode() * 31;
        Channel channel = this.channel;
        result += channel.hashCode();
        result *= 31;
        result += this.selected ? 1231 : 1237;
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResolutionOption)) {
            return false;
        } else {
            ResolutionOption that = (ResolutionOption) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else {
                // The flag takes part in equality, so the same name and channel with different
                // flags are unequal.
                return this.selected == that.selected;
            }
        }
    }
}
