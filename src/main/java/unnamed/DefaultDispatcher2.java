/*
 * Adds nothing to BaseDispatcher; it exists only as a separate subtype.
 */
package unnamed;

public final class DefaultDispatcher2 extends BaseDispatcher {}
