/*
 * Holds the ten settings of one image request: context, size, scale, precision, disk cache key,
 * file system, memory, disk and network cache policies, and extras. Two options are equal only
 * when all ten match. Enum fields compare by identity, and the rest compare with null-safe
 * equality, except extras, which calls its own equals. hashCode combines the same ten fields, so
 * equal options hash alike. toString prints them under the label Options.
 */
package unnamed;

import android.content.Context;

import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestOptions {

    public final Context context;

    public final ImageSize size;

    public final Scale scale;

    public final Precision precision;

    /**
     * May be null; hashCode counts a null key as 0.
     */
    public final String diskCacheKey;

    public final FileSystemRef fileSystem;

    public final CachePolicy memoryCachePolicy;

    public final CachePolicy diskCachePolicy;

    public final CachePolicy networkCachePolicy;

    public final Extras extras;

    public ImageRequestOptions(Context context, ImageSize size, Scale scale, Precision precision, String diskCacheKey, FileSystemRef fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, Extras extras) {

        this.context = context;
        this.size = size;
        this.scale = scale;
        this.precision = precision;
        this.diskCacheKey = diskCacheKey;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof ImageRequestOptions)) return false;
        ImageRequestOptions options = (ImageRequestOptions) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.context, options.context)) return false;
        if (!Intrinsics.areEqual(this.size, options.size)) return false;
        // Scale, Precision and the cache policies are enums, so identity comparison is enough.
        if (this.scale != options.scale) return false;
        if (this.precision != options.precision) return false;
        if (!Intrinsics.areEqual(this.diskCacheKey, options.diskCacheKey)) return false;
        if (!Intrinsics.areEqual(this.fileSystem, options.fileSystem)) return false;
        if (this.memoryCachePolicy != options.memoryCachePolicy) return false;
        if (this.diskCachePolicy != options.diskCachePolicy) return false;
        if (this.networkCachePolicy != options.networkCachePolicy) return false;
        // extras is dereferenced directly here, unlike the null-safe checks above.
        if (!this.extras.equals(options.extras)) return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order, so reordering these lines changes every hash.
        int result = this.context.hashCode();

        result = 31 * result + this.size.hashCode();
        result = 31 * result + this.scale.hashCode();
        result = 31 * result + this.precision.hashCode();

        String str = this.diskCacheKey;
        // diskCacheKey is the only field checked for null here. Every other field is dereferenced,
        // so it must be non-null when hashing.
        result = 31 * result + (str == null ? 0 : str.hashCode());

        result = 31 * result + this.fileSystem.hashCode();
        result = 31 * result + this.memoryCachePolicy.hashCode();
        result = 31 * result + this.diskCachePolicy.hashCode();
        result = 31 * result + this.networkCachePolicy.hashCode();

        return 31 * result + this.extras.data.hashCode();
    }

    @Override
    public String toString() {

        return "Options(context=" + this.context + ", size=" + this.size + ", scale=" + this.scale +
                ", precision=" + this.precision + ", diskCacheKey=" + this.diskCacheKey +
                ", fileSystem=" + this.fileSystem + ", memoryCachePolicy=" + this.memoryCachePolicy +
                ", diskCachePolicy=" + this.diskCachePolicy + ", networkCachePolicy=" + this.networkCachePolicy +
                ", extras=" + this.extras + ")";
    }
}
