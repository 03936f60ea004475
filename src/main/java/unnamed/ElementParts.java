package unnamed;

// The parts an ElementFactory builds one QueryElement from; ElementFactory.create is its only user.
public interface ElementParts {
}
