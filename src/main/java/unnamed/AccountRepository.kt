package unnamed

/** The accounts of the cache database (its account DAO). */
class AccountRepository(val accounts: AccountConfig)
