package unnamed;

/**
 * Thrown when no encoder is registered for a resource class or a data class.
 */
public final class EncoderNotFoundException extends com.bumptech.glide.Registry.MissingComponentException {
    /**
     * Kind 3 builds the source-encoder message for a data class. Any other value builds the
     * result-encoder message, which also suggests registering an encoder or using the DATA or NONE
     * cache strategy.
     */
    public EncoderNotFoundException(Class<?> cls, int i) {
        super(i != 3 ? "Failed to find result encoder for resource class: " + cls + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : "Failed to find source encoder for data class: " + cls);
    }

    public EncoderNotFoundException(String str) {
        super(str);
    }
}
