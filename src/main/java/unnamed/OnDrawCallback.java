/*
 * Owner that OnDrawPostListener reports to; it declares nothing the listener uses.
 */
package unnamed;

public interface OnDrawCallback {
}
