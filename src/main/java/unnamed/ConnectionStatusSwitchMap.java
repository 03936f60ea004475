/*
 * Maps each ConnectionStatus constant to a fixed case number from 1 to 6, indexed by ordinal, so a
 * switch over the status uses stable numbers even if constant order changes. A constant missing at
 * run time raises NoSuchFieldError, which is caught so the remaining entries are still filled.
 */
package unnamed;

import com.sydelio.ui.common.status.ConnectionStatus;

public abstract class ConnectionStatusSwitchMap {
    public static final int[] $SwitchMap$com$sydelio$ui$common$status$ConnectionStatus;

    static {
        // Sized to the run-time constant count; any slot not assigned below stays 0, which matches
        // no case.
        int[] iArr = new int[ConnectionStatus.values().length];
        try {
            iArr[ConnectionStatus.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ConnectionStatus.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ConnectionStatus.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ConnectionStatus.DISCONNECTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ConnectionStatus.OFFLINE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ConnectionStatus.UNAUTHENTICATED.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$com$sydelio$ui$common$status$ConnectionStatus = iArr;
    }
}
