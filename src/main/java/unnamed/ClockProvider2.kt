package unnamed

/** The system clock, as ActionCallback3 kind 23 reads it (`ClockProvider2.system.now()`). */
object ClockProvider2 {
    val system: kotlin.time.Clock get() = kotlin.time.Clock.System
}
