/*
 * The horizontal run of a widget in ConstraintLayout's dependency graph (constraintlayout-core's
 * HorizontalWidgetRun); a dimension node of it has kind 2, of a vertical run kind 3.
 */
package unnamed;

public abstract class ObservableSource extends TaskSource {
}
