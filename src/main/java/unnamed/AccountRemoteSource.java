package unnamed;
import co.touchlab.kermit.Logger;

public final class AccountRemoteSource {

    public final SupabaseUserRef remoteSource;

    public AccountRemoteSource(SupabaseUserRef supabaseUserRef) {
        this.remoteSource = supabaseUserRef;
        // The tagged logger is requested but not kept. Only remoteSource is retained.
        Logger.Companion.withTag("AccountRemoteDataSource");
    }
}
