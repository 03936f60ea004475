/*
 * Holds a Supabase client, a PageRotator and a SizedFileReader, along with a tagged Kermit logger.
 */
package unnamed;
import co.touchlab.kermit.Logger;
import io.github.jan.supabase.SupabaseClient;

public final class PictureDataSource {
    public final SupabaseClient api;

    public final PageRotator cache;

    public final SizedFileReader mapper;

    public final Logger logger;

    public PictureDataSource(final SupabaseClient supabaseClient, final PageRotator pageRotator,
                             final SizedFileReader moderateLogoMapper) {
        this.api = supabaseClient;
        this.cache = pageRotator;
        this.mapper = moderateLogoMapper;
    }

    {
        // The initializer block runs before the constructor body, so logger is set before the
        // other three fields.
        this.logger = Logger.Companion.withTag("PictureSupabaseDataSource");
    }
}
