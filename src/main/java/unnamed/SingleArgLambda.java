package unnamed;

/**
 * One-argument function with untyped argument and result, so each implementation casts its
 * argument itself.
 */
public interface SingleArgLambda extends FunctionBase {
    Object invoke(Object param);
}
