/*
 * Handler interface that AbstractBaseHandler implements; it declares nothing its implementer uses.
 */
package unnamed;

public interface BaseHandler {
}
