/*
 * Shared by the splash's update-check callbacks: done is set once an update was found
 * (ResultCallback 5), so the check's end (ActionLambda 7) does not also go on with the splash.
 */
package unnamed;

public final class ResultHolder {
    public boolean done;
}
