package unnamed

import com.sydelio.feature.session.EnrolledUser

// A user-update credential action holding the enrolled user; MultiActionTask kind 4 reports its user's id to the session.
class UpdateUserAction(@JvmField val user: EnrolledUser) : UserCredentialAction
