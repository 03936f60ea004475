package com.sydelio.data.network.supabase

// The back-end call that SupabaseInsertContinuation's inserts wait for: runs [request] and hands back its answer (a failure is thrown on to the caller).
internal suspend fun <T> await(request: suspend () -> T): T = request()
