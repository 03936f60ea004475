package unnamed

/**
 * CustomerViewModel's fourth value (its `pictureStore`; RouteScreenProvider case 4 names a BatchDispatcher
 * there). It exists in no file, and no file calls a member of it.
 */
class AccountRepository2
