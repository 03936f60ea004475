package unnamed;

/**
 * Holds one BitmapRef; the constructor accepts null without checking.
 */
public final class ValueHolder9 {

     public final BitmapRef value;

    public ValueHolder9(BitmapRef value) {
        super();
        this.value = value;
    }
}
