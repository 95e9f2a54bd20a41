/*
 * A holder of one library object picked by kind (R8 merged several small androidx wrappers into one
 * class: kind 19 holds the content of an input connection's commitContent, others a window's
 * keyboard controller or a database reference).
 */
package unnamed;

public class DecorViewHolder {
    public final int kind;
    public final Object value;

    public DecorViewHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
