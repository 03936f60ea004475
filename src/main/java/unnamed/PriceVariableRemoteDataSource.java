/*
 * Stores a SupabaseClient as its only field and does nothing else with it.
 */
package unnamed;
import io.github.jan.supabase.SupabaseClient;

public final class PriceVariableRemoteDataSource {
    public final SupabaseClient source;

    public PriceVariableRemoteDataSource(SupabaseClient supabaseClient) {
        this.source = supabaseClient;
    }
}
