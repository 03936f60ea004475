/*
 * Holds one Supabase client reference; the shared INSTANCE is built by the no-argument
 * constructor, which stores null.
 */
package unnamed;
import io.github.jan.supabase.SupabaseClient;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public final SupabaseClient instance;

    public InstanceHolder(SupabaseClient instance) {
        this.instance = instance;
    }

    public InstanceHolder() {
        this(null);
    }
}
