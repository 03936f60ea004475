/*
 * Immutable holder that keeps a pairing owner, its options and a callback together as one value.
 */
package unnamed;

public final class PairingBundle {

    public final PairingOwner owner;
    public final PairingOptions options;
    public final TaggedDelegate callback;


    public PairingBundle(PairingOwner owner, PairingOptions options, TaggedDelegate callback) {
        this.owner = owner;
        this.options = options;
        this.callback = callback;
    }
}
