package unnamed

/**
 * The Supabase client that the till session jobs (TillSessionOpenCoroutine,
 * TillSessionCloseCoroutine) write the `till_session`, `till_count` and `till_movement` tables through.
 */
class TillSource(val client: SupabaseClient)
