// The owner type of ImageWindow's owner field; no file calls a member of it. Called by ImageWindow.
package unnamed;

public class Bounds2 {
}
