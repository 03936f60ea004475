package unnamed;

/**
 * Combines the three declaration views with access to a signature string.
 */
public interface SignedDescriptor extends JavaDeclarationSource, HandlerSupplier, ReflectType {

   String getSignature();
}
