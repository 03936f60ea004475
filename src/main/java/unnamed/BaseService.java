/*
 * Empty abstract Android Service subclass with no behaviour of its own.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
}
