/*
 * Immutable value with a title, start and end strings and an int progress, compared, hashed and
 * printed by those four fields.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
public final class EpgInfo {
    public final String title;
    public final String startTime;
    public final String endTime;
    public final int progress;

    public EpgInfo(String title, String startTime, String endTime, int progress) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
    }

    // equals, hashCode e toString
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof EpgInfo)) return false;

        EpgInfo that = (EpgInfo) other;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) return false;
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) return false;
        return this.progress == that.progress;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the same order equals compares them, multiplying by 31, and
        // progress is added last; because both methods use the same four fields, equal objects
        // hash alike.
        int hash = this.title.hashCode();
        hash = (hash * 31 + Objects.hashCode(this.startTime)) * 31;
        hash = (hash + Objects.hashCode(this.endTime)) * 31;
        return hash + this.progress;
    }

    @Override
    public final String toString() {
        // Builds the form EpgInfo(title=..., startTime=..., endTime=..., progress=...), passing
        // the progress and ')' to appendWithSuffix to finish the text.
        StringBuilder sb = new StringBuilder("EpgInfo(title=");
        sb.append(this.title);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", progress=");
        return sb.append(this.progress).append(')').toString();
    }
}
