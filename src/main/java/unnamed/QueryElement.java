package unnamed;

// One element that an ElementFactory builds from ElementParts; ElementFactory.create is its only user.
public interface QueryElement {
}
