package unnamed;
import io.github.jan.supabase.SupabaseClient;

public final class SourceWrapper2 {
    public final SupabaseClient source;

    /**
     * Stores the client as given; null is not rejected.
     */
    public SourceWrapper2(SupabaseClient supabaseClient) {
        this.source = supabaseClient;
    }
}
