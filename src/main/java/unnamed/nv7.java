// The interface AbstractCustomView implements (its only user, unnamed/AbstractCustomView.java); that file calls no member of it.
package unnamed;

public interface nv7 {
}
