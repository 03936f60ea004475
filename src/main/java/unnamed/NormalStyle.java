/*
 * Singleton style value named Normal: any two instances compare equal and hashCode returns one
 * fixed constant to match; validate returns normally for every instance.
 */
package unnamed;

public final class NormalStyle {
    public static final NormalStyle Instance = new NormalStyle();
    public NormalStyle() { }

    public final void validate() {
        if(this instanceof NormalStyle){
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o){
            return true;
        }
        else if(!(o instanceof NormalStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return -1968895380;
    }

    @Override
    public final String toString() {
        return "Normal";
    }
}
