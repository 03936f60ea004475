package unnamed;

/**
 * The action type that OneArgAction extends.
 */
public interface ActionBase {
}
