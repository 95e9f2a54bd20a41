/*
 * Immutable record of an update's latest version, download URL, changelog and force flag. It
 * provides field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
public final class UpdateInfo {

    public final String latestVersion;
    public final String downloadUrl;
    public final String changelog;
    public final boolean forceUpdate;

    public UpdateInfo(
            String latestVersion, String downloadUrl, String changelog, boolean forceUpdate) {
        this.latestVersion = latestVersion;
        this.downloadUrl = downloadUrl;
        this.changelog = changelog;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo updateInfo = (UpdateInfo) obj;
        // The three strings are compared through CollectionUtils2.areEqual, and the flag last by
        // ==.
        if (!Intrinsics.areEqual(this.latestVersion, updateInfo.latestVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, updateInfo.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changelog, updateInfo.changelog)) {
            return false;
        }
        return this.forceUpdate == updateInfo.forceUpdate;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 at each step, from latestVersion through downloadUrl to changelog, then
        // adds the flag's hash. latestVersion.hashCode() is called directly, so a null
        // latestVersion makes this throw.
        return Boolean.hashCode(this.forceUpdate)
                + ((this.latestVersion.hashCode() * 31 + Objects.hashCode(this.downloadUrl)) * 31 + Objects.hashCode(this.changelog)) * 31;
    }

    @Override
    public final String toString() {
        // Lists all four fields in declaration order.
        return "UpdateInfo(latestVersion="
                + this.latestVersion
                + ", downloadUrl="
                + this.downloadUrl
                + ", changelog="
                + this.changelog
                + ", forceUpdate="
                + this.forceUpdate
                + ")";
    }
}
