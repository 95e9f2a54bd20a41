/*
 * Serves a Room multi-instance invalidation service over Binder, keeping client registrations in
 * the service's callback list and name map. A client registers with a database name and gets an
 * id; broadcastInvalidation then forwards the changed tables to every other client registered
 * under the same name. All three operations lock the callback list, so ids, names and
 * registrations change together. onTransact decodes incoming calls by code and routes them to
 * these methods.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import androidx.room.MultiInstanceInvalidationService

class MultiInstanceInvalidationStub(val service: MultiInstanceInvalidationService) : Binder(), IMultiInstanceInvalidationService {
    init {
        attachInterface(this, IMultiInstanceInvalidationService.DESCRIPTOR)
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun registerCallback(
        callback: IMultiInstanceInvalidationCallback?,
        name: String?
    ): Int {
        // A null name registers nothing and returns 0, the same value used for a failed
        // registration.
        if (name == null) {
            return 0
        }
        synchronized(service.callbackList) {
            // Ids come from pre-incrementing the shared counter; if registration fails the counter
            // is rolled back, so the id is reused, e.g. max 3, try 4, fail, back to 3.
            var clientId = ++service.maxClientId
            if (service.callbackList.register(callback, clientId)) {
                service.clientNames[clientId] = name
            } else {
                --service.maxClientId
                clientId = 0
            }
            return clientId
        }
    }

    override fun unregisterCallback(callback: IMultiInstanceInvalidationCallback?, clientId: Int) {
        synchronized(service.callbackList) {
            service.callbackList.unregister(callback)
            service.clientNames.remove(clientId)
        }
    }

    override fun broadcastInvalidation(clientId: Int, tables: Array<String>?) {
        synchronized(service.callbackList) {
            // A broadcast from an id with no recorded name is dropped.
            val name = service.clientNames[clientId] ?: return
            val count = service.callbackList.beginBroadcast()
            try {
                for (i in 0 until count) {
                    val targetClientId = service.callbackList.getBroadcastCookie(i) as Int
                    val targetName = service.clientNames[targetClientId]
                    // The sender is skipped, and only clients with the same database name are
                    // notified.
                    if (clientId != targetClientId && name == targetName) {
                        try {
                            val cb = service.callbackList.getBroadcastItem(i)
                            cb.onInvalidation(tables)
                        } catch (ignored: RemoteException) {
                            // A callback that can no longer be reached is skipped.
                        }
                    }
                }
            } finally {
                // finishBroadcast must pair with beginBroadcast even when a callback throws, or
                // the list cannot start another broadcast.
                service.callbackList.finishBroadcast()
            }
        }
    }

    override fun onTransact(
        code: Int,
        data: Parcel,
        reply: Parcel,
        flags: Int
    ): Boolean {
        // Only codes in the call range carry the interface token, so it is checked before any
        // arguments are read.
        if (code in FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION) {
            data.enforceInterface(IMultiInstanceInvalidationService.DESCRIPTOR)
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(IMultiInstanceInvalidationService.DESCRIPTOR)
            return true
        } else {
            when (code) {
                // registerCallback
                1 -> {
                    val _arg0 =
                        data.readStrongBinder()?.asCallback()
                    val _result: Int =
                        this.registerCallback(_arg0, data.readString())
                    reply.writeNoException()
                    reply.writeInt(_result)
                    return true
                }
                // unregisterCallback
                2 -> {
                    val _arg0 =
                        data.readStrongBinder()?.asCallback()
                    this.unregisterCallback(_arg0, data.readInt())
                    reply.writeNoException()
                    return true
                }
                // broadcastInvalidation
                3 -> {
                    // Writes nothing to the reply, unlike codes 1 and 2.
                    this.broadcastInvalidation(data.readInt(), data.createStringArray())
                    return true
                }
            }
        }
        return super.onTransact(code, data, reply, flags)
    }

    /**
     * Returns the in-process callback when the binder is local; otherwise it wraps the binder in a
     * proxy that forwards calls to it.
     */
    private fun IBinder.asCallback(): IMultiInstanceInvalidationCallback {
        val iin = this.queryLocalInterface(IMultiInstanceInvalidationCallback.DESCRIPTOR)
        return if (iin != null
            && iin is IMultiInstanceInvalidationCallback
        ) {
            iin
        } else {
            MultiInstanceInvalidationProxy().also { it.remote = this }
        }
    }
}
