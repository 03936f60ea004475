package unnamed;

/**
 * A row that a lazy list keys by (DtoMapper's key tags read it): written from DtoMapper's calls, which name it and
 * its getKey nowhere else. CategoryEntity and CommodityEntity are its rows.
 */
public interface KeyedElement {
    /** The row's key in a lazy list: its id (a Uuid, which a Bundle holds). */
    Object getKey();
}
