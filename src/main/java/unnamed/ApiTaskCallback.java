/*
 * Completes a task source from a call made against a client connection. A normal run sets the
 * task's result to false. A remote failure is turned into a status and stored as a
 * StatusException, and a runtime failure is stored as it is.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiTaskCallback extends ApiCall {

    public final TaskSource taskSource;

    public ApiTaskCallback(ListenerKey client, TaskSource taskSource) {
        super(4);
        this.taskSource = taskSource;
    }

    @Override
    public void onResult(Status status) {
        StatusException exception = new StatusException(status);
        taskSource.setException(exception);
    }

    @Override
    public void onFailure(RuntimeException exception) {
        taskSource.setException(exception);
    }

    /**
     * A DeadObjectException is recorded on the task and then rethrown, so the caller still sees
     * the dead connection; other remote exceptions are only recorded.
     */
    @Override
    public final void doExecute(ClientConnection request) throws DeadObjectException {
        try {
            doExecute2(request);
        } catch (DeadObjectException e) {
            onResult(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onResult(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            taskSource.setException(e);
        }
    }

    public final void doExecute2(ClientConnection request) throws RemoteException {
        ListenerEntry response = (ListenerEntry) request.listeners.remove(null);
        Boolean result = Boolean.FALSE;
        taskSource.task.setResult(result);
    }
}
