/*
 * A string helper of the libraries as FragmentClassLoader calls it: joins three strings.
 */
package unnamed;

public final class StringOps {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
