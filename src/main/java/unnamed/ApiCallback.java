/*
 * Base for one API request: a subclass runs the call on a ClientSession in doExecute and reports
 * either a Status through onResult or a RuntimeException through onFailure, while notifyStatus is
 * a hook that does nothing unless overridden.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallback {
    public final byte apiCode;
    public abstract void onResult(Status status);

    public abstract void onFailure(RuntimeException e);

    public abstract void doExecute(ClientSession client) throws DeadObjectException;

   
    public void notifyStatus(ConnectionState status, boolean connected){}
        

    public ApiCallback(int apiCode) {
        // The cast keeps only the low 8 bits, so an apiCode of 200 is stored as -56.
        this.apiCode = (byte)apiCode;
    }

    /**
     * The message is the exception's simple class name, then ": ", then its localized message; the
     * code is 19 and the last two arguments are null.
     */
    public static Status toStatus(RemoteException e){
        return new Status(
                19 ,
                String.valueOf(new StringBuilder().append(e.getClass().getSimpleName()).append(": ").append(e.getLocalizedMessage())),
                null,
                null
        );
    }

    public boolean needsRefresh(ClientSession client) {
        DataMap map = (DataMap) client.entries.get(null);
        return false;
    }

    public Feature[] getRequiredFeatures(ClientSession client) {
        DataMap map = (DataMap) client.entries.get(null);
        return null;
    }

}
