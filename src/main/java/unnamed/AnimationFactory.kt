package unnamed

/** The shared statics ImageStatusPoller reads: the tag of the app's shared logger (kermit's default one). */
object AnimationFactory {
    val logTag: String get() = co.touchlab.kermit.Logger.tag
}
