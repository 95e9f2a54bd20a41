/*
 * Supplies a header map that is always empty; the DataSource argument is ignored.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class HeaderUtils {

    public static Map noHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
