/*
 * Shared stateless converter that returns the same token cast to SimpleToken; a null token or any
 * other token type throws.
 */
package unnamed;

public final class IdentityConverter extends LoginScreenKt {
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    @Override
    public final Token convert(Token token) {
        token.getClass();
        return (SimpleToken) token;
    }
}
