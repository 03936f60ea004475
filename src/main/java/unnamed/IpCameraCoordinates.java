/*
 * Holds the stream URL, snapshot URL, username and password for an IP camera, with any of them
 * possibly null. equals and hashCode compare all four fields, password included. toString masks
 * credentials: each URL is rewritten through CameraRepositoryImpl's credentials pattern, and the
 * password is replaced by a placeholder.
 */
package unnamed;
import kotlin.text.Regex;

public final class IpCameraCoordinates {

    public final String streamUrl;

    public final String snapshotUrl;

    public final String username;

    public final String password;

    public IpCameraCoordinates(String streamUrl, String snapshotUrl, String username, String password) {
        this.streamUrl = streamUrl;
        this.snapshotUrl = snapshotUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IpCameraCoordinates)) {
            return false;
        }
        IpCameraCoordinates otherCoordinates = (IpCameraCoordinates) other;
        if (!Objects2.areEqual(streamUrl, otherCoordinates.streamUrl)) {
            return false;
        }
        if (!Objects2.areEqual(snapshotUrl, otherCoordinates.snapshotUrl)) {
            return false;
        }
        if (!Objects2.areEqual(username, otherCoordinates.username)) {
            return false;
        }
        if (!Objects2.areEqual(password, otherCoordinates.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String streamUrl = this.streamUrl;
        // Each null field adds 0 before the next multiplication by 31, so four null fields give a
        // hash of 0.
        int hash = (streamUrl == null ? 0 : streamUrl.hashCode()) * 31;
        String snapshotUrl = this.snapshotUrl;
        int hash1 = (hash + (snapshotUrl == null ? 0 : snapshotUrl.hashCode())) * 31;
        String username = this.username;
        int hash2 = (hash1 + (username == null ? 0 : username.hashCode())) * 31;
        String password = this.password;
        return hash2 + (password != null ? password.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Stays null when the snapshot URL is null, and is then printed as null.
        String maskedSnapshot = null;
        String streamUrl = this.streamUrl;
        String maskedStream;
        if (streamUrl != null) {
            Regex pattern = CameraRepositoryImpl.CREDENTIALS_IN_URL_PATTERN;
            // Replaces each pattern match with its first group followed by ***@, so credential
            // text inside the URL never reaches the output.
            maskedStream = CameraRepositoryImpl.CREDENTIALS_IN_URL_PATTERN.replace(streamUrl, "$1***@");
        } else {
            maskedStream = null;
        }
        String snapshotUrl = this.snapshotUrl;
        if (snapshotUrl != null) {
            Regex pattern = CameraRepositoryImpl.CREDENTIALS_IN_URL_PATTERN;
            maskedSnapshot = CameraRepositoryImpl.CREDENTIALS_IN_URL_PATTERN.replace(snapshotUrl, "$1***@");
        }
        // Shows *** whenever a password is set and the word null when it is absent; the username
        // is printed unmasked.
        String maskedPassword = password == null ? "null" : "***";
        return TextUtils2.concat5(
                StringBuilderFactory.create("IPCameraCoordinates(streamUrl=", maskedStream, ", snapshotUrl=", maskedSnapshot, ", username="),
                username, ", password=", maskedPassword, ")");
    }
}
