/*
 * A list-valued multimap that keeps each key's values in an ArrayList presized for three entries,
 * on a map presized for twelve keys. Custom serialization writes the contents through
 * CoroutineUtils.writeMultimap. readObject rebuilds them in order: a key count, then for each key
 * the key, a value count and that many values.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class KeyedListMultimap extends ListMultimapBase {
    private static final long serialVersionUID = 0;
    /**
     * This field is transient, so readObject must restore it before any value list is created.
     */
    public transient int expectedValuesPerKey;

    public KeyedListMultimap() {
        super(MapFactory.newMapWithExpectedSize(12));
        AppUtils.checkNonNegative(3, "expectedValuesPerKey");
        this.expectedValuesPerKey = 3;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.expectedValuesPerKey = 3;
        int keyCount = objectInputStream.readInt();
        // A fresh map replaces whatever was there; the collection returned by get for each key
        // then receives that key's values.
        setMap(MapFactory.newMap());
        int i = 0;
        while (i < keyCount) {
            Collection collection = get(objectInputStream.readObject());
            int valueCount = objectInputStream.readInt();
            for (int j = 0; j < valueCount; j++) {
                collection.add(objectInputStream.readObject());
            }
            i++;
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        CoroutineUtils.writeMultimap(this, objectOutputStream);
    }

    @Override
    public final Collection createValueCollection() {
        // Each key's values go into an ArrayList whose initial capacity is expectedValuesPerKey.
        return new ArrayList(this.expectedValuesPerKey);
    }
}
