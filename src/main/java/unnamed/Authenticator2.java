package unnamed;

/**
 * A suspending login against the client; the result comes through the continuation.
 */
public interface Authenticator2 {
   Object login(SupabaseClient client, SuspendFunction2 block, String value, SingleArgLambda callback, Continuation continuation);
}
