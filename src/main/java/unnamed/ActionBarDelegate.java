/*
 * A toolbar as an action bar's decor (appcompat's DecorToolbar) as ToolbarDecorator sees it: a
 * type it implements, with none of the members called.
 */
package unnamed;

public interface ActionBarDelegate {
}
