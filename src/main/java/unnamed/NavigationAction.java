package unnamed;

// A navigation request a screen hands on (written from its one implementer, NavigateToPackage; it names no members).
public interface NavigationAction {
}
