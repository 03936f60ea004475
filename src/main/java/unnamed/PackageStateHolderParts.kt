package unnamed

// What the first commit's PackageStateHolder (the package picker's model, Route.PackageSelect) is
// called for and doesn't hold.

/** SwitchRunnable kind 10 names the package picker's model ListViewModel. */
typealias ListViewModel = PackageStateHolder
