/*
 * Node in a chain of named steps linked toward a root.
 */
package unnamed;

public final class PathNode {
    public final String name;
    public final int depth;
    public final PathNode parent;

    public PathNode(String name, PathNode parent) {
        this.name = name;
        this.parent = parent;
        // Roots have depth 1, their children 2.
        this.depth = parent != null ? 1 + parent.depth : 1;
    }
}
