/*
 * One lambda type whose kind picks among three actions on an email and password pair. Kind 0
 * installs HTTP Basic authentication on a client configuration. Kind 1 sets a semantics
 * description from both values. Any other kind copies them into an Email provider configuration.
 * Each branch casts its argument to the type it expects and returns Unit.
 */
package unnamed;

import io.github.jan.supabase.auth.providers.builtin.Email;
import kotlin.Unit;

public final class EmailAuthAction implements SingleArgLambda {
  public final byte kind;
  public final String email;
  public final String password;
  public EmailAuthAction(String email, String pass, byte kind) {
    this.kind = kind;
    this.email = email;
    this.password = pass;
  }
  public final Object invoke(Object value) {
    byte kind = this.kind;
    Unit retVal = Unit.INSTANCE;
    String password = this.password;
    String email = this.email;
    switch (kind) {
    case 0:
      {
                // The argument must be a ClientConfig here; another type throws
                // ClassCastException.
                ClientConfig clientConfig = (ClientConfig) value;
        clientConfig.getClass();
        ElementWrapper wrapper = new ElementWrapper(new CredentialsLambda(email, password, null, (byte)2));

                // The Basic credential is the base64 of email, a colon and password, e.g. "a" and
                // "b" give "a:b", encoded as "YTpi", so the header becomes "Basic YTpi".
                String b64Credentials = Base64Codec.encode(Base64Codec.DEFAULT, ByteConverter.encodeToBytes(email + ":" + password));
                clientConfig.install(ClientPlugins.AUTH, new BasicAuthSetup(wrapper, "Basic " + b64Credentials, null));
      }

      break;
    case 1:
      {
              SemanticsReceiver receiver = (SemanticsReceiver) value;
      RectangleUtils.setDescription(receiver, email + ", " + password);
      }
      break;
    default:
      {
        // Any kind other than 0 or 1 lands here, so an unexpected kind is treated as an Email
        // configuration.
        Email.Config config = (Email.Config) value;
        config.getClass();
        config.setEmail(email);
        config.setPassword(password);
      }
      break;
    }
    return retVal;
  }
}
