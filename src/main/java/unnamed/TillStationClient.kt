package unnamed

/**
 * The Supabase client that the till-station jobs (TillStationUpdate, InsertTillStationJob) write
 * the `till_station` table through.
 */
class TillStationClient(val supabase: SupabaseClient)
