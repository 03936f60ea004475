package unnamed;
import kotlin.time.Instant;

public final class ParsedDate implements InstantConvertible {
    public int nanos;
    public long epochSecond;

    @Override
    public final Instant toInstant() {
        final long epochSecond = this.epochSecond;
        final Instant min = Instant.MIN;
        // Both bounds are inclusive. An epochSecond outside Instant's MIN..MAX throws instead of
        // being clamped or wrapped.
        if (epochSecond >= Instant.MIN.epochSecond && epochSecond <= Instant.MAX.epochSecond) {
            return ProfileInstallerSupport.instantFromSecondsAndNanos(epochSecond, nanos);
        }
        throw new InvalidInputException4("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
    }
}
