/*
 * Cancellation exception that carries the job it refers to and compares by message, job and cause
 * rather than by identity. Its stack trace is always left empty, so creating one skips the stack
 * walk.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public final transient kotlinx.coroutines.Job job;

    public JobCancellationException(String message, Throwable cause, kotlinx.coroutines.Job parentDownloadTaskJob) {
        super(message);
        this.job = parentDownloadTaskJob;
        // initCause is called only for a non-null cause, so getCause otherwise stays null.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override // java.lang.Throwable
    public Throwable fillInStackTrace() {
        // No frames are captured; the trace is always an empty array, not the throw site.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return (other instanceof JobCancellationException) && kotlin.jvm.internal.Intrinsics.areEqual(((JobCancellationException) other).getMessage(), getMessage()) && kotlin.jvm.internal.Intrinsics.areEqual(((JobCancellationException) other).job, this.job) && kotlin.jvm.internal.Intrinsics.areEqual(((JobCancellationException) other).getCause(), getCause());
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = getMessage();
        // Combines message, job and cause with the multiply-by-31 scheme; a null cause contributes
        // 0.
        int hashCode = (str.hashCode() * 31) + this.job.hashCode();
        Throwable cause = getCause();
        return (hashCode * 31) + (cause != null ? cause.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
