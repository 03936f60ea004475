package unnamed;

/**
 * Stand-in for a card-reader vendor library class (the library is not served): the T=1 protocol
 * parameters taken from a card's answer-to-reset, written and read as plain fields.
 */
public final class ProtocolInfo {
    public int infoFieldSize;
    public int charWaitingIndex;
    public int blockWaitingIndex;
    public int checksumType;
}
