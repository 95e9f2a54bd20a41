/*
 * Immutable value holding a category's id, display name, numeric type, two optional icon strings
 * and an adult flag, with value-based equality, hashing and a readable string form. The short
 * constructor leaves both icons null and the adult flag false.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
/** @noinspection ClassCanBeRecord */
public final class CategoryItem {
    public final String id;
    public final String displayName;
    public final int type;
    public final String iconLeading;
    public final String iconTrailing;
    public final boolean isAdult;

    public CategoryItem(String id, String displayName, int type) {
        this(id, displayName, type, null, null, false);
    }

    public CategoryItem(String id, String displayName, int type, String iconLeading, String iconTrailing, boolean isAdult) {
        this.id = id;
        this.displayName = displayName;
        this.type = type;
        this.iconLeading = iconLeading;
        this.iconTrailing = iconTrailing;
        this.isAdult = isAdult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryItem)) return false;
        CategoryItem that = (CategoryItem) other;
        // All six fields take part. The strings go through a null-tolerant comparison, while type
        // and isAdult are compared directly.
        return Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.displayName, (Object) that.displayName) && this.type == that.type && Intrinsics.areEqual((Object) this.iconLeading, (Object) that.iconLeading) && Intrinsics.areEqual((Object) this.iconTrailing, (Object) that.iconTrailing) && this.isAdult == that.isAdult;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly here, so hashing needs a non-null id. The icon fields are
        // null-checked and add 0 when absent.
        int hash = this.id.hashCode() * 31;
        hash = (hash + Objects.hashCode(this.displayName)) * 31;
        hash = (Integer.hashCode(this.type) + hash) * 31;
        hash = (hash + (this.iconLeading == null ? 0 : this.iconLeading.hashCode())) * 31;
        hash = (hash + (this.iconTrailing == null ? 0 : this.iconTrailing.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag adds
        // exactly what a Boolean would.
        return hash + (this.isAdult ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.displayName;
        // The type is rendered through String.valueOf.
        String typeName = String.valueOf(this.type);
        String str3 = this.iconLeading;
        return "CategoryItem(id=" + str + ", displayName=" + str2 + ", type=" + typeName + ", iconLeading=" + str3 + ", iconTrailing=" + this.iconTrailing + ", isAdult=" + this.isAdult + ")";
    }
}
