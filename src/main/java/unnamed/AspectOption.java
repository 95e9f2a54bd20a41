/*
 * Immutable value holding an aspect choice's name, mode and selected flag, with equality and
 * hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class AspectOption {

    public final String name;

    public final int mode;

    public final boolean selected;

    public AspectOption(String str, int i10, boolean z10) {
        this.name = str;
        this.mode = i10;
        this.selected = z10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AspectOption)) {
            return false;
        }
        AspectOption aspectOption = (AspectOption) obj;
        if (Intrinsics.areEqual(this.name, aspectOption.name) && this.mode == aspectOption.mode && this.selected == aspectOption.selected) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int selectedHash;
        // Example: a name hash of 97, mode 2 and selected true give (97*31+2)*31+1231 = 94510. The
        // values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
        int result = (this.name.hashCode() * 31 + this.mode) * 31;
        if (this.selected) {
            selectedHash = 1231;
        } else {
            selectedHash = 1237;
        }
        return result + selectedHash;
    }

    @Override
    public final String toString() {
        // The selected field is printed under the label isSelected.
        return "AspectOption(name=" + this.name + ", mode=" + this.mode + ", isSelected=" + this.selected + ")";
    }
}
