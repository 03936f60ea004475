package unnamed;

/**
 * This exception always carries the fixed message and holds no characteristic identity.
 */
public final class CharacteristicNotFoundException extends CardException2 {
    public CharacteristicNotFoundException() {
        super("Characteristic not found");
    }
}
