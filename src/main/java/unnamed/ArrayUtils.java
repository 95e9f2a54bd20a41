/*
 * Collects static helpers for copying array ranges and for building lists and maps whose form
 * depends on their size. The copy helpers wrap System.arraycopy with a length of endIndex minus
 * startIndex, so an end before the start, or indices out of range, make arraycopy throw. The
 * collection builders return EmptyList or EmptyMap when there are no elements, a singleton
 * collection for one element, and an ordered ArrayList or LinkedHashMap for two or more.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public abstract class ArrayUtils extends CoroutineUtils {
    public static void copyIntRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjectRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * The parameter order differs from the other range copies: the source comes first and the end
     * index comes last.
     */
    public static void copyByteRange(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyBytesToStart(byte[] source, byte[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, 0, endIndex - startIndex);
    }

    // Bit 8 of defaultMask selects the whole source length as the end index.
    public static void copyIntsPrefix(int[] source, int[] destination, int endIndex, int defaultMask) {
        System.arraycopy(source, 0, destination, 0, (defaultMask & 8) != 0 ? source.length : endIndex);
    }

    // Bits of defaultMask select default arguments: 4 for the start index, 8 for the end index.
    public static void copyObjectsPrefix(Object[] source, Object[] destination, int startIndex, int endIndex, int defaultMask) {
        // With mask 12 and a source of length 5, both index arguments are ignored, and all 5
        // elements are copied from index 0.
        int start = (defaultMask & 4) != 0 ? 0 : startIndex;
        System.arraycopy(source, start, destination, 0, ((defaultMask & 8) != 0 ? source.length : endIndex) - start);
    }

    public static byte[] copyOfRangeBytes(byte[] source, int fromIndex, int toIndex) {
        // The end index is passed with the source length to CoroutineUtils.copyOfRangeToIndexCheck
        // before copying, because Arrays.copyOfRange on its own pads with zeros when toIndex is
        // past the end.
        CoroutineUtils.copyOfRangeToIndexCheck(toIndex, source.length);
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }

    public static void clearToNull(Object[] values) {
        Arrays.fill(values, 0, values.length, null);
    }

    public static ArrayList nonNullList(Object[] values) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : values) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Each byte is boxed and handed to transform, whose result must be a CharSequence. The
     * separator goes before every element except the first, so bytes {1,2} with ", " give "t(1),
     * t(2)", and an empty array gives an empty string.
     */
    public static String joinBytes(byte[] bytes, String separator, Function1 transform) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = stringBuilder.append("");
        int count = 0;
        for (byte b : bytes) {
            count++;
            if (count > 1) {
                stringBuilder2.append(separator);
            }
            stringBuilder2.append((CharSequence) transform.invoke(Byte.valueOf(b)));
        }
        stringBuilder2.append("");
        return stringBuilder.toString();
    }

    public static Map mapOfPairs(ObjectPair... pairs) {
        if (pairs.length > 0) {
            // A later pair with a repeated key replaces the earlier value, but the key keeps its
            // first position in the iteration order.
            LinkedHashMap map = new LinkedHashMap(CoroutineUtils.mapCapacity(pairs.length));
            putAllPairs(map, pairs);
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    public static final void putAllPairs(HashMap hashMap, ObjectPair[] pairs) {
        for (ObjectPair objectPair : pairs) {
            hashMap.put(objectPair.first, objectPair.second);
        }
    }

    public static List asFixedList(Object[] values) {
        List list;
        int length = values.length;
        if (length == 0) {
            list = EmptyList.INSTANCE;
        } else if (length != 1) {
            // With two or more elements the result is a mutable ArrayList built through
            // ArrayAsCollection, unlike the empty and singleton results.
            list = new ArrayList(new ArrayAsCollection(values, false));
        } else {
            list = Collections.singletonList(values[0]);
        }
        return list;
    }

    public static Map pairListToMap(ArrayList pairs) {
        Map map;
        int size = pairs.size();
        if (size == 0) {
            map = EmptyMap.INSTANCE;
        } else if (size != 1) {
            map = new LinkedHashMap(CoroutineUtils.mapCapacity(pairs.size()));
            // Every element must be an ObjectPair, otherwise the loop throws ClassCastException.
            for (ObjectPair objectPair : (ArrayList<ObjectPair>) pairs) {
                map.put(objectPair.first, objectPair.second);
            }
        } else {
            ObjectPair objectPair2 = (ObjectPair) pairs.get(0);
            // A single pair becomes an immutable Collections.singletonMap, so callers must not add
            // to a result built from one pair.
            map = Collections.singletonMap(objectPair2.first, objectPair2.second);
        }
        return map;
    }

    public static Map copyMap(Map map) {
        int size = map.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return new LinkedHashMap(map);
        }
        // The one entry is read through the entry-set iterator, and its key and value are copied
        // into an immutable singleton map.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }
}
