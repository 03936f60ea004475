/*
 * Receives the outcome of an OkHttp Call: either an IOException or a Response.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface ResponseCallback {
    void onFailure(Call request, IOException ex);

    void onResponse(Call request, Response response);
}
