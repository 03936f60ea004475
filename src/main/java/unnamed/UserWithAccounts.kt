package unnamed

/**
 * A user row with its relations: the user's pictures, role rows and account (null when the account
 * row is missing).
 */
data class UserWithAccounts(
    @JvmField val user: UserEntity,
    @JvmField val pictures: List<PictureEntity>,
    @JvmField val roles: List<UserRoleEntity>,
    @JvmField val account: AccountRow?,
)
