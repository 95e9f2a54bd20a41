/*
 * Abstract Binder that implements IInterface and defines DEFAULT_TRANSACTION as zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements android.os.IInterface {

    public final static int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
