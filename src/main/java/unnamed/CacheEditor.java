/*
 * Edit in progress on a DiskLruEntry; it declares nothing the entry uses.
 */
package unnamed;

public final class CacheEditor {
}
