/*
 * Abstract base that joins DeviceInfo2 with the SeriesHandle interface and adds no members.
 */
package unnamed;

public abstract class AbstractSeriesBase extends DeviceInfo2 implements SeriesHandle {
}
