/*
 * Record of a picture tied to an account: two ids, a label, an entity path, a modification instant
 * and an optional local path. The constructor rejects null for every field except localPath.
 * equals, hashCode and toString cover all six fields.
 */
package unnamed;

import com.sydelio.core.model.AccountId;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class PictureEntity {
    public final Uuid accountId;
    public final Uuid entityId;
    public final String label;
    public final String entityPath;
    public final Instant modifiedAt;
    public final String localPath;

    /**
     * The argument order differs from the field order: label comes second and localPath comes
     * before modifiedAt, so positional callers must follow this signature.
     */
    public PictureEntity(Uuid accountId, String label, Uuid entityId, String entityPath, String localPath, Instant modifiedAt) {
        // getClass() on each required argument throws NullPointerException on null; localPath is
        // not checked and may be null.
        accountId.getClass();
        entityId.getClass();
        label.getClass();
        entityPath.getClass();
        modifiedAt.getClass();
        this.accountId = accountId;
        this.entityId = entityId;
        this.label = label;
        this.entityPath = entityPath;
        this.modifiedAt = modifiedAt;
        this.localPath = localPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureEntity)) {
            return false;
        }
        PictureEntity pictureEntity = (PictureEntity) other;
        if (!Intrinsics.areEqual(this.accountId, pictureEntity.accountId)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.entityId, pictureEntity.entityId)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, pictureEntity.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.entityPath, pictureEntity.entityPath)) {
            return false;
        }
        if (!Objects2.areEqual(this.modifiedAt, pictureEntity.modifiedAt)) {
            return false;
        }
        if (!Objects2.areEqual(this.localPath, pictureEntity.localPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field hash with multiplier 31 in field order; localPath adds 0 when null,
        // since it is the only field that may be null.
        int combined = ((((this.accountId.hashCode() * 31 + this.entityId.hashCode()) * 31 + this.label.hashCode()) * 31 + this.entityPath.hashCode()) * 31 + this.modifiedAt.hashCode()) * 31;
        return combined + (this.localPath == null ? 0 : this.localPath.hashCode());
    }

    @Override
    public final String toString() {
        // The account id is printed through AccountId's toString rather than as the raw Uuid, so
        // AccountId decides its format.
        String accountIdText = new AccountId(this.accountId).toString();
        StringBuilder stringbuilder = new StringBuilder("PictureEntity(accountId=");
        stringbuilder.append(accountIdText);
        stringbuilder.append(", entityId=");
        stringbuilder.append(this.entityId);
        stringbuilder.append(", label=");
        stringbuilder.append(this.label).append(", entityPath=").append(this.entityPath).append(", modifiedAt=");
        stringbuilder.append(this.modifiedAt);
        stringbuilder.append(", localPath=");
        stringbuilder.append(this.localPath);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
