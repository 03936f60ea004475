/*
 * Declares one login operation taking a Supabase client, a two-argument block, a string, a
 * callback and a Kotlin continuation.
 */
package unnamed;
import io.github.jan.supabase.SupabaseClient;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Authenticator2 {
   Object login(SupabaseClient client, Function2 block, String value, SingleArgLambda callback, Continuation continuation);
}
