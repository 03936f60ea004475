/*
 * Immutable record of a category that belongs to an account: its id, the account id, a name and
 * two colours that may be null. equals compares all five fields with null-safe equality, and
 * hashCode chains the same five in the same order with multiplier 31, so equal entities hash
 * alike. toString wraps the two Uuids in CategoryId and AccountId, so they print through those
 * types' toString. As a KeyedElement, its key is the category id alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.sydelio.core.model.AccountId;
import com.sydelio.core.model.CategoryId;
import kotlin.uuid.Uuid;

public final class CategoryEntity implements KeyedElement {
    public final Uuid accountId;
    public final Uuid categoryId;
    public final String backgroundColor;
    public final String name;
    public final String textColor;

    /**
     * Arguments come id first, then account, while field declaration order puts accountId first;
     * pass them by name to avoid swapping the two Uuids.
     */
    public CategoryEntity(Uuid categoryId, Uuid accountId, String name, String textColor, String backgroundColor) {
        this.categoryId = categoryId;
        this.accountId = accountId;
        this.name = name;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoryEntity)) {
            return false;
        }
        CategoryEntity categoryEntity = (CategoryEntity)other;
        if (!Intrinsics.areEqual(this.categoryId, categoryEntity.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, categoryEntity.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, categoryEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, categoryEntity.textColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.backgroundColor, categoryEntity.backgroundColor);
    }

    @Override
    public int hashCode() {
        // Only the colours are null-checked; categoryId, accountId and name are dereferenced
        // directly, so they must be non-null for hashing. A null colour contributes 0 to its step
        // of the chain.
        int hash = this.categoryId.hashCode() * 31;
        int combined = (((hash + this.accountId.hashCode()) * 31) + this.name.hashCode()) * 31;
        String string = this.textColor;
        int withText = (combined + (string == null ? 0 : string.hashCode())) * 31;
        string = this.backgroundColor;
        return withText + (string != null ? string.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = new CategoryId(this.categoryId).toString();
        String account = new AccountId(this.accountId).toString();
        String categoryName = this.name;
        String text = this.textColor;
        String background = this.backgroundColor;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryEntity(id=");
        stringBuilder.append(id);
        stringBuilder.append(", accountId=");
        stringBuilder.append(account);
        stringBuilder.append(", name=");
        stringBuilder.append(categoryName);
        stringBuilder.append(", textColor=");
        stringBuilder.append(text);
        stringBuilder.append(", backgroundColor=");
        stringBuilder.append(background);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /** Its key in the item editor's lazy lists (DtoMapper's key tags): its id. */
    @Override
    public Object getKey() {
        return this.categoryId;
    }
}
