/*
 * Exposes one shared LoaderConfig instance, DEFAULT, to all users of the interface.
 */
package unnamed;

public interface SharedConstants {
    LoaderConfig DEFAULT = new LoaderConfig(9);
}
