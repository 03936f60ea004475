package unnamed;

/**
 * An escaper of single characters; AbstractCharEscaper is the only implementation in the tree and
 * needs no member of its own here.
 */
public interface CharEscaper {
}
