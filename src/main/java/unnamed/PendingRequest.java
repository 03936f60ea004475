/*
 * Mutable record of a key, its listeners list and a ScopeUpdateScope.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingRequest {
    public Object key;
    public ArrayList listeners;
    public ScopeUpdateScope state;
}
