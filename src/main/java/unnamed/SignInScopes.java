/*
 * Exposes a default SignInConfig built with flag 0; the static block creates profile and email
 * Scope objects without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInScopes {

  public static final SignInConfig DEFAULT_OPTIONS = new SignInConfig((byte) 0);

  static {
    new Scope(1, "profile");
    new Scope(1, "email");
  }
}
