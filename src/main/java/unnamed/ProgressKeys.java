/*
 * Creates the attribute keys for the upload and download progress listeners, both typed as
 * ProgressCallback, and a client plugin named BodyProgress. Each TypeInfo pairs the Kotlin class
 * with a reflected type. The type is left null when typeOf throws, so class initialization does
 * not fail on reflection.
 */
package unnamed;

import io.ktor.util.reflect.TypeInfo;

public abstract class ProgressKeys {
    public static final TypedAttributeKey uploadProgressKey;
    public static final TypedAttributeKey downloadProgressKey;
    public static final ClientPluginSpec bodyProgressKey;

    static {
        KotlinClassRef uploadClass = ReflectionUtils.factory.getOrCreateKotlinClass(ProgressCallback.class);
        KotlinTypeRef downloadType = null;
        KotlinTypeRef uploadType = null;
        // The type stays null where reflection cannot build it
        try {
            uploadType = ReflectionUtils.typeOf(ProgressCallback.class);
        } catch (Throwable e) {
        }
        // The false argument marks the type as not nullable.
        TypeInfo uploadInfo = new TypeInfo(uploadClass, false, uploadType);
        uploadProgressKey = new TypedAttributeKey("UploadProgressListenerAttributeKey", uploadInfo);
        KotlinClassRef downloadClass = ReflectionUtils.factory.getOrCreateKotlinClass(ProgressCallback.class);
        try {
            downloadType = ReflectionUtils.typeOf(ProgressCallback.class);
        } catch (Throwable e) {
        }
        TypeInfo downloadInfo = new TypeInfo(downloadClass, false, downloadType);
        downloadProgressKey = new TypedAttributeKey("DownloadProgressListenerAttributeKey", downloadInfo);
        // The plugin is created with the name BodyProgress and a BlockTag built from byte 3.
        bodyProgressKey = Objects2.createClientPlugin("BodyProgress", new BlockTag((byte) 3));
    }
}
