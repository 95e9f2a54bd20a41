/*
 * Flattens a map whose values are NestedMapEntry collections into one sequence of KeyValueEntry
 * pairs, one per inner value, each paired with its outer key. The inner iterator starts empty, so
 * the first next call pulls the first outer entry. The outer and inner iterators are both
 * unmodifiable, so this iterator cannot remove elements.
 */
package unnamed;

import java.util.Objects;

import java.util.Map;

public final class NestedMapIterator extends BaseIterator {
   public final BaseIterator outerIterator;
   public BaseIterator innerIterator;
   public Object currentKey;

   public NestedMapIterator(NestedMap this$0) {
      outerIterator = this$0.map.entrySet().unmodifiableIterator();
      currentKey = null;
      innerIterator = EmptyIterator.INSTANCE;
   }

   @Override
   public final boolean hasNext() {
      return innerIterator.hasNext() || outerIterator.hasNext();
   }

   @Override
   public final Object next() {
      // The iterator moves to the next outer entry only once the current inner one is used up, so
      // currentKey stays the same for every value of that entry.
      if (!innerIterator.hasNext()) {
         Map.Entry outerEntry = (Map.Entry) outerIterator.next();
         currentKey = outerEntry.getKey();
         NestedMapEntry entry = (NestedMapEntry) outerEntry.getValue();
         innerIterator = entry.unmodifiableIterator();
      }
      // A null outer key makes requireNonNull throw NullPointerException here.
      Object k = Objects.requireNonNull(currentKey);
      Object v = innerIterator.next();
      return new KeyValueEntry(k, v);
   }
}
