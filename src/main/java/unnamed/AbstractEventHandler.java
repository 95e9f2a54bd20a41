/*
 * A base type whose subclasses receive each EventPayload through handle.
 */
package unnamed;

public abstract class AbstractEventHandler {
  public abstract void handle(EventPayload event);
}
