/*
 * Base class of TransformMatrixCompat; it declares nothing the subclass uses.
 */
package unnamed;

public abstract class MatrixCompatBase {
}
