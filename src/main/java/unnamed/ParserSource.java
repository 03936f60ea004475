package unnamed;

// Where a parser error came from; ParserException keeps it, ProcessingError passes it on.
public interface ParserSource {
}
