/*
 * Every code except 1 selects the cache helper and cache converters; code 1 selects the list
 * instance and list converters.
 */
package unnamed;

public final class ConfigSpec extends BaseSpec {
    public ConfigSpec(int i) {
        super(i != 1 ? CacheSyncHelper.fallbackInstance : ListAdapter2.instance, i != 1 ? SpecConverters.forCache : SpecConverters.forList);
    }
}
