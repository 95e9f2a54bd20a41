/*
 * Event passed to AbstractEventHandler.handle; it declares nothing the handler uses.
 */
package unnamed;

public interface EventPayload {
}
