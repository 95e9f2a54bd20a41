/*
 * Predicate that is true when a ChannelState's timestamp is strictly before the deadline; a
 * timestamp equal to the deadline gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class ExpiryFilter extends Lambda implements Function1 {
    public final long deadline;

    public ExpiryFilter(long deadline) {
        super(1);
        this.deadline = deadline;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelState state = (ChannelState) obj;
        return Boolean.valueOf(state.startTime < this.deadline);
    }
}
