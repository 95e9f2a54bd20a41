/*
 * Pairs an ItemOwner with a mutable, raw-typed list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ItemOwner owner;
    public final ArrayList items = new ArrayList();

    public ItemHolder(ItemOwner owner) {
        this.owner = owner;
    }
}
