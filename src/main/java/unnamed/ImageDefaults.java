/*
 * Immutable bundle of default image-request settings: file system, fetcher and decoder
 * dispatchers, three cache policies, size resolver, scale, precision and extras. DEFAULTS is built
 * once in the static initializer. equals compares all ten fields. hashCode and toString also fold
 * in shared singletons that are not fields, so those parts come out the same for every instance.
 */
package unnamed;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDefaults {
    public static final ImageDefaults DEFAULTS;
    public final FileSystemRef fileSystem;
    public final CoroutineDispatcher fetcherDispatcher;
    public final CoroutineDispatcher decoderDispatcher;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final RememberedValue sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final ImageExtras extras;

    static {
        CachePolicy cachePolicy = CachePolicy.ENABLED;
        // The fetcher and decoder both get the IO dispatcher, all three cache policies share
        // ENABLED, and scale and precision are FIT and EXACT.
        DEFAULTS = new ImageDefaults(FileSystemRef.DEFAULT, Dispatchers.getIO(), Dispatchers.getIO(), cachePolicy, cachePolicy, cachePolicy, RememberedValue.DEFAULT, Scale.FIT, Precision.EXACT, ImageExtras.EMPTY);
    }

    public ImageDefaults(FileSystemRef fileSystem, CoroutineDispatcher fetcherDispatcher, CoroutineDispatcher decoderDispatcher, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, RememberedValue sizeResolver, Scale scale, Precision precision, ImageExtras extras) {
        this.fileSystem = fileSystem;
        this.fetcherDispatcher = fetcherDispatcher;
        this.decoderDispatcher = decoderDispatcher;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits. Otherwise cache policies, scale and precision compare by
        // reference as enum constants, and the rest compare through areEqual.
        if (this != obj) {
            return (obj instanceof ImageDefaults) && Intrinsics.areEqual(this.fileSystem, ((ImageDefaults) obj).fileSystem) && Intrinsics.areEqual(this.fetcherDispatcher, ((ImageDefaults) obj).fetcherDispatcher) && Intrinsics.areEqual(this.decoderDispatcher, ((ImageDefaults) obj).decoderDispatcher) && this.memoryCachePolicy == ((ImageDefaults) obj).memoryCachePolicy && this.diskCachePolicy == ((ImageDefaults) obj).diskCachePolicy && this.networkCachePolicy == ((ImageDefaults) obj).networkCachePolicy && Intrinsics.areEqual(this.sizeResolver, ((ImageDefaults) obj).sizeResolver) && this.scale == ((ImageDefaults) obj).scale && this.precision == ((ImageDefaults) obj).precision && Intrinsics.areEqual(this.extras, ((ImageDefaults) obj).extras);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the fileSystem hash times 961, then each step multiplies by 31 and adds the
        // next hash. Three of the added terms are EmptyFactory.INSTANCE, which is not a field, so
        // they add the same amount for every instance. The last term hashes extras.data rather
        // than extras itself.
        return this.extras.data.hashCode() + ((this.precision.hashCode() + ((this.scale.hashCode() + ((this.sizeResolver.hashCode() + ((EmptyFactory.INSTANCE.hashCode() + ((EmptyFactory.INSTANCE.hashCode() + ((EmptyFactory.INSTANCE.hashCode() + ((this.networkCachePolicy.hashCode() + ((this.diskCachePolicy.hashCode() + ((this.memoryCachePolicy.hashCode() + ((this.decoderDispatcher.hashCode() + ((this.fetcherDispatcher.hashCode() + (this.fileSystem.hashCode() * 961)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        EmptyFactory emptyFactory = EmptyFactory.INSTANCE;
        // The two dispatchers print under coroutine-context labels and EmptyContext.INSTANCE
        // prints under the interceptor label. EmptyFactory.INSTANCE fills all three factory
        // labels. None of these four extra values comes from a field.
        return "Defaults(fileSystem=" + this.fileSystem + ", interceptorCoroutineContext=" + EmptyContext.INSTANCE + ", fetcherCoroutineContext=" + this.fetcherDispatcher + ", decoderCoroutineContext=" + this.decoderDispatcher + ", memoryCachePolicy=" + this.memoryCachePolicy + ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy + ", placeholderFactory=" + emptyFactory + ", errorFactory=" + emptyFactory + ", fallbackFactory=" + emptyFactory + ", sizeResolver=" + this.sizeResolver + ", scale=" + this.scale + ", precision=" + this.precision + ", extras=" + this.extras + ")";
    }
}
