/*
 * Keeps the given Supabase client in a public final field so callers can reach it through this
 * object.
 */
package unnamed;
import co.touchlab.kermit.Logger;
import io.github.jan.supabase.SupabaseClient;

public final class AccountRemoteSource {

    public final SupabaseClient remoteSource;

    public AccountRemoteSource(SupabaseClient supabaseUserRef) {
        this.remoteSource = supabaseUserRef;
        // The tagged logger returned here is discarded, not stored.
        Logger.Companion.withTag("AccountRemoteDataSource");
    }
}
