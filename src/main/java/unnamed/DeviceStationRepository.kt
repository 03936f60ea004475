package unnamed

/** The Supabase client holder that insertDeviceStationBinding (SupabaseInsertContinuation.kt) writes the device's station binding through: the till-station jobs' client. */
typealias DeviceStationRepository = TillStationClient
