package unnamed

/** The first commit's static holder (R8's): its Java callers read AnimationFactory.TAG, .tag, .logTag, .lazy, .currentValueOf, ...; here only logTag, the tag of kermit's default logger (TAG and tag are the same value), read each time, since sign-in sets it (updateLogTag). */
object AnimationFactory {
    @JvmStatic
    val logTag: String get() = co.touchlab.kermit.Logger.tag
}
