package unnamed;

import java.util.ArrayList;

/** One pulled page of categories (DtoMapper tag 1): the rows to store and the ids of the deleted ones; written from that call, as CommodityResult is for commodities. */
public final class CategoryResult {

    public final ArrayList updated;

    public final ArrayList deleted;

    public CategoryResult(ArrayList updated, ArrayList deleted) {
        this.updated = updated;
        this.deleted = deleted;
    }
}
