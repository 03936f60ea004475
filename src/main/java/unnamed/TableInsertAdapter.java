/*
 * Binds one row object to the positional parameters of a SQLite INSERT. Each adapter instance
 * serves one of twenty-six tables through thirty index branches, and the branch is fixed by
 * tableIndex. Room's EntityInsertAdapter takes the SQL text from createQuery, prepares it, and
 * calls bind with each entity. For that reason the switch in bind and the switch in createQuery
 * must send every index to the same table with the same column order. Indexes 0 to 28 each name a
 * table and a conflict clause, and any other byte falls to the till_session branch in both
 * methods. Required ids are checked in column order, while optional values bind NULL.
 */
package unnamed;

import androidx.room3.EntityInsertAdapter;

import com.sydelio.core.common.value.Money;
import com.sydelio.core.common.value.Percentage;
import com.sydelio.core.common.value.Price;
import com.sydelio.core.common.value.PriceVariableValue;
import com.sydelio.core.common.value.Weight;
import com.sydelio.core.model.Address;
import com.sydelio.core.model.AuditReason;
import com.sydelio.core.model.IpCameraId;
import com.sydelio.core.model.ItemType;
import com.sydelio.core.model.PackageStatus;
import com.sydelio.core.model.PackageType;
import com.sydelio.core.model.PaymentMethod;
import com.sydelio.core.model.till.TillCountKind;
import com.sydelio.core.model.till.TillMovementType;
import com.sydelio.core.model.weight.PricingUnit;
import com.sydelio.core.model.weight.UnitOfMeasure;
import androidx.sqlite.SQLiteStatement;
import kotlin.uuid.Uuid;

// Binds entity rows to INSERT statements; tableIndex selects the table and conflict strategy.
public final class TableInsertAdapter extends EntityInsertAdapter {

    /**
     * Set once in the constructor and read on every bind and createQuery call; it is the only
     * state the adapter holds. For example, 10 selects INSERT OR REPLACE into package and 11
     * selects INSERT OR ABORT into the same table with an identical bind.
     */
    public final byte tableIndex;

    /**
     * The first argument is never read or stored. The byte is not range-checked, so any value is
     * accepted, and one outside 0 to 28 quietly selects the till_session table in both bind and
     * createQuery.
     */
    public TableInsertAdapter(Object __ignored, byte tableIndex) {
        super();
        this.tableIndex = tableIndex;
    }

    /**
     * Casts value to the row class expected for this index, so a row of the wrong class throws
     * ClassCastException before any position is bound. Positions are 1-based and follow the column
     * list of createQuery's statement one for one. Adding, removing or reordering a column
     * therefore means editing the matching branch here and the string there together. Beyond the
     * null checks on ids, values are written as the row holds them.
     */
    @Override
    public final void bind(SQLiteStatement stmt, Object value) {
        // Uses the same index-to-table mapping as createQuery. Both default branches mean
        // till_session, so a new table needs its own case number in both switches, or its rows
        // would be bound as till sessions.
        switch (tableIndex) {
            case 0: {
                // Only the account branch puts an owner id in position 2; the other tables that
                // carry an owner column use account_id there.
                AccountRow acc = (AccountRow) value;
                // Each id is read as a kotlin.uuid.Uuid and bound with toString, which gives the
                // standard hyphenated text form. A null id here goes to the else branch at the
                // foot of this case, and nothing at all is bound.
                Uuid uuid = acc.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    // uuid is reused for the second id so the nested check keeps one shape. When
                    // the owner id is null, position 1 is already bound and positions 2 to 21 are
                    // left untouched.
                    uuid = acc.getOwnerId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // timestampToString's result is bound as text when present and as NULL
                        // when it returns null, so created_at may be stored empty.
                        String nullable1 = ValueConverters.timestampToString(acc.createdAt);
                        if (nullable1 == null) stmt.bindNull(3);
                        else stmt.bindText(3, nullable1);
                        String nullable2 = acc.email;
                        if (nullable2 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable2);
                        // name goes in with bindText and no null check, unlike email and
                        // phone_number on either side of it, which bind NULL when absent.
                        stmt.bindText(5, acc.name);
                        String nullable3 = acc.phoneNumber;
                        if (nullable3 == null) stmt.bindNull(6);
                        else stmt.bindText(6, nullable3);
                        // The rounding increment is reduced to a long by
                        // ValueConverters.moneyToLong. Whatever scale that converter uses is what
                        // the rounding_increment column holds, and a null result binds NULL at
                        // position 7.
                        Long nullable4 = ValueConverters.moneyToLong(acc.getRoundingIncrement());
                        if (nullable4 == null) stmt.bindNull(7);
                        else stmt.bindLong(7, nullable4);
                        String nullable5 = acc.signatureMessage;
                        if (nullable5 == null) stmt.bindNull(8);
                        else stmt.bindText(8, nullable5);
                        // The account's unit is read directly, so a null value reaches the switch
                        // below.
                        UnitOfMeasure unit = acc.unit;
                        String unitName;
                        // Switching on a null enum throws NullPointerException, so unit must be
                        // non-null. Each constant maps to fixed text, so the stored value stays
                        // the same even if the enum is reordered. A constant not listed reaches
                        // default, which throws NoWhenBranchMatchedException with positions 9 to
                        // 21 unbound.
                        switch (unit) {
                            case POUND: unitName = "POUND"; break;
                            case KILOGRAM: unitName = "KILOGRAM"; break;
                            case COUNT: unitName = "COUNT"; break;
                            default: throw new kotlin.NoWhenBranchMatchedException();
                        }
                        // Position 9 receives one of the three fixed names chosen by the switch,
                        // for example "KILOGRAM" for UnitOfMeasure.KILOGRAM.
                        stmt.bindText(9, unitName);
                        // The currency is stored as its code's string form. currency and getCode()
                        // are dereferenced directly, so a null at either step throws
                        // NullPointerException with positions 10 to 21 unbound.
                        String nullable6 = acc.currency.getCode().toString();
                        if (nullable6 == null) stmt.bindNull(10);
                        else stmt.bindText(10, nullable6);
                        // leads_username and leads_password bind like the other optional text
                        // columns: the string as held, or NULL.
                        String nullable7 = acc.leadsUsername;
                        if (nullable7 == null) stmt.bindNull(11);
                        else stmt.bindText(11, nullable7);
                        String nullable8 = acc.leadsPassword;
                        if (nullable8 == null) stmt.bindNull(12);
                        else stmt.bindText(12, nullable8);
                        // leads_store_id is an Integer unboxed with intValue and widened to long
                        // for bindLong, so 42 is stored as 42L and null is stored as NULL.
                        Integer nullable9 = acc.leadsStoreId;
                        if (nullable9 == null) stmt.bindNull(13);
                        else stmt.bindLong(13, (long) nullable9.intValue());
                        // Booleans are stored as integers: true binds 1L and false binds 0L, here
                        // for leads_auto_submit and on the next line for cash_drawer_enabled.
                        stmt.bindLong(14, acc.leadsAutoSubmit ? 1L : 0L);
                        stmt.bindLong(15, acc.cashDrawerEnabled ? 1L : 0L);
                        // The embedded Address fills six consecutive columns, address1 through
                        // country, at positions 16 to 21. Its getters are called directly, so
                        // address must be non-null. The same six-getter run recurs in the buyer,
                        // carrier, customer and location branches at different starting positions.
                        Address embed = acc.address;
                        String embed_getAddress1 = embed.getAddress1();
                        if (embed_getAddress1 == null) stmt.bindNull(16);
                        else stmt.bindText(16, embed_getAddress1);
                        String embed_getAddress2 = embed.getAddress2();
                        if (embed_getAddress2 == null) stmt.bindNull(17);
                        else stmt.bindText(17, embed_getAddress2);
                        String embed_getTown = embed.getTown();
                        if (embed_getTown == null) stmt.bindNull(18);
                        else stmt.bindText(18, embed_getTown);
                        String embed_getRegion = embed.getRegion();
                        if (embed_getRegion == null) stmt.bindNull(19);
                        else stmt.bindText(19, embed_getRegion);
                        String embed_getPostcode = embed.getPostcode();
                        if (embed_getPostcode == null) stmt.bindNull(20);
                        else stmt.bindText(20, embed_getPostcode);
                        String embed_getCountry = embed.getCountry();
                        // country closes the account's column list; position 21 matches the
                        // twenty-first placeholder of the account statement.
                        if (embed_getCountry == null) stmt.bindNull(21);
                        else stmt.bindText(21, embed_getCountry);
                    } else {
                        // Reached when the account id is present but the owner id is null. The
                        // message goes to CoroutineErrors.throwIllegalState with only position 1
                        // bound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                    }
                } else {
                    // Reached when the account id itself is null, before any position has been
                    // bound on this statement.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                }
                // Every case block ends in return so control never falls through into the next
                // table's binding code.
                return;
            }
            case 1: {
                // Buyer rows bind thirteen columns: two required ids, a required name, four
                // optional contact fields, then the six address parts.
                BuyerRow buyer = (BuyerRow) value;
                Uuid uuid = buyer.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    // The owning account id is required. If it is null, only position 1 holds a
                    // value when the else branch runs.
                    uuid = buyer.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // name is required text. accountNumber, taxId, phoneNumber and email after
                        // it are optional and bind NULL when absent.
                        stmt.bindText(3, buyer.name);
                        String nullable1 = buyer.accountNumber;
                        if (nullable1 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable1);
                        String nullable2 = buyer.taxId;
                        if (nullable2 == null) stmt.bindNull(5);
                        else stmt.bindText(5, nullable2);
                        String nullable3 = buyer.phoneNumber;
                        if (nullable3 == null) stmt.bindNull(6);
                        else stmt.bindText(6, nullable3);
                        String nullable4 = buyer.email;
                        if (nullable4 == null) stmt.bindNull(7);
                        else stmt.bindText(7, nullable4);
                        // Address columns start at position 8 here, right after email, and run to
                        // country at 13, matching the buyer column list.
                        Address embed = buyer.address;
                        String embed_getAddress1 = embed.getAddress1();
                        if (embed_getAddress1 == null) stmt.bindNull(8);
                        else stmt.bindText(8, embed_getAddress1);
                        String embed_getAddress2 = embed.getAddress2();
                        if (embed_getAddress2 == null) stmt.bindNull(9);
                        else stmt.bindText(9, embed_getAddress2);
                        String embed_getTown = embed.getTown();
                        if (embed_getTown == null) stmt.bindNull(10);
                        else stmt.bindText(10, embed_getTown);
                        String embed_getRegion = embed.getRegion();
                        if (embed_getRegion == null) stmt.bindNull(11);
                        else stmt.bindText(11, embed_getRegion);
                        String embed_getPostcode = embed.getPostcode();
                        if (embed_getPostcode == null) stmt.bindNull(12);
                        else stmt.bindText(12, embed_getPostcode);
                        String embed_getCountry = embed.getCountry();
                        if (embed_getCountry == null) stmt.bindNull(13);
                        else stmt.bindText(13, embed_getCountry);
                    } else {
                        // Account id missing after the buyer id was bound; positions 2 to 13 stay
                        // unbound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Buyer id missing; nothing is bound before the message is passed on.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'BuyerId' to a NOT NULL column.");
                }
                return;
            }
            case 2: {
                // Camera settings carry no account column and no required id. The id is optional
                // at every level.
                CameraSettingsEntity settings = (CameraSettingsEntity) value;
                IpCameraId nullable1 = settings.id;
                // Null passes through both steps: a missing IpCameraId, or one whose getUuid
                // returns null, both end as a null string and bind NULL at position 1.
                Uuid uuid = nullable1 != null ? nullable1.getUuid() : null;
                String nullable2 = uuid != null ? uuid.toString() : null;
                if (nullable2 == null) stmt.bindNull(1);
                else stmt.bindText(1, nullable2);
                // name is the only value in this branch bound without a null check. Every other
                // column accepts NULL.
                stmt.bindText(2, settings.name);
                String nullable3 = settings.serviceType;
                if (nullable3 == null) stmt.bindNull(3);
                else stmt.bindText(3, nullable3);
                String nullable4 = settings.serviceName;
                if (nullable4 == null) stmt.bindNull(4);
                else stmt.bindText(4, nullable4);
                String nullable5 = settings.address;
                if (nullable5 == null) stmt.bindNull(5);
                else stmt.bindText(5, nullable5);
                // capture_url and preview_url are stored as the strings held on the row; no URL
                // format is checked here.
                String nullable6 = settings.captureUrl;
                if (nullable6 == null) stmt.bindNull(6);
                else stmt.bindText(6, nullable6);
                String nullable7 = settings.previewUrl;
                if (nullable7 == null) stmt.bindNull(7);
                else stmt.bindText(7, nullable7);
                // username and password follow the same optional-text pattern: bound as held, or
                // NULL when absent.
                String nullable8 = settings.username;
                if (nullable8 == null) stmt.bindNull(8);
                else stmt.bindText(8, nullable8);
                String nullable9 = settings.password;
                if (nullable9 == null) stmt.bindNull(9);
                else stmt.bindText(9, nullable9);
                // This branch has no error path, because no column it binds is treated as required
                // apart from name.
                return;
            }
            case 3: {
                // Carrier rows use exactly the buyer layout of thirteen columns in the same order.
                // A column change for one usually means the same edit in both branches and both
                // statements.
                CarrierRow carrier = (CarrierRow) value;
                Uuid uuid = carrier.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    // A null account id here leaves positions 2 to 13 unbound after the carrier id
                    // at position 1.
                    uuid = carrier.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        stmt.bindText(3, carrier.name);
                        String nullable1 = carrier.accountNumber;
                        if (nullable1 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable1);
                        String nullable2 = carrier.taxId;
                        if (nullable2 == null) stmt.bindNull(5);
                        else stmt.bindText(5, nullable2);
                        String nullable3 = carrier.phoneNumber;
                        if (nullable3 == null) stmt.bindNull(6);
                        else stmt.bindText(6, nullable3);
                        String nullable4 = carrier.email;
                        if (nullable4 == null) stmt.bindNull(7);
                        else stmt.bindText(7, nullable4);
                        // As with buyer, the address parts occupy positions 8 to 13.
                        Address embed = carrier.address;
                        String embed_getAddress1 = embed.getAddress1();
                        if (embed_getAddress1 == null) stmt.bindNull(8);
                        else stmt.bindText(8, embed_getAddress1);
                        String embed_getAddress2 = embed.getAddress2();
                        if (embed_getAddress2 == null) stmt.bindNull(9);
                        else stmt.bindText(9, embed_getAddress2);
                        String embed_getTown = embed.getTown();
                        if (embed_getTown == null) stmt.bindNull(10);
                        else stmt.bindText(10, embed_getTown);
                        String embed_getRegion = embed.getRegion();
                        if (embed_getRegion == null) stmt.bindNull(11);
                        else stmt.bindText(11, embed_getRegion);
                        String embed_getPostcode = embed.getPostcode();
                        if (embed_getPostcode == null) stmt.bindNull(12);
                        else stmt.bindText(12, embed_getPostcode);
                        String embed_getCountry = embed.getCountry();
                        if (embed_getCountry == null) stmt.bindNull(13);
                        else stmt.bindText(13, embed_getCountry);
                    } else {
                        // Account id missing after the carrier id was bound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Carrier id missing; nothing has been bound yet.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CarrierId' to a NOT NULL column.");
                }
                return;
            }
            case 4: {
                // Category ids are read from public fields rather than getters, but the rule is
                // the same: id and account id must be present, name is required, and both colors
                // may be null.
                CategoryEntity entity = (CategoryEntity) value;
                Uuid uuid = entity.categoryId;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = entity.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        stmt.bindText(3, entity.name);
                        // Colors are stored as the strings held on the entity; this code checks no
                        // color format.
                        String nullable1 = entity.textColor;
                        if (nullable1 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable1);
                        String nullable2 = entity.backgroundColor;
                        if (nullable2 == null) stmt.bindNull(5);
                        else stmt.bindText(5, nullable2);
                    } else {
                        // Account id missing after position 1 was bound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Category id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CategoryId' to a NOT NULL column.");
                }
                return;
            }
            case 5: {
                // Commodity has three required ids, checked in column order: id, account id, and
                // then category id at position 5, which sits after name and button_name.
                CommodityEntity commodity = (CommodityEntity) value;
                Uuid uuid = commodity.commodityId;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = commodity.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        stmt.bindText(3, commodity.name);
                        // button_name is optional and binds NULL when the commodity has none.
                        String nullable1 = commodity.buttonName;
                        if (nullable1 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable1);
                        // category_id is required for a commodity. If it is null, positions 1 to 4
                        // are already bound and 5 to 12 are not.
                        uuid = commodity.categoryId;
                        if (uuid != null) {
                            stmt.bindText(5, uuid.toString());
                            UnitOfMeasure unit = commodity.unitOfMeasure;
                            String unitName;
                            // This mapping works like the one in the account branch. A null
                            // unitOfMeasure throws NullPointerException from the switch, and an
                            // unlisted constant throws NoWhenBranchMatchedException, in both cases
                            // before position 6 is bound.
                            switch (unit) {
                                case POUND: unitName = "POUND"; break;
                                case KILOGRAM: unitName = "KILOGRAM"; break;
                                case COUNT: unitName = "COUNT"; break;
                                default: throw new kotlin.NoWhenBranchMatchedException();
                            }
                            stmt.bindText(6, unitName);
                            // The vehicle flag goes into the is_vehicle column as 1L or 0L.
                            stmt.bindLong(7, commodity.vehicle ? 1L : 0L);
                            String nullable2 = commodity.textColor;
                            if (nullable2 == null) stmt.bindNull(8);
                            else stmt.bindText(8, nullable2);
                            String nullable3 = commodity.backgroundColor;
                            if (nullable3 == null) stmt.bindNull(9);
                            else stmt.bindText(9, nullable3);
                            // purchasable, sellable and public_price each bind 1L for true and 0L
                            // for false, in that order at positions 10 to 12.
                            stmt.bindLong(10, commodity.purchasable ? 1L : 0L);
                            stmt.bindLong(11, commodity.sellable ? 1L : 0L);
                            stmt.bindLong(12, commodity.publicPrice ? 1L : 0L);
                        } else {
                            // Category id missing after four positions were bound.
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CategoryId' to a NOT NULL column.");
                        }
                    } else {
                        // Account id missing after position 1 was bound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Commodity id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CommodityId' to a NOT NULL column.");
                }
                return;
            }
            case 6: {
                // Customer rows bind twenty-one columns. Only the customer id and the account id
                // are required; everything else, including the price list link, may be NULL.
                Customer customer = (Customer) value;
                Uuid uuid = customer.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = customer.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // Both name parts are optional here, unlike the single required name of
                        // buyer and carrier rows.
                        String nullable1 = customer.familyName;
                        if (nullable1 == null) stmt.bindNull(3);
                        else stmt.bindText(3, nullable1);
                        String nullable2 = customer.givenNames;
                        if (nullable2 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable2);
                        String nullable3 = customer.licenseNumber;
                        if (nullable3 == null) stmt.bindNull(5);
                        else stmt.bindText(5, nullable3);
                        String nullable4 = customer.phoneNumber;
                        if (nullable4 == null) stmt.bindNull(6);
                        else stmt.bindText(6, nullable4);
                        String nullable5 = customer.email;
                        if (nullable5 == null) stmt.bindNull(7);
                        else stmt.bindText(7, nullable5);
                        // banned is stored as 1L or 0L and has no null state.
                        stmt.bindLong(8, customer.banned ? 1L : 0L);
                        // price_list_id is optional. A null uuid binds NULL here instead of going
                        // to an error branch, unlike the required ids above.
                        uuid = customer.getPriceListId();
                        if (uuid == null) stmt.bindNull(9);
                        else stmt.bindText(9, uuid.toString());
                        // created_at uses the timestamp converter, while the two dates below use
                        // dateToString, so the two kinds of value are stored in each converter's
                        // own text form.
                        String nullable8 = ValueConverters.timestampToString(customer.createdAt);
                        if (nullable8 == null) stmt.bindNull(10);
                        else stmt.bindText(10, nullable8);
                        // Date of birth and licence expiry each bind NULL when dateToString
                        // returns null, so either may be left empty.
                        String nullable9 = ValueConverters.dateToString(customer.dateOfBirth);
                        if (nullable9 == null) stmt.bindNull(11);
                        else stmt.bindText(11, nullable9);
                        String nullable10 = ValueConverters.dateToString(customer.licenseExpDate);
                        if (nullable10 == null) stmt.bindNull(12);
                        else stmt.bindText(12, nullable10);
                        String nullable11 = customer.companyName;
                        if (nullable11 == null) stmt.bindNull(13);
                        else stmt.bindText(13, nullable11);
                        String nullable12 = customer.accountNumber;
                        if (nullable12 == null) stmt.bindNull(14);
                        else stmt.bindText(14, nullable12);
                        String nullable13 = customer.taxId;
                        if (nullable13 == null) stmt.bindNull(15);
                        else stmt.bindText(15, nullable13);
                        // The address spans positions 16 to 21, the same span it takes on the
                        // account row.
                        Address embed = customer.address;
                        String embed_getAddress1 = embed.getAddress1();
                        if (embed_getAddress1 == null) stmt.bindNull(16);
                        else stmt.bindText(16, embed_getAddress1);
                        String embed_getAddress2 = embed.getAddress2();
                        if (embed_getAddress2 == null) stmt.bindNull(17);
                        else stmt.bindText(17, embed_getAddress2);
                        String embed_getTown = embed.getTown();
                        if (embed_getTown == null) stmt.bindNull(18);
                        else stmt.bindText(18, embed_getTown);
                        String embed_getRegion = embed.getRegion();
                        if (embed_getRegion == null) stmt.bindNull(19);
                        else stmt.bindText(19, embed_getRegion);
                        String embed_getPostcode = embed.getPostcode();
                        if (embed_getPostcode == null) stmt.bindNull(20);
                        else stmt.bindText(20, embed_getPostcode);
                        String embed_getCountry = embed.getCountry();
                        if (embed_getCountry == null) stmt.bindNull(21);
                        else stmt.bindText(21, embed_getCountry);
                    } else {
                        // Account id missing after the customer id was bound.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Customer id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CustomerId' to a NOT NULL column.");
                }
                return;
            }
            case 7: {
                // A device-station binding links one device id to one station within an account,
                // with created, modified and deleted timestamps.
                DeviceStationBindingRow binding = (DeviceStationBindingRow) value;
                Uuid uuid = binding.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = binding.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // The device id is turned into text by ValueConverters.deviceIdToString,
                        // and a null result binds NULL at position 3.
                        String nullable1 = ValueConverters.deviceIdToString(binding.getDeviceId());
                        if (nullable1 == null) stmt.bindNull(3);
                        else stmt.bindText(3, nullable1);
                        // The station id is required but is checked only after positions 1 to 3
                        // are bound, so a missing station leaves 4 to 7 unbound.
                        uuid = binding.getStationId();
                        if (uuid != null) {
                            stmt.bindText(4, uuid.toString());
                            // All three timestamps are optional. For example, a binding with
                            // deletedAt null and the other two set binds text at 5 and 6 and NULL
                            // at 7.
                            String nullable2 = ValueConverters.timestampToString(binding.createdAt);
                            if (nullable2 == null) stmt.bindNull(5);
                            else stmt.bindText(5, nullable2);
                            String nullable3 = ValueConverters.timestampToString(binding.modifiedAt);
                            if (nullable3 == null) stmt.bindNull(6);
                            else stmt.bindText(6, nullable3);
                            String nullable4 = ValueConverters.timestampToString(binding.deletedAt);
                            if (nullable4 == null) stmt.bindNull(7);
                            else stmt.bindText(7, nullable4);
                        } else {
                            // Station id missing after three positions were bound.
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillStationId' to a NOT NULL column.");
                        }
                    } else {
                        // Account id missing after position 1.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Binding id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'DeviceStationBindingId' to a NOT NULL column.");
                }
                return;
            }
            case 8: {
                // Item rows have four required ids, checked in column order: id, account id,
                // ticket id, and the creator at position 15. commodity_id and reconciliation_id
                // are optional.
                ItemEntity item = (ItemEntity) value;
                Uuid uuid = item.id;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = item.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // ticket_id is required. On null, positions 1 and 2 are bound and 3 to 18
                        // are not.
                        uuid = item.ticketId;
                        if (uuid != null) {
                            stmt.bindText(3, uuid.toString());
                            // commodity_id may be NULL; a null uuid binds NULL rather than going
                            // to an error branch.
                            uuid = item.commodityId;
                            if (uuid == null) stmt.bindNull(4);
                            else stmt.bindText(4, uuid.toString());
                            // gross, tare and deduction all pass through weightToLong and bind
                            // NULL whenever it returns null, so any of the three may be empty.
                            Long nullable3 = ValueConverters.weightToLong(item.gross);
                            if (nullable3 == null) stmt.bindNull(5);
                            else stmt.bindLong(5, nullable3);
                            Long nullable4 = ValueConverters.weightToLong(item.tare);
                            if (nullable4 == null) stmt.bindNull(6);
                            else stmt.bindLong(6, nullable4);
                            Price price = item.price;
                            // Price is unwrapped to its raw long with getRawValue. A null price
                            // binds NULL.
                            Long nullable5 = price != null ? price.getRawValue() : null;
                            if (nullable5 == null) stmt.bindNull(7);
                            else stmt.bindLong(7, nullable5);
                            // pricing_unit stores the string from getEncoding(), not a constant
                            // name, so the stored text is whatever PricingUnit encodes. A null
                            // unit binds NULL.
                            PricingUnit pricingUnit = item.pricingUnit;
                            String encoding = pricingUnit != null ? pricingUnit.getEncoding() : null;
                            if (encoding == null) stmt.bindNull(8);
                            else stmt.bindText(8, encoding);
                            Long nullable6 = ValueConverters.weightToLong(item.deduction);
                            if (nullable6 == null) stmt.bindNull(9);
                            else stmt.bindLong(9, nullable6);
                            Percentage percentage = item.contaminationPercentage;
                            // The percentage is stored as the raw long from getRawValue, with no
                            // scaling applied here.
                            Long nullable7 = percentage != null ? percentage.getRawValue() : null;
                            if (nullable7 == null) stmt.bindNull(10);
                            else stmt.bindLong(10, nullable7);
                            // charge and amount both go through moneyToLong but into separate
                            // columns, 11 and 17, so each keeps its own NULL state.
                            Long nullable8 = ValueConverters.moneyToLong(item.charge);
                            if (nullable8 == null) stmt.bindNull(11);
                            else stmt.bindLong(11, nullable8);
                            String nullable9 = item.notes;
                            if (nullable9 == null) stmt.bindNull(12);
                            else stmt.bindText(12, nullable9);
                            // reconciliation_id is optional and binds NULL when the item is not
                            // linked.
                            uuid = item.reconciliationId;
                            if (uuid == null) stmt.bindNull(13);
                            else stmt.bindText(13, uuid.toString());
                            // created_at is bound before the creator check, so a missing creator
                            // still leaves position 14 filled.
                            String nullable12 = ValueConverters.timestampToString(item.createdAt);
                            if (nullable12 == null) stmt.bindNull(14);
                            else stmt.bindText(14, nullable12);
                            // created_by is the last required id. If it is null, positions 1 to 14
                            // are bound and 15 to 18 are not.
                            uuid = item.createdBy;
                            if (uuid != null) {
                                stmt.bindText(15, uuid.toString());
                                // is_manual_price is stored as 1L or 0L.
                                stmt.bindLong(16, item.isManualPrice ? 1L : 0L);
                                Long nullable13 = ValueConverters.moneyToLong(item.amount);
                                if (nullable13 == null) stmt.bindNull(17);
                                else stmt.bindLong(17, nullable13);
                                ItemType itemType = item.itemType;
                                String itemTypeName;
                                // itemType is mapped by a two-branch switch. A null itemType
                                // throws NullPointerException, and any constant other than
                                // COMMODITY or ROUNDING_ADJUSTMENT reaches default and throws
                                // NoWhenBranchMatchedException. Both happen before position 18 is
                                // bound, so a new ItemType constant needs a branch here before
                                // such items can be inserted.
                                switch (itemType) {
                                    case COMMODITY: itemTypeName = "COMMODITY"; break;
                                    case ROUNDING_ADJUSTMENT: itemTypeName = "ROUNDING_ADJUSTMENT"; break;
                                    default: throw new kotlin.NoWhenBranchMatchedException();
                                }
                                stmt.bindText(18, itemTypeName);
                            } else {
                                // Creator missing after fourteen positions were bound.
                                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                            }
                        } else {
                            // Ticket id missing after positions 1 and 2.
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Item id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'ItemId' to a NOT NULL column.");
                }
                return;
            }
            case 9: {
                // Location rows bind twelve columns: two required ids, a required name, two
                // optional contact fields, an optional default price list, then the address.
                LocationEntity entity = (LocationEntity) value;
                Uuid uuid = entity.locationId;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = entity.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        stmt.bindText(3, entity.name);
                        String nullable1 = entity.phoneNumber;
                        if (nullable1 == null) stmt.bindNull(4);
                        else stmt.bindText(4, nullable1);
                        String nullable2 = entity.email;
                        if (nullable2 == null) stmt.bindNull(5);
                        else stmt.bindText(5, nullable2);
                        // default_price_list_id is optional and binds NULL when the location has
                        // no default list.
                        uuid = entity.defaultPriceListId;
                        if (uuid == null) stmt.bindNull(6);
                        else stmt.bindText(6, uuid.toString());
                        // Here the address parts take positions 7 to 12.
                        Address embed = entity.address;
                        String embed_getAddress1 = embed.getAddress1();
                        if (embed_getAddress1 == null) stmt.bindNull(7);
                        else stmt.bindText(7, embed_getAddress1);
                        String embed_getAddress2 = embed.getAddress2();
                        if (embed_getAddress2 == null) stmt.bindNull(8);
                        else stmt.bindText(8, embed_getAddress2);
                        String embed_getTown = embed.getTown();
                        if (embed_getTown == null) stmt.bindNull(9);
                        else stmt.bindText(9, embed_getTown);
                        String embed_getRegion = embed.getRegion();
                        if (embed_getRegion == null) stmt.bindNull(10);
                        else stmt.bindText(10, embed_getRegion);
                        String embed_getPostcode = embed.getPostcode();
                        if (embed_getPostcode == null) stmt.bindNull(11);
                        else stmt.bindText(11, embed_getPostcode);
                        String embed_getCountry = embed.getCountry();
                        if (embed_getCountry == null) stmt.bindNull(12);
                        else stmt.bindText(12, embed_getCountry);
                    } else {
                        // Account id missing after position 1.
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Location id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'LocationId' to a NOT NULL column.");
                }
                return;
            }
            case 10: {
                // Index 10 pairs with INSERT OR REPLACE, so a package whose key already exists
                // replaces the stored row.
                PackageRow pkg = (PackageRow) value;
                Uuid uuid = pkg.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = pkg.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // commodity_id is optional for a package, unlike on a price list item,
                        // where it is required.
                        uuid = pkg.getCommodityId();
                        if (uuid == null) stmt.bindNull(3);
                        else stmt.bindText(3, uuid.toString());
                        // Package rows store the unit's constant name, as the inline switch in
                        // cases 0 and 5 does.
                        stmt.bindText(4, pkg.unitOfMeasure.name());
                        // Gross and tare go through weightToLong, the same converter used for item
                        // weights, and bind NULL when it returns null.
                        Long nullable3 = ValueConverters.weightToLong(pkg.getGross());
                        if (nullable3 == null) stmt.bindNull(5);
                        else stmt.bindLong(5, nullable3);
                        Long nullable4 = ValueConverters.weightToLong(pkg.getTare());
                        if (nullable4 == null) stmt.bindNull(6);
                        else stmt.bindLong(6, nullable4);
                        String nullable5 = pkg.notes;
                        if (nullable5 == null) stmt.bindNull(7);
                        else stmt.bindText(7, nullable5);
                        // package_type stores the constant name from name(), and a null type binds
                        // NULL.
                        PackageType packageType = pkg.packageType;
                        if (packageType == null) stmt.bindNull(8);
                        else stmt.bindText(8, packageType.name());
                        String nullable7 = ValueConverters.timestampToString(pkg.createdAt);
                        if (nullable7 == null) stmt.bindNull(9);
                        else stmt.bindText(9, nullable7);
                        // created_by is required and is checked only after nine positions are
                        // bound.
                        uuid = pkg.getCreatedBy();
                        if (uuid != null) {
                            stmt.bindText(10, uuid.toString());
                            // Both the reconciliation and shipment links are optional, so a
                            // package may be stored before either exists.
                            uuid = pkg.getReconciliationId();
                            if (uuid == null) stmt.bindNull(11);
                            else stmt.bindText(11, uuid.toString());
                            uuid = pkg.getShipmentId();
                            if (uuid == null) stmt.bindNull(12);
                            else stmt.bindText(12, uuid.toString());
                            // status uses toString rather than name(), so the stored text is
                            // whatever PackageStatus.toString returns. Indexes 10 and 11 use the
                            // same conversion, so rows written through either read the same.
                            PackageStatus packageStatus = pkg.status;
                            String nullable12 = packageStatus != null ? packageStatus.toString() : null;
                            if (nullable12 == null) stmt.bindNull(13);
                            else stmt.bindText(13, nullable12);
                        } else {
                            // Creator missing after nine positions were bound.
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Package id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PackageId' to a NOT NULL column.");
                }
                return;
            }
            case 11: {
                // Index 11 binds exactly what index 10 binds. Only the conflict clause of its
                // statement differs: with OR ABORT, a duplicate key fails the insert instead of
                // replacing the row. Any change to package columns must be made in both branches.
                PackageRow pkg = (PackageRow) value;
                Uuid uuid = pkg.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = pkg.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        uuid = pkg.getCommodityId();
                        if (uuid == null) stmt.bindNull(3);
                        else stmt.bindText(3, uuid.toString());
                        // name() is called with no null check, so a null unitOfMeasure throws
                        // NullPointerException with only positions 1 to 3 bound.
                        stmt.bindText(4, pkg.unitOfMeasure.name());
                        Long nullable3 = ValueConverters.weightToLong(pkg.getGross());
                        if (nullable3 == null) stmt.bindNull(5);
                        else stmt.bindLong(5, nullable3);
                        Long nullable4 = ValueConverters.weightToLong(pkg.getTare());
                        if (nullable4 == null) stmt.bindNull(6);
                        else stmt.bindLong(6, nullable4);
                        String nullable5 = pkg.notes;
                        if (nullable5 == null) stmt.bindNull(7);
                        else stmt.bindText(7, nullable5);
                        PackageType packageType = pkg.packageType;
                        if (packageType == null) stmt.bindNull(8);
                        else stmt.bindText(8, packageType.name());
                        String nullable7 = ValueConverters.timestampToString(pkg.createdAt);
                        if (nullable7 == null) stmt.bindNull(9);
                        else stmt.bindText(9, nullable7);
                        uuid = pkg.getCreatedBy();
                        if (uuid != null) {
                            stmt.bindText(10, uuid.toString());
                            uuid = pkg.getReconciliationId();
                            if (uuid == null) stmt.bindNull(11);
                            else stmt.bindText(11, uuid.toString());
                            uuid = pkg.getShipmentId();
                            if (uuid == null) stmt.bindNull(12);
                            else stmt.bindText(12, uuid.toString());
                            PackageStatus packageStatus = pkg.status;
                            String nullable12 = packageStatus != null ? packageStatus.toString() : null;
                            if (nullable12 == null) stmt.bindNull(13);
                            else stmt.bindText(13, nullable12);
                        } else {
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PackageId' to a NOT NULL column.");
                }
                return;
            }
            case 12: {
                // Index 12's statement is INSERT OR ABORT, so inserting a payment whose key
                // already exists raises a constraint error rather than replacing it.
                PaymentEntity payment = (PaymentEntity) value;
                Uuid uuid = payment.id;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = payment.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // ticket_id is required: a payment always belongs to a ticket row here,
                        // and a null one leaves positions 3 to 9 unbound.
                        uuid = payment.ticketId;
                        if (uuid != null) {
                            stmt.bindText(3, uuid.toString());
                            PaymentMethod paymentMethod = payment.paymentMethod;
                            // The payment_type column takes PaymentMethod's toString, or NULL when
                            // no method is set.
                            String nullable1 = paymentMethod != null ? paymentMethod.toString() : null;
                            if (nullable1 == null) stmt.bindNull(4);
                            else stmt.bindText(4, nullable1);
                            // The raw amount is wrapped in a new Money, because moneyToLong is
                            // called with a Money. A null result binds NULL at position 5.
                            Long nullable2 = ValueConverters.moneyToLong(new Money(payment.amount));
                            if (nullable2 == null) stmt.bindNull(5);
                            else stmt.bindLong(5, nullable2);
                            String nullable3 = payment.referenceNumber;
                            if (nullable3 == null) stmt.bindNull(6);
                            else stmt.bindText(6, nullable3);
                            // isVoid goes into the void column as 1L or 0L.
                            stmt.bindLong(7, payment.isVoid ? 1L : 0L);
                            String nullable4 = ValueConverters.timestampToString(payment.createdAt);
                            if (nullable4 == null) stmt.bindNull(8);
                            else stmt.bindText(8, nullable4);
                            // created_by is required and is the last position. If it is null,
                            // positions 1 to 8 are bound and 9 is not.
                            uuid = payment.createdBy;
                            if (uuid != null) {
                                stmt.bindText(9, uuid.toString());
                            } else {
                                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                            }
                        } else {
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PaymentId' to a NOT NULL column.");
                }
                return;
            }
            case 13: {
                // Index 13 binds the same nine columns as index 12 but pairs with INSERT OR
                // REPLACE, so an existing payment with the same key is replaced. Both branches
                // must change together.
                PaymentEntity payment = (PaymentEntity) value;
                Uuid uuid = payment.id;
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = payment.accountId;
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        uuid = payment.ticketId;
                        if (uuid != null) {
                            stmt.bindText(3, uuid.toString());
                            PaymentMethod paymentMethod = payment.paymentMethod;
                            String nullable1 = paymentMethod != null ? paymentMethod.toString() : null;
                            if (nullable1 == null) stmt.bindNull(4);
                            else stmt.bindText(4, nullable1);
                            // The same Money wrapping as in the ABORT branch, so amounts stored
                            // either way share one encoding.
                            Long nullable2 = ValueConverters.moneyToLong(new Money(payment.amount));
                            if (nullable2 == null) stmt.bindNull(5);
                            else stmt.bindLong(5, nullable2);
                            String nullable3 = payment.referenceNumber;
                            if (nullable3 == null) stmt.bindNull(6);
                            else stmt.bindText(6, nullable3);
                            stmt.bindLong(7, payment.isVoid ? 1L : 0L);
                            String nullable4 = ValueConverters.timestampToString(payment.createdAt);
                            if (nullable4 == null) stmt.bindNull(8);
                            else stmt.bindText(8, nullable4);
                            uuid = payment.createdBy;
                            if (uuid != null) {
                                stmt.bindText(9, uuid.toString());
                            } else {
                                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                            }
                        } else {
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PaymentId' to a NOT NULL column.");
                }
                return;
            }
            case 14: {
                // Cases 14 to 28 hand off to private helpers with the same contract: cast, bind in
                // column order, and stop at the first missing required id.
                bindPicture(stmt, value);
                return;
            }
            case 15: {
                bindPriceList(stmt, value);
                return;
            }
            case 16: {
                bindPriceListItem(stmt, value);
                return;
            }
            case 17: {
                bindPriceTier(stmt, value);
                return;
            }
            case 18: {
                bindPriceVariable(stmt, value);
                return;
            }
            case 19: {
                bindQuickWord(stmt, value);
                return;
            }
            case 20: {
                // Index 20 pairs with INSERT OR ABORT and index 21 with INSERT OR REPLACE. Their
                // helpers bind identically.
                bindReconciliationOrAbort(stmt, value);
                return;
            }
            case 21: {
                bindReconciliation(stmt, value);
                return;
            }
            case 22: {
                // Index 22 uses OR REPLACE and 23 uses OR ABORT, the reverse of the reconciliation
                // pair's order, so check createQuery before choosing an index.
                bindShipment(stmt, value);
                return;
            }
            case 23: {
                bindShipmentOrAbort(stmt, value);
                return;
            }
            case 24: {
                // The sync table has no id column of its own; its helper binds table_name first.
                bindSync(stmt, value);
                return;
            }
            case 25: {
                bindTicketAudit(stmt, value);
                return;
            }
            case 26: {
                bindTicket(stmt, value);
                return;
            }
            case 27: {
                bindTillCount(stmt, value);
                return;
            }
            case 28: {
                bindTillMovement(stmt, value);
                return;
            }
            // Any tableIndex not matched above lands here, including negative bytes and values
            // above 28, and the row is treated as a till session. A row of another class fails the
            // cast.
            default: {
                TillSessionRow session = (TillSessionRow) value;
                Uuid uuid = session.getId();
                if (uuid != null) {
                    stmt.bindText(1, uuid.toString());
                    uuid = session.getAccountId();
                    if (uuid != null) {
                        stmt.bindText(2, uuid.toString());
                        // The station id is required; a session always names its station, and a
                        // null one stops binding after position 2.
                        uuid = session.getStationId();
                        if (uuid != null) {
                            stmt.bindText(3, uuid.toString());
                            // user_id is optional, while opened_by right after it is required.
                            uuid = session.getUserId();
                            if (uuid == null) stmt.bindNull(4);
                            else stmt.bindText(4, uuid.toString());
                            uuid = session.getOpenedBy();
                            if (uuid != null) {
                                stmt.bindText(5, uuid.toString());
                                // closed_by is optional and binds NULL for a session still open or
                                // closed without a recorded user.
                                uuid = session.getClosedBy();
                                if (uuid == null) stmt.bindNull(6);
                                else stmt.bindText(6, uuid.toString());
                                // The opening float is a raw amount wrapped in Money before
                                // conversion. The closing actual, closing expected and variance
                                // values are already Money and go straight to moneyToLong, and
                                // each binds NULL when that returns null.
                                Long nullable4 = ValueConverters.moneyToLong(new Money(session.getOpeningFloat()));
                                if (nullable4 == null) stmt.bindNull(7);
                                else stmt.bindLong(7, nullable4);
                                Long nullable5 = ValueConverters.moneyToLong(session.getClosingActual());
                                if (nullable5 == null) stmt.bindNull(8);
                                else stmt.bindLong(8, nullable5);
                                Long nullable6 = ValueConverters.moneyToLong(session.getClosingExpected());
                                if (nullable6 == null) stmt.bindNull(9);
                                else stmt.bindLong(9, nullable6);
                                Long nullable7 = ValueConverters.moneyToLong(session.getVariance());
                                if (nullable7 == null) stmt.bindNull(10);
                                else stmt.bindLong(10, nullable7);
                                // opened_at and closed_at each bind NULL when timestampToString
                                // returns null, so a session can be stored without a close time.
                                String nullable8 = ValueConverters.timestampToString(session.openedAt);
                                if (nullable8 == null) stmt.bindNull(11);
                                else stmt.bindText(11, nullable8);
                                String nullable9 = ValueConverters.timestampToString(session.closedAt);
                                if (nullable9 == null) stmt.bindNull(12);
                                else stmt.bindText(12, nullable9);
                                String nullable10 = session.note;
                                if (nullable10 == null) stmt.bindNull(13);
                                else stmt.bindText(13, nullable10);
                            } else {
                                // Opener missing after positions 1 to 4 were bound.
                                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                            }
                        } else {
                            // Station id missing after positions 1 and 2.
                            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillStationId' to a NOT NULL column.");
                        }
                    } else {
                        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                    }
                } else {
                    // Session id missing; nothing bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillSessionId' to a NOT NULL column.");
                }
                return;
            }
        }
    }

    /**
     * Returns the SQL for this adapter's index. Each statement names its columns explicitly, in
     * the order bind fills them, with one ? per position bind writes. Under SQLite, OR REPLACE
     * deletes a row that conflicts on a uniqueness constraint and inserts the new one, while OR
     * ABORT makes such a conflict fail the statement and undo its changes.
     */
    @Override
    public final String createQuery() { switch (tableIndex) {
        // Twenty-one markers, matching positions 1 to 21 in case 0.
        case 0: return "INSERT OR REPLACE INTO `account` (`id`,`owner_id`,`created_at`,`email`,`name`,`phone_number`,`rounding_increment`,`signature_message`,`unit`,`currency`,`leads_username`,`leads_password`,`leads_store_id`,`leads_auto_submit`,`cash_drawer_enabled`,`address1`,`address2`,`town`,`region`,`postcode`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 1: return "INSERT OR REPLACE INTO `buyer` (`id`,`account_id`,`name`,`account_number`,`tax_id`,`phone_number`,`email`,`address1`,`address2`,`town`,`region`,`postcode`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 2: return "INSERT OR REPLACE INTO `camera_settings` (`id`,`name`,`service_type`,`service_name`,`address`,`capture_url`,`preview_url`,`username`,`password`) VALUES (?,?,?,?,?,?,?,?,?)";
        case 3: return "INSERT OR REPLACE INTO `carrier` (`id`,`account_id`,`name`,`account_number`,`tax_id`,`phone_number`,`email`,`address1`,`address2`,`town`,`region`,`postcode`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 4: return "INSERT OR REPLACE INTO `category` (`id`,`account_id`,`name`,`text_color`,`background_color`) VALUES (?,?,?,?,?)";
        // is_vehicle is the column name for the row's vehicle flag at position 7.
        case 5: return "INSERT OR REPLACE INTO `commodity` (`id`,`account_id`,`name`,`button_name`,`category_id`,`unit_of_measure`,`is_vehicle`,`text_color`,`background_color`,`purchasable`,`sellable`,`public_price`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        case 6: return "INSERT OR REPLACE INTO `customer` (`id`,`account_id`,`family_name`,`given_names`,`license_number`,`phone_number`,`email`,`banned`,`price_list_id`,`created_at`,`date_of_birth`,`license_exp_date`,`company_name`,`account_number`,`tax_id`,`address1`,`address2`,`town`,`region`,`postcode`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 7: return "INSERT OR REPLACE INTO `device_station_binding` (`id`,`account_id`,`device_id`,`station_id`,`created_at`,`modified_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?)";
        // contaminationPercentage is quoted in camel case, unlike the snake_case names around it;
        // it takes position 10. The name here must match the table's column exactly.
        case 8: return "INSERT OR REPLACE INTO `item` (`id`,`account_id`,`ticket_id`,`commodity_id`,`gross`,`tare`,`price`,`pricing_unit`,`deduction`,`contaminationPercentage`,`charge`,`notes`,`reconciliation_id`,`created_at`,`created_by`,`is_manual_price`,`amount`,`item_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 9: return "INSERT OR REPLACE INTO `location` (`id`,`account_id`,`name`,`phone_number`,`email`,`default_price_list_id`,`address1`,`address2`,`town`,`region`,`postcode`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        // Identical to index 11 except for OR REPLACE.
        case 10: return "INSERT OR REPLACE INTO `package` (`id`,`account_id`,`commodity_id`,`unit_of_measure`,`gross`,`tare`,`notes`,`package_type`,`created_at`,`created_by`,`reconciliation_id`,`shipment_id`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Identical to index 10 except for OR ABORT.
        case 11: return "INSERT OR ABORT INTO `package` (`id`,`account_id`,`commodity_id`,`unit_of_measure`,`gross`,`tare`,`notes`,`package_type`,`created_at`,`created_by`,`reconciliation_id`,`shipment_id`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // payment_type receives the PaymentMethod text and void receives the isVoid flag.
        case 12: return "INSERT OR ABORT INTO `payment` (`id`,`account_id`,`ticket_id`,`payment_type`,`amount`,`reference_number`,`void`,`created_at`,`created_by`) VALUES (?,?,?,?,?,?,?,?,?)";
        case 13: return "INSERT OR REPLACE INTO `payment` (`id`,`account_id`,`ticket_id`,`payment_type`,`amount`,`reference_number`,`void`,`created_at`,`created_by`) VALUES (?,?,?,?,?,?,?,?,?)";
        // The picture insert lists no id column; account_id is position 1.
        case 14: return "INSERT OR REPLACE INTO `picture` (`account_id`,`entity_id`,`label`,`entity_path`,`modified_at`,`local_path`) VALUES (?,?,?,?,?,?)";
        case 15: return "INSERT OR REPLACE INTO `price_list` (`id`,`account_id`,`name`,`is_default`) VALUES (?,?,?,?)";
        case 16: return "INSERT OR REPLACE INTO `price_list_item` (`id`,`commodity_id`,`price_list_id`,`account_id`,`effective_date`,`pricing_unit`) VALUES (?,?,?,?,?,?)";
        // nullif(?, 0) turns a bound id of 0 into NULL, so a tier with id 0 stores NULL in id
        // while one with 7 stores 7. For an INTEGER PRIMARY KEY column, SQLite then picks a new
        // rowid.
        case 17: return "INSERT OR REPLACE INTO `price_tier` (`price_list_item_id`,`min_weight`,`max_weight`,`formula`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
        case 18: return "INSERT OR REPLACE INTO `price_variable` (`id`,`account_id`,`variable_name`,`current_value`,`description`,`effective_date`,`deleted`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
        case 19: return "INSERT OR REPLACE INTO `quick_word` (`id`,`account_id`,`location_id`,`rank`,`value`,`text_color`,`background_color`) VALUES (?,?,?,?,?,?,?)";
        // Identical to index 21 except for OR ABORT.
        case 20: return "INSERT OR ABORT INTO `reconciliation` (`id`,`account_id`,`commodity_id`,`amount`,`adjustment`,`notes`,`created_at`,`created_by`) VALUES (?,?,?,?,?,?,?,?)";
        // Identical to index 20 except for OR REPLACE.
        case 21: return "INSERT OR REPLACE INTO `reconciliation` (`id`,`account_id`,`commodity_id`,`amount`,`adjustment`,`notes`,`created_at`,`created_by`) VALUES (?,?,?,?,?,?,?,?)";
        case 22: return "INSERT OR REPLACE INTO `shipment` (`id`,`account_id`,`created_at`,`shipping_date`,`due_date`,`carrier_id`,`buyer_id`,`status`,`seal_number`) VALUES (?,?,?,?,?,?,?,?,?)";
        // Identical to index 22 except for OR ABORT.
        case 23: return "INSERT OR ABORT INTO `shipment` (`id`,`account_id`,`created_at`,`shipping_date`,`due_date`,`carrier_id`,`buyer_id`,`status`,`seal_number`) VALUES (?,?,?,?,?,?,?,?,?)";
        // Four columns with no id; table_name is position 1 and last_id position 4.
        case 24: return "INSERT OR REPLACE INTO `sync` (`table_name`,`account_id`,`timestamp`,`last_id`) VALUES (?,?,?,?)";
        case 25: return "INSERT OR REPLACE INTO `ticket_audit` (`id`,`account_id`,`ticket_id`,`reason`,`note`,`resolved`,`resolved_by`,`resolved_at`,`created_by_user_id`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        // Fifteen markers; active_device_id is the last, filled from deviceIdToString.
        case 26: return "INSERT OR REPLACE INTO `ticket` (`id`,`account_id`,`location_id`,`serial_number`,`tentative_serial_number`,`currency`,`status`,`description`,`vendor_id`,`driver_id`,`vehicle_id`,`price_list_id`,`created_at`,`modified_at`,`active_device_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        case 27: return "INSERT OR REPLACE INTO `till_count` (`id`,`account_id`,`session_id`,`kind`,`denominations`,`total`,`counted_by`,`counted_at`) VALUES (?,?,?,?,?,?,?,?)";
        case 28: return "INSERT OR REPLACE INTO `till_movement` (`id`,`account_id`,`session_id`,`user_id`,`type`,`amount`,`ticket_id`,`note`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?)";
        // Reached for every unmatched index, mirroring the default of bind.
        default: return "INSERT OR REPLACE INTO `till_session` (`id`,`account_id`,`station_id`,`user_id`,`opened_by`,`closed_by`,`opening_float`,`closing_actual`,`closing_expected`,`variance`,`opened_at`,`closed_at`,`note`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    } }

 /**
  * The account id is the only value checked for null. The entity id is optional, and label and
  * entity_path are bound without null checks.
  */
 private final void bindPicture(SQLiteStatement statement, Object value) {
    PictureEntity picture = (PictureEntity) value;
    Uuid uuid = picture.accountId;
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        Uuid entityId = picture.entityId;
        // A missing entity id binds NULL at position 2, so a picture can be stored unattached.
        String nullable1 = entityId != null ? entityId.toString() : null;
        if (nullable1 == null) statement.bindNull(2);
        else statement.bindText(2, nullable1);
        statement.bindText(3, picture.label);
        statement.bindText(4, picture.entityPath);
        // modified_at binds NULL when the converter returns null.
        String nullable3 = ValueConverters.timestampToString(picture.modifiedAt);
        if (nullable3 == null) statement.bindNull(5);
        else statement.bindText(5, nullable3);
        // local_path is optional and binds NULL when the picture has no local copy recorded.
        String local_path = picture.localPath;
        if (local_path == null) statement.bindNull(6);
        else statement.bindText(6, local_path);
    } else {
        // Account id missing; nothing bound.
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
    }
 }

 /**
  * Four columns: id, account id, name, and isDefault as 1L or 0L.
  */
 private final void bindPriceList(SQLiteStatement statement, Object value) {
    PriceListRef priceList = (PriceListRef) value;
    Uuid uuid = priceList.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = priceList.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            statement.bindText(3, priceList.name);
            statement.bindLong(4, priceList.isDefault ? 1L : 0L);
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        // Price list id missing; nothing bound.
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PriceListId' to a NOT NULL column.");
    }
 }

 /**
  * Four required ids are checked in column order: id, commodity, price list, account. A null price
  * list id, for instance, leaves positions 3 to 6 unbound after 1 and 2 are filled.
  */
 private final void bindPriceListItem(SQLiteStatement statement, Object value) {
    PriceListItemRow item = (PriceListItemRow) value;
    Uuid uuid = item.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = item.getCommodityId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = item.getPriceListId();
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                uuid = item.getAccountId();
                if (uuid != null) {
                    statement.bindText(4, uuid.toString());
                    // effective_date uses the timestamp converter and binds NULL when it returns
                    // null.
                    String nullable6 = ValueConverters.timestampToString(item.effectiveDate);
                    if (nullable6 == null) statement.bindNull(5);
                    else statement.bindText(5, nullable6);
                    // pricing_unit is encoded with getEncoding() exactly as on item rows, so both
                    // tables store the same text for one unit.
                    PricingUnit pricingUnit = item.pricingUnit;
                    String encoding = pricingUnit != null ? pricingUnit.getEncoding() : null;
                    if (encoding == null) statement.bindNull(6);
                    else statement.bindText(6, encoding);
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PriceListId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CommodityId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PriceListItemId' to a NOT NULL column.");
    }
 }

 /**
  * Only price_list_item_id is checked for null. Both weight bounds bind NULL when weightToLong
  * returns null, and the numeric id is bound last, at position 5, to feed the statement's
  * nullif(?, 0).
  */
 private final void bindPriceTier(SQLiteStatement statement, Object value) {
    PriceTierRow tier = (PriceTierRow) value;
    Uuid uuid = tier.getPriceListItemId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        // A tier with no lower bound, for example, binds NULL at 2 while its upper bound still
        // binds at 3.
        Long nullable3 = ValueConverters.weightToLong(tier.getMinWeight());
        if (nullable3 == null) statement.bindNull(2);
        else statement.bindLong(2, nullable3);
        Long nullable4 = ValueConverters.weightToLong(tier.getMaxWeight());
        if (nullable4 == null) statement.bindNull(3);
        else statement.bindLong(3, nullable4);
        // formula is required text and is bound with no null check.
        statement.bindText(4, tier.formula);
        // An id of 0 reaches SQL as 0 and is turned into NULL by the statement, not by this code.
        statement.bindLong(5, tier.id);
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PriceListItemId' to a NOT NULL column.");
    }
 }

 /**
  * Both the variable id and the account id are required. Name, value, description, flag and the
  * two timestamps follow.
  */
 private final void bindPriceVariable(SQLiteStatement statement, Object value) {
    PriceVariableRow variable = (PriceVariableRow) value;
    Uuid uuid = variable.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = variable.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            statement.bindText(3, variable.variableName);
            // The column receives getRawValue of a PriceVariableValue built from
            // getCurrentValue(). The new object is never null, so position 4 is always bound
            // through bindLong on this path.
            PriceVariableValue box_impl = new PriceVariableValue(variable.getCurrentValue());
            Long nullable4 = box_impl != null ? box_impl.getRawValue() : null;
            if (nullable4 == null) statement.bindNull(4);
            else statement.bindLong(4, nullable4);
            // description is bound with no null check, like variable_name above it.
            statement.bindText(5, variable.description);
            String nullable5 = ValueConverters.timestampToString(variable.effectiveDate);
            if (nullable5 == null) statement.bindNull(6);
            else statement.bindText(6, nullable5);
            // deleted is stored as 1L or 0L.
            statement.bindLong(7, variable.deleted ? 1L : 0L);
            String nullable6 = ValueConverters.timestampToString(variable.createdAt);
            if (nullable6 == null) statement.bindNull(8);
            else statement.bindText(8, nullable6);
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        // Variable id missing; nothing bound.
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'PriceVariableId' to a NOT NULL column.");
    }
 }

 /**
  * Quick words need the word id, the account id and the location id. The two colors are optional.
  */
 private final void bindQuickWord(SQLiteStatement statement, Object value) {
    QuickWordEntity quickWord = (QuickWordEntity) value;
    Uuid uuid = quickWord.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = quickWord.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = quickWord.getLocationId();
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                // rank is bound with bindText, so it reaches SQLite as text; how it sorts depends
                // on the column's declared affinity.
                statement.bindText(4, quickWord.rank);
                statement.bindText(5, quickWord.value);
                String nullable5 = quickWord.textColor;
                if (nullable5 == null) statement.bindNull(6);
                else statement.bindText(6, nullable5);
                String nullable6 = quickWord.backgroundColor;
                if (nullable6 == null) statement.bindNull(7);
                else statement.bindText(7, nullable6);
            } else {
                // Location id missing after positions 1 and 2.
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'LocationId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'QuickWordId' to a NOT NULL column.");
    }
 }

 /**
  * Used by index 20, whose statement is INSERT OR ABORT. It binds the same eight columns as
  * bindReconciliation, so a column change belongs in both.
  */
 private final void bindReconciliationOrAbort(SQLiteStatement statement, Object value) {
    ReconciliationEntity reconciliation = (ReconciliationEntity) value;
    Uuid uuid = reconciliation.id;
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = reconciliation.accountId;
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = reconciliation.commodityId;
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                // amount and adjustment are raw values wrapped in Weight so weightToLong can take
                // them. They share that converter's encoding with item, package and tier weights.
                Long nullable5 = ValueConverters.weightToLong(new Weight(reconciliation.amount));
                if (nullable5 == null) statement.bindNull(4);
                else statement.bindLong(4, nullable5);
                Long nullable6 = ValueConverters.weightToLong(new Weight(reconciliation.adjustment));
                if (nullable6 == null) statement.bindNull(5);
                else statement.bindLong(5, nullable6);
                String nullable7 = reconciliation.notes;
                if (nullable7 == null) statement.bindNull(6);
                else statement.bindText(6, nullable7);
                // created_at is bound before the creator check, so a missing creator still leaves
                // position 7 filled.
                String nullable8 = ValueConverters.timestampToString(reconciliation.createdAt);
                if (nullable8 == null) statement.bindNull(7);
                else statement.bindText(7, nullable8);
                uuid = reconciliation.createdBy;
                if (uuid != null) {
                    statement.bindText(8, uuid.toString());
                } else {
                    // Creator missing after seven positions were bound.
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CommodityId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'ReconciliationId' to a NOT NULL column.");
    }
 }

 /**
  * Used by index 21, whose statement is INSERT OR REPLACE; a reconciliation with an existing key
  * replaces the stored row.
  */
 private final void bindReconciliation(SQLiteStatement statement, Object value) {
    ReconciliationEntity reconciliation = (ReconciliationEntity) value;
    Uuid uuid = reconciliation.id;
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = reconciliation.accountId;
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = reconciliation.commodityId;
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                // The same Weight wrapping as the ABORT variant, so rows written by either read
                // back alike.
                Long nullable5 = ValueConverters.weightToLong(new Weight(reconciliation.amount));
                if (nullable5 == null) statement.bindNull(4);
                else statement.bindLong(4, nullable5);
                Long nullable6 = ValueConverters.weightToLong(new Weight(reconciliation.adjustment));
                if (nullable6 == null) statement.bindNull(5);
                else statement.bindLong(5, nullable6);
                String nullable7 = reconciliation.notes;
                if (nullable7 == null) statement.bindNull(6);
                else statement.bindText(6, nullable7);
                String nullable8 = ValueConverters.timestampToString(reconciliation.createdAt);
                if (nullable8 == null) statement.bindNull(7);
                else statement.bindText(7, nullable8);
                uuid = reconciliation.createdBy;
                if (uuid != null) {
                    statement.bindText(8, uuid.toString());
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'CommodityId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'ReconciliationId' to a NOT NULL column.");
    }
 }

 /**
  * Used for index 22 (OR REPLACE). carrierId and buyerId are optional. status goes through
  * its constant name and is bound without a null check.
  */
 private final void bindShipment(SQLiteStatement statement, Object value) {
    ShipmentRow shipment = (ShipmentRow) value;
    Uuid uuid = shipment.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = shipment.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            String nullable4 = ValueConverters.timestampToString(shipment.createdAt);
            if (nullable4 == null) statement.bindNull(3);
            else statement.bindText(3, nullable4);
            // Shipping and due dates use dateToString, while created_at above uses
            // timestampToString.
            String nullable5 = ValueConverters.dateToString(shipment.shippingDate);
            if (nullable5 == null) statement.bindNull(4);
            else statement.bindText(4, nullable5);
            String nullable6 = ValueConverters.dateToString(shipment.dueDate);
            if (nullable6 == null) statement.bindNull(5);
            else statement.bindText(5, nullable6);
            // The carrier and buyer links each bind NULL when absent, so a shipment can be stored
            // before either is chosen.
            uuid = shipment.getCarrierId();
            if (uuid == null) statement.bindNull(6);
            else statement.bindText(6, uuid.toString());
            uuid = shipment.getBuyerId();
            if (uuid == null) statement.bindNull(7);
            else statement.bindText(7, uuid.toString());
            // A null status throws NullPointerException here, leaving positions 8 and 9 unbound.
            statement.bindText(8, shipment.status.name());
            String nullable7 = shipment.sealNumber;
            if (nullable7 == null) statement.bindNull(9);
            else statement.bindText(9, nullable7);
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'ShipmentId' to a NOT NULL column.");
    }
 }

 /**
  * Used by index 23 with INSERT OR ABORT. The body matches bindShipment line for line, so changes
  * must go to both.
  */
 private final void bindShipmentOrAbort(SQLiteStatement statement, Object value) {
    ShipmentRow shipment = (ShipmentRow) value;
    Uuid uuid = shipment.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = shipment.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            String nullable4 = ValueConverters.timestampToString(shipment.createdAt);
            if (nullable4 == null) statement.bindNull(3);
            else statement.bindText(3, nullable4);
            String nullable5 = ValueConverters.dateToString(shipment.shippingDate);
            if (nullable5 == null) statement.bindNull(4);
            else statement.bindText(4, nullable5);
            String nullable6 = ValueConverters.dateToString(shipment.dueDate);
            if (nullable6 == null) statement.bindNull(5);
            else statement.bindText(5, nullable6);
            uuid = shipment.getCarrierId();
            if (uuid == null) statement.bindNull(6);
            else statement.bindText(6, uuid.toString());
            uuid = shipment.getBuyerId();
            if (uuid == null) statement.bindNull(7);
            else statement.bindText(7, uuid.toString());
            statement.bindText(8, shipment.status.name());
            String nullable7 = shipment.sealNumber;
            if (nullable7 == null) statement.bindNull(9);
            else statement.bindText(9, nullable7);
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'ShipmentId' to a NOT NULL column.");
    }
 }

 /**
  * table_name is bound before the account id is checked, so on a null account id only position 1
  * holds a value. tableName and lastId go in without null checks.
  */
 private final void bindSync(SQLiteStatement statement, Object value) {
    SyncRow sync = (SyncRow) value;
    statement.bindText(1, sync.tableName);
    Uuid uuid = sync.getAccountId();
    if (uuid != null) {
        statement.bindText(2, uuid.toString());
        // timestamp binds NULL when the converter returns null.
        String nullable3 = ValueConverters.timestampToString(sync.timestamp);
        if (nullable3 == null) statement.bindNull(3);
        else statement.bindText(3, nullable3);
        statement.bindText(4, sync.lastId);
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
    }
 }

 /**
  * Required ids are the audit id, the account, the ticket and the creator. For example, an audit
  * with resolved false and no resolver binds 0L, NULL and NULL at positions 6 to 8.
  */
 private final void bindTicketAudit(SQLiteStatement statement, Object value) {
    TicketAuditEntity audit = (TicketAuditEntity) value;
    Uuid uuid = audit.ticketAuditId;
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = audit.accountId;
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = audit.ticketId;
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                AuditReason auditReason = audit.reason;
                // reason stores the constant name, and a null reason binds NULL.
                String nullable5 = auditReason != null ? auditReason.name() : null;
                if (nullable5 == null) statement.bindNull(4);
                else statement.bindText(4, nullable5);
                String nullable6 = audit.note;
                if (nullable6 == null) statement.bindNull(5);
                else statement.bindText(5, nullable6);
                statement.bindLong(6, audit.resolved ? 1L : 0L);
                uuid = audit.resolvedBy;
                if (uuid == null) statement.bindNull(7);
                else statement.bindText(7, uuid.toString());
                String nullable7 = ValueConverters.timestampToString(audit.resolvedAt);
                if (nullable7 == null) statement.bindNull(8);
                else statement.bindText(8, nullable7);
                // The creator is checked after eight positions are bound. created_at at position
                // 10 is bound only when the creator is present.
                uuid = audit.createdBy;
                if (uuid != null) {
                    statement.bindText(9, uuid.toString());
                    String nullable9 = ValueConverters.timestampToString(audit.createdAt);
                    if (nullable9 == null) statement.bindNull(10);
                    else statement.bindText(10, nullable9);
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketAuditId' to a NOT NULL column.");
    }
 }

 /**
  * id, account and location must be present. The vendor, driver, vehicle and price list ids are
  * optional and bind NULL.
  */
 private final void bindTicket(SQLiteStatement statement, Object value) {
    TicketEntity ticket = (TicketEntity) value;
    Uuid uuid = ticket.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = ticket.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = ticket.getLocationId();
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                // Serial numbers are Integers widened to long. A ticket with serialNumber null and
                // tentativeSerialNumber 12 binds NULL at 4 and 12L at 5.
                Integer nullable5 = ticket.serialNumber;
                if (nullable5 == null) statement.bindNull(4);
                else statement.bindLong(4, nullable5.intValue());
                Integer nullable6 = ticket.tentativeSerialNumber;
                if (nullable6 == null) statement.bindNull(5);
                else statement.bindLong(5, nullable6.intValue());
                // Currency is stored as its code's string, in the same way as on account rows. A
                // null currency throws NullPointerException before position 6.
                String nullable7 = ticket.currency.getCode().toString();
                if (nullable7 == null) statement.bindNull(6);
                else statement.bindText(6, nullable7);
                // status goes through ValueConverters.ticketStatusToString rather than name(), and
                // a null result binds NULL.
                String nullable8 = ValueConverters.ticketStatusToString(ticket.status);
                if (nullable8 == null) statement.bindNull(7);
                else statement.bindText(7, nullable8);
                String nullable9 = ticket.description;
                if (nullable9 == null) statement.bindNull(8);
                else statement.bindText(8, nullable9);
                uuid = ticket.getVendorId();
                if (uuid == null) statement.bindNull(9);
                else statement.bindText(9, uuid.toString());
                uuid = ticket.getDriverId();
                if (uuid == null) statement.bindNull(10);
                else statement.bindText(10, uuid.toString());
                uuid = ticket.getVehicleId();
                if (uuid == null) statement.bindNull(11);
                else statement.bindText(11, uuid.toString());
                uuid = ticket.getPriceListId();
                if (uuid == null) statement.bindNull(12);
                else statement.bindText(12, uuid.toString());
                String nullable10 = ValueConverters.timestampToString(ticket.createdAt);
                if (nullable10 == null) statement.bindNull(13);
                else statement.bindText(13, nullable10);
                String nullable11 = ValueConverters.timestampToString(ticket.modifiedAt);
                if (nullable11 == null) statement.bindNull(14);
                else statement.bindText(14, nullable11);
                // activeDeviceId uses the same deviceIdToString converter as the
                // device_station_binding table, so both store a device in one text form.
                String nullable12 = ValueConverters.deviceIdToString(ticket.getActiveDeviceId());
                if (nullable12 == null) statement.bindNull(15);
                else statement.bindText(15, nullable12);
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'LocationId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TicketId' to a NOT NULL column.");
    }
 }

 /**
  * The count id, account, session and counter are required. kind stores its constant name,
  * denominations goes in as text with no null check, and the total is wrapped in Money.
  */
 private final void bindTillCount(SQLiteStatement statement, Object value) {
    TillCountRow count = (TillCountRow) value;
    Uuid uuid = count.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = count.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = count.getSessionId();
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                TillCountKind tillCountKind = count.kind;
                String nullable5 = tillCountKind != null ? tillCountKind.name() : null;
                if (nullable5 == null) statement.bindNull(4);
                else statement.bindText(4, nullable5);
                statement.bindText(5, count.denominations);
                // The raw total becomes Money before moneyToLong, and a null result binds NULL at
                // 6.
                Long nullable6 = ValueConverters.moneyToLong(new Money(count.getTotal()));
                if (nullable6 == null) statement.bindNull(6);
                else statement.bindLong(6, nullable6);
                // counted_by is required and is checked after six positions are bound. counted_at
                // is bound only when it is present.
                uuid = count.getCountedBy();
                if (uuid != null) {
                    statement.bindText(7, uuid.toString());
                    String nullable7 = ValueConverters.timestampToString(count.countedAt);
                    if (nullable7 == null) statement.bindNull(8);
                    else statement.bindText(8, nullable7);
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillSessionId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillCountId' to a NOT NULL column.");
    }
 }

 /**
  * Four ids are required, including the user id at position 4, whereas on a till session user_id
  * may be NULL.
  */
 private final void bindTillMovement(SQLiteStatement statement, Object value) {
    TillMovementRow move = (TillMovementRow) value;
    Uuid uuid = move.getId();
    if (uuid != null) {
        statement.bindText(1, uuid.toString());
        uuid = move.getAccountId();
        if (uuid != null) {
            statement.bindText(2, uuid.toString());
            uuid = move.getSessionId();
            if (uuid != null) {
                statement.bindText(3, uuid.toString());
                uuid = move.getUserId();
                if (uuid != null) {
                    statement.bindText(4, uuid.toString());
                    TillMovementType tillMovementType = move.type;
                    // The movement type is stored by constant name, or NULL when absent.
                    String nullable6 = tillMovementType != null ? tillMovementType.name() : null;
                    if (nullable6 == null) statement.bindNull(5);
                    else statement.bindText(5, nullable6);
                    // The amount is wrapped in Money and bound as moneyToLong's long, as for till
                    // counts.
                    Long nullable7 = ValueConverters.moneyToLong(new Money(move.getAmount()));
                    if (nullable7 == null) statement.bindNull(6);
                    else statement.bindLong(6, nullable7);
                    // ticket_id is optional, so a movement need not be tied to a ticket.
                    uuid = move.getTicketId();
                    if (uuid == null) statement.bindNull(7);
                    else statement.bindText(7, uuid.toString());
                    String nullable8 = move.note;
                    if (nullable8 == null) statement.bindNull(8);
                    else statement.bindText(8, nullable8);
                    String nullable9 = ValueConverters.timestampToString(move.createdAt);
                    if (nullable9 == null) statement.bindNull(9);
                    else statement.bindText(9, nullable9);
                } else {
                    CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'UserId' to a NOT NULL column.");
                }
            } else {
                CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillSessionId' to a NOT NULL column.");
            }
        } else {
            CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'AccountId' to a NOT NULL column.");
        }
    } else {
        // Movement id missing; nothing bound.
        CoroutineErrors.throwIllegalState("Cannot bind NULLABLE value 'uuid' of inline class 'TillMovementId' to a NOT NULL column.");
    }
 }
}
