package unnamed;

import com.sydelio.core.model.AccountStatus;

import java.util.Iterator;


public final class AccountStatuses {

  /**
   * Linear scan where the first entry whose encoding matches wins. Failures go through ThrowHelper
   * with the encoding in the message.
   */
  public static AccountStatus fromEncoding(String encoding) {
    AccountStatus statusFromEncoding;
    Iterator it = AccountStatus.getEntries().iterator();
    while (true) {
      // Reset on every pass so that running out of entries leaves null.
      statusFromEncoding = null;
      if (!it.hasNext()) {
        break;
      }
      Object next = it.next();
      if (Objects2.equalsSafe(((AccountStatus) next).getEncoding(), encoding)) {
        statusFromEncoding = (AccountStatus) next;
        break;
      }
    }
    if (statusFromEncoding != null) {
      return statusFromEncoding;
    }
    // With a null encoding and no match, the message reads "null" and the same exception is
    // thrown.
    throw new IllegalArgumentException("Invalid AccountStatus encoding: " + encoding);
  }
}
