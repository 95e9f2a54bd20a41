/*
 * An index-based iterator over an array-backed map or set, sized from the collection's size when
 * it is built. The set constructor always tags kind 2; the map constructor takes the kind from its
 * caller.
 */
package unnamed;

public final class MultiTypeDelegate extends IndexBasedIterator {
   public final Object source;
   public final int kind;

   public MultiTypeDelegate(ArrayBackedMap map, int kind) {
      super(map.size);
      this.kind = kind;
      this.source = map;
   }

   public MultiTypeDelegate(ArrayBackedSet set) {
      super(set.size);
      this.kind = 2;
      this.source = set;
   }
}
