/*
 * Callbacks fired when an ItemOwner's item is bound and unbound.
 */
package unnamed;

public interface ItemListener {

    void onItemBound(ItemOwner owner);

    void onItemUnbound(ItemOwner owner);

}
