package unnamed;

import com.sydelio.core.model.Change;

public abstract class ChangeTypes {
    /**
     * This starts a JSON object whose type field comes from the UploadPicture serializer
     * descriptor; the closing brace is left off.
     */
    public static final String uploadPictureTypeJson = "{\"type\":\"" +
            Change.UploadPicture.Companion.serializer().getDescriptor().getSerialName() + "\"";

    /** The picture upload changes' type prefix, as the picture repository's queue lookup names it. */
    public static final String UPLOAD_PICTURE = uploadPictureTypeJson;
}
