package unnamed;

// Node2: the node MappedIterator walks in its first mode (it holds one, hands it out, and asks nextNode() for the next); only MappedIterator names it, and reads no member of it.
public interface Node2 {
}
