package unnamed

/** UiHelpers2's supertype (exists nowhere; UiHelpers2's members call none of it): a marker, with no members. */
interface UiHelperContract
