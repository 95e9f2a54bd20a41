/*
 * Value type of the DispatchAnnotation annotation (an annotation member needs an enum).
 */
package unnamed;

public enum DispatchKind {
}
