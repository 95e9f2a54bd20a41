/*
 * A SchemaCallback that also carries a fixed version number.
 */
package unnamed;

public final class VersionedSchemaCallback extends SchemaCallback {

    public final int version;

    public VersionedSchemaCallback(int version) {
        this.version = version;
    }
}
