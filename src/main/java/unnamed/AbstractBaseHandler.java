/*
 * Abstract, empty base implementing BaseHandler; subclasses supply every member the interface
 * requires.
 */
package unnamed;

public abstract class AbstractBaseHandler implements BaseHandler {
}
