package com.sydelio.receipts

import com.sydelio.core.model.AccountId
import com.sydelio.core.model.UserId
import com.sydelio.core.preference.DeviceMode
import com.sydelio.feature.session.EnrolledUser
import kotlin.uuid.Uuid
import kotlinx.coroutines.runBlocking
import unnamed.EnrollmentHost
import unnamed.TestAndroidKeyStoreProvider
import unnamed.activateUser

/** What the start test stores before MainActivity comes up: the device's mode and an enrolled, active user. */
object StartState {
    @JvmStatic
    fun store(graph: EnrollmentHost, mode: DeviceMode): EnrolledUser {
        TestAndroidKeyStoreProvider.install()
        runBlocking { graph.profile.setDeviceMode(mode) }
        val user = EnrolledUser(
            supabaseUserId = UserId(Uuid.random()),
            accountId = AccountId(Uuid.random()),
            displayName = "ana",
            email = "ana@example.com",
            nfcCardUid = null,
            pin = "1111",
            pinHash = null,
            refreshToken = "refresh",
            accessToken = "access",
            accessTokenExpiresAt = System.currentTimeMillis() + 3_600_000L,
        )
        graph.enrolledUsers.saveUser(user)
        graph.enrolledUsers.activateUser(user.supabaseUserId.toString())
        return user
    }
}

