/*
 * The adapter that a CursorFilter filters for (androidx.cursoradapter's
 * CursorFilter.CursorFilterClient).
 */
package unnamed;

public interface FilterOwner {
}
