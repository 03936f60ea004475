package unnamed;

import java.io.IOException;

/**
 * Receives a request's outcome: the IOException on failure, or the response.
 */
public interface ResponseCallback {
    void onFailure(HttpRequest request, IOException ex);

    void onResponse(HttpRequest request, HttpResponse response);
}
