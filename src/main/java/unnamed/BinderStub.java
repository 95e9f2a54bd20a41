/*
 * Abstract Binder that implements ServiceInterface and defines DEFAULT_TRANSACTION as zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceInterface {

    public final static int DEFAULT_TRANSACTION;

    static {
        DEFAULT_TRANSACTION = 0;
    }
}
