/*
 * Owner of the items that ItemHolder holds and ItemListener reports; it declares nothing they use.
 */
package unnamed;

public interface ItemOwner {
}
