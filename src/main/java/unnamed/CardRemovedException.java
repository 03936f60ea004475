package unnamed;

public final class CardRemovedException extends CardException2 {

    public CardRemovedException() {

        super("Card is removed");
    }
}
