/*
 * Supplies Room with the create, drop, open and schema-check steps for two SQLite databases: a
 * 29-table cache schema at version 31 and a two-table persistent schema at version 2. It chooses
 * between them by the kind field, which each secondary constructor sets together with the
 * implementation stored in database. createAllTables issues the DDL for the selected schema,
 * including a trigger that fills in missing values on price_list_item, and ends by writing the
 * identity hash into room_master_table. onValidateSchema rebuilds the expected TableInfo of every
 * table, compares it with what TableInfo.read finds on the connection, and returns at the first
 * mismatch; the cache check runs validateCacheTables and then validateCacheTailTables. kind must
 * hold the intended value before any callback runs, and database must hold the matching
 * implementation before onOpen.
 */
package unnamed

import com.sydelio.data.database.cache.CacheDatabase_Impl
import com.sydelio.data.database.persistent.PersistentDatabase_Impl
import androidx.room3.RoomOpenDelegate
import androidx.room3.RoomOpenDelegate.ValidationResult
import androidx.room3.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.room3.util.TableInfo
import androidx.room3.RoomDatabase

/** A random (version 4) UUID in its text form, as SQL: a new price_list_item's id. */
private const val NEW_UUID = "lower(hex(randomblob(4))) || '-' || lower(hex(randomblob(2))) || '-4' || substr(lower(hex(randomblob(2))), 2) || '-' || " +
    "substr('89ab', 1 + abs(random()) % 4, 1) || substr(lower(hex(randomblob(2))), 2) || '-' || lower(hex(randomblob(6)))"

/**
 * Creates and validates the Room schema of either the cache database (kind 0)
 * or the persistent database (any other kind).
 */
public class RoomSchemaCallback public constructor(
    identityHash: String,
    version: Int,
    legacyHash: String
) : RoomOpenDelegate(version, identityHash, legacyHash) {
    /**
     * Holds the implementation whose invalidation tracker onOpen initialises. Both secondary
     * constructors set it. The primary constructor leaves it null, and onOpen's cast then throws,
     * so an instance built through the primary constructor needs this assigned before the
     * connection is opened.
     */
    public var database: RoomDatabase? = null
    /**
     * Selects the branch in onOpen, createAllTables, dropAllTables and onValidateSchema: 0 means
     * the cache schema and any other value means the persistent schema. It must agree with the
     * type stored in database, because onOpen casts by kind alone. For example, setting kind to 0
     * on an instance built by the persistent constructor makes the cast in onOpen throw, and
     * createAllTables would then build cache tables in the persistent file.
     */
    public var kind: Byte = 0

    /**
     * Persistent database at schema version 2. The identityHash given here is the same string the
     * persistent branch of createAllTables writes into room_master_table, so the two must change
     * together.
     */
    internal constructor(impl: PersistentDatabase_Impl) : this(
        identityHash = "e644392c012d5e919001d7317fbccce0",
        version = 2,
        legacyHash = "c7ea791d8e8a697a6514b66ff967e85c",
    ) {
        // Any nonzero value would select the same branches. 1 is simply the value this constructor
        // uses for the persistent database.
        kind = 1
        // Stored as the persistent implementation. onOpen casts it back to
        // PersistentDatabase_Impl whenever kind is not 0.
        database = impl
    }

    /**
     * Cache database at schema version 31. This identityHash must equal the hash inserted at the
     * end of the cache branch of createAllTables, and both must change together.
     */
    public constructor(impl: CacheDatabase_Impl) : this(
        identityHash = "b0227f0a22a4874cabf2fda18b43d6b2",
        version = 31,
        legacyHash = "01d0ffb7263054c5a8b8805effbb93f6",
    ) {
        // Repeats the default of 0. The cache branches and the cast in onOpen all depend on
        // kind being 0 for this implementation.
        kind = 0
        // Stored as the cache implementation, which onOpen casts back to CacheDatabase_Impl
        // when kind is 0.
        database = impl
    }

    /**
     * Exposes, on this class, the legacy hash passed to the primary constructor. The same string
     * is also handed to RoomOpenDelegate in the supertype call, so the two always start out equal.
     */
    public val legacyHash: String = legacyHash

    /**
     * Hands the opened connection to the invalidation tracker of whichever implementation kind
     * names, and does nothing else. Creating tables and checking the schema are left to
     * createAllTables and onValidateSchema.
     */
    override suspend fun onOpen(connection: DatabaseConnection): Unit {
        // kind.toInt() widens the Byte so that the when can match the Int literal 0. Every other
        // value, including negative bytes, takes the else branch.
        when (kind.toInt()) {
            // The cast throws if database is null or holds the persistent implementation, for
            // instance when kind was set to 0 after the persistent constructor ran.
            0 -> (database as CacheDatabase_Impl).initInvalidationTracker(connection)
            else -> (database as PersistentDatabase_Impl).initInvalidationTracker(connection)
        }
    }

    /**
     * Issues every CREATE statement for the schema that kind selects, then records the identity
     * hash. Each statement uses IF NOT EXISTS, so on a file that already has a table, that table
     * keeps its existing shape; a stale shape is caught by onValidateSchema, not here. A failing
     * statement throws out of the method, so room_master_table is written only after every earlier
     * statement in the branch has run.
     */
    override suspend fun createAllTables(connection: DatabaseConnection): Unit {
        // Only kind 0 builds the 29 cache tables, their indexes and the price_list_item trigger.
        // Every other value takes the else branch, which has two tables and two indexes.
        when (kind.toInt()) {
            0 -> {
                // cash_drawer_enabled is the only account column with a DEFAULT, so an INSERT that
                // omits it stores 0; the account check in validateCacheTables expects the default
                // string "0" for it. The other NOT NULL columns have no default, so an INSERT
                // missing, say, unit or currency fails with a NOT NULL constraint error.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `account` (`id` TEXT NOT NULL, `owner_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `email` TEXT, `name` TEXT NOT NULL, `phone_number` TEXT, `rounding_increment` INTEGER, `signature_message` TEXT, `unit` TEXT NOT NULL, `currency` TEXT NOT NULL, `leads_username` TEXT, `leads_password` TEXT, `leads_store_id` INTEGER, `leads_auto_submit` INTEGER NOT NULL, `cash_drawer_enabled` INTEGER NOT NULL DEFAULT 0, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                // carrier_id and buyer_id are nullable, and no FOREIGN KEY clause ties them to the
                // carrier or buyer tables, so SQLite does not check that a referenced row exists.
                // The three indexes that follow cover account_id and these two reference columns.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `shipment` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `shipping_date` TEXT, `due_date` TEXT, `carrier_id` TEXT, `buyer_id` TEXT, `status` TEXT NOT NULL, `seal_number` TEXT, PRIMARY KEY(`id`))",
                )
                // Each index created in this branch has a matching IndexInfo in
                // validateCacheTables or validateCacheTailTables. Adding or removing an index here
                // without the matching IndexInfo change makes that table's check fail on the next
                // open.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_shipment_account_id` ON `shipment` (`account_id`)",
                )
                // buyer_id and carrier_id each get their own single-column index rather than one
                // composite index, matching the two separate IndexInfo entries the shipment check
                // expects.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_shipment_buyer_id` ON `shipment` (`buyer_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_shipment_carrier_id` ON `shipment` (`carrier_id`)",
                )
                // name, account_number and email use COLLATE NOCASE, so = and ORDER BY on them
                // ignore ASCII letter case; for example, WHERE name = 'abc' also matches a row
                // stored as 'ABC'. Only name among them is NOT NULL, so a buyer row may have no
                // account number or email.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `buyer` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `account_number` TEXT COLLATE NOCASE, `tax_id` TEXT, `phone_number` TEXT, `email` TEXT COLLATE NOCASE, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                // buyer gets only an account_id index. Its NOCASE name columns have no index of
                // their own, so a lookup by name can narrow by account at best.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_buyer_account_id` ON `buyer` (`account_id`)",
                )
                // carrier repeats buyer's columns, types, nullability and collations one for one.
                // Nothing links the two definitions, so a change made to one table is not carried
                // over to the other.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `carrier` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `account_number` TEXT COLLATE NOCASE, `tax_id` TEXT, `phone_number` TEXT, `email` TEXT COLLATE NOCASE, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_carrier_account_id` ON `carrier` (`account_id`)",
                )
                // category's name is NOCASE as well. index_category_name, created two statements
                // below, takes the column's NOCASE collation, because an SQLite index uses the
                // column's collation unless it names another, so that index can serve
                // case-insensitive lookups by name.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `category` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `text_color` TEXT, `background_color` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_account_id` ON `category` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_category_name` ON `category` (`name`)",
                )
                // The price_list_item trigger reads unit_of_measure: 'KILOGRAM' maps to 'kg',
                // 'COUNT' to 'ea' and any other stored value to 'lb'. The column has the default
                // BINARY collation, so that CASE compares exactly; a stored 'kilogram' in lower
                // case maps to 'lb'. purchasable, sellable, is_vehicle and public_price are NOT
                // NULL integers without defaults, so each insert must supply all four.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `commodity` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `button_name` TEXT COLLATE NOCASE, `category_id` TEXT NOT NULL, `unit_of_measure` TEXT NOT NULL, `is_vehicle` INTEGER NOT NULL, `text_color` TEXT, `background_color` TEXT, `purchasable` INTEGER NOT NULL, `sellable` INTEGER NOT NULL, `public_price` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_commodity_account_id` ON `commodity` (`account_id`)",
                )
                // category_id is NOT NULL but carries no FOREIGN KEY, so this index speeds up
                // lookups of a category's commodities without enforcing that the category row
                // exists.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_commodity_category_id` ON `commodity` (`category_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_commodity_name` ON `commodity` (`name`)",
                )
                // customer's name is split into family_name and given_names, both nullable and
                // NOCASE, so a row may hold no name at all. banned and created_at are NOT NULL
                // with no default, so every insert must supply them. price_list_id is a nullable
                // text reference with no index here.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `customer` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `family_name` TEXT COLLATE NOCASE, `given_names` TEXT COLLATE NOCASE, `license_number` TEXT COLLATE NOCASE, `phone_number` TEXT, `email` TEXT COLLATE NOCASE, `banned` INTEGER NOT NULL, `price_list_id` TEXT, `created_at` TEXT NOT NULL, `date_of_birth` TEXT, `license_exp_date` TEXT, `company_name` TEXT, `account_number` TEXT, `tax_id` TEXT, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_customer_account_id` ON `customer` (`account_id`)",
                )
                // deleted_at is the only nullable column, so rows whose deleted_at is NULL and
                // rows where it is set sit side by side in one table. device_id has a plain,
                // non-unique index, so nothing in the schema stops one device from having several
                // bindings.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `device_station_binding` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `station_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_device_station_binding_account_id` ON `device_station_binding` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_device_station_binding_device_id` ON `device_station_binding` (`device_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_device_station_binding_station_id` ON `device_station_binding` (`station_id`)",
                )
                // contaminationPercentage is the only camelCase column name in the cache schema,
                // and the item check looks it up by that exact spelling, so renaming it to snake
                // case here alone fails validation. commodity_id is nullable, so an item need not
                // point at a commodity, while item_type and is_manual_price are NOT NULL with no
                // default.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `item` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `commodity_id` TEXT, `gross` INTEGER, `tare` INTEGER, `price` INTEGER, `pricing_unit` TEXT, `deduction` INTEGER, `contaminationPercentage` INTEGER, `charge` INTEGER, `notes` TEXT, `reconciliation_id` TEXT, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, `is_manual_price` INTEGER NOT NULL, `amount` INTEGER, `item_type` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_item_account_id` ON `item` (`account_id`)",
                )
                // The rows of one ticket are found through this index; payment and till_movement
                // index their own ticket_id columns the same way.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_item_ticket_id` ON `item` (`ticket_id`)",
                )
                // default_price_list_id is a nullable text reference with no index and no FOREIGN
                // KEY. Only name is NOT NULL besides id and account_id.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `location` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL, `phone_number` TEXT, `email` TEXT, `default_price_list_id` TEXT, `address1` TEXT, `address2` TEXT, `town` TEXT, `region` TEXT, `postcode` TEXT, `country` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_location_account_id` ON `location` (`account_id`)",
                )
                // status, unit_of_measure, created_at and created_by are NOT NULL with no default.
                // gross, tare, commodity_id and shipment_id are nullable, so a package row can
                // exist with all four NULL. index_package_shipment_id, created below, serves
                // lookups of one shipment's packages, and it also holds the rows whose shipment_id
                // is NULL.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `package` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `commodity_id` TEXT, `unit_of_measure` TEXT NOT NULL, `gross` INTEGER, `tare` INTEGER, `notes` TEXT, `package_type` TEXT, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, `reconciliation_id` TEXT, `shipment_id` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_package_account_id` ON `package` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_package_commodity_id` ON `package` (`commodity_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_package_shipment_id` ON `package` (`shipment_id`)",
                )
                // void, amount and payment_type are NOT NULL with no defaults, so every insert
                // sets them explicitly; reference_number alone may be NULL.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `payment` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `payment_type` TEXT NOT NULL, `amount` INTEGER NOT NULL, `reference_number` TEXT, `void` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_payment_account_id` ON `payment` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_payment_ticket_id` ON `payment` (`ticket_id`)",
                )
                // picture has no id column. Its primary key is the triple (entity_id, label,
                // entity_path), so a plain INSERT of a second row with the same three values
                // fails, while INSERT OR REPLACE overwrites the first. account_id is listed first
                // but is outside the key, so the same triple cannot be stored again under another
                // account.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `picture` (`account_id` TEXT NOT NULL, `entity_id` TEXT NOT NULL, `label` TEXT NOT NULL, `entity_path` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `local_path` TEXT, PRIMARY KEY(`entity_id`, `label`, `entity_path`))",
                )
                // Four columns get SQL defaults so that an insert may name only commodity_id and
                // price_list_id. id comes from NEW_UUID, in 8-4-4-4-12 hex groups with '4' leading
                // the third group and one of 8, 9, a or b leading the fourth. effective_date comes
                // from strftime with %f, seconds to three decimals, in UTC with a trailing Z.
                // account_id and pricing_unit default to the empty string, the marker the trigger
                // below tests. follow_public defaults to 0.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price_list_item` (`id` TEXT NOT NULL DEFAULT ($NEW_UUID), `commodity_id` TEXT NOT NULL, `price_list_id` TEXT NOT NULL, `account_id` TEXT NOT NULL DEFAULT '', `effective_date` TEXT NOT NULL DEFAULT (strftime('%Y-%m-%dT%H:%M:%fZ', 'now')), `pricing_unit` TEXT NOT NULL DEFAULT '', `price` INTEGER, `cost` INTEGER, `follow_public` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
                )
                // PriceListRepository's given INSERTs (updateItems, saveTiers) write an item by its
                // list and commodity alone: it gets a new id and the time as its effective date
                // (the defaults above), its list's account, and the pricing unit of the
                // commodity's newest item in that list, else the commodity's own unit.
                connection.execSQL(
                    "CREATE TRIGGER IF NOT EXISTS `price_list_item_by_list` AFTER INSERT ON `price_list_item` WHEN NEW.`account_id` = '' OR NEW.`pricing_unit` = '' BEGIN " +
                        "UPDATE `price_list_item` SET " +
                        "`account_id` = CASE WHEN NEW.`account_id` = '' THEN COALESCE((SELECT `account_id` FROM `price_list` WHERE `id` = NEW.`price_list_id`), '') ELSE NEW.`account_id` END, " +
                        "`pricing_unit` = CASE WHEN NEW.`pricing_unit` != '' THEN NEW.`pricing_unit` ELSE COALESCE(" +
                        "(SELECT `pricing_unit` FROM `price_list_item` WHERE `price_list_id` = NEW.`price_list_id` AND `commodity_id` = NEW.`commodity_id` AND `id` != NEW.`id` AND `pricing_unit` != '' ORDER BY `effective_date` DESC LIMIT 1), " +
                        "(SELECT CASE `unit_of_measure` WHEN 'KILOGRAM' THEN 'kg' WHEN 'COUNT' THEN 'ea' ELSE 'lb' END FROM `commodity` WHERE `id` = NEW.`commodity_id`), 'lb') END " +
                        "WHERE `id` = NEW.`id`; END",
                )
                // The trigger just above fires after an insert only while account_id or
                // pricing_unit is still '', and it updates only the new row. Example with list L
                // and commodity C, both columns defaulted: account_id becomes L's account_id from
                // price_list, or '' if L is absent. pricing_unit becomes the newest non-empty unit
                // of another L/C row by effective_date, else C's mapped unit, else 'lb'. Being an
                // INSERT trigger, its own UPDATE does not fire it again. This index on
                // commodity_id then price_list_id covers that L/C lookup.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_price_list_item_commodity_id_price_list_id` ON `price_list_item` (`commodity_id`, `price_list_id`)",
                )
                // parent_id is a nullable text column with no FOREIGN KEY back to this table.
                // is_default is a NOT NULL integer without a default or a UNIQUE constraint, so
                // nothing in the schema stops two lists of one account from both having it set.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price_list` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `name` TEXT NOT NULL COLLATE NOCASE, `is_default` INTEGER NOT NULL, `parent_id` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_price_list_account_id` ON `price_list` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_price_list_name` ON `price_list` (`name`)",
                )
                // price_tier is the only cache table with an integer AUTOINCREMENT key, declared
                // after its other columns. SQLite hands out ids that only grow and never reuses a
                // deleted row's id, and keeps the counter in sqlite_sequence. min_weight and
                // max_weight are both nullable, so either bound may be NULL; formula is NOT NULL
                // text.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price_tier` (`price_list_item_id` TEXT NOT NULL, `min_weight` INTEGER, `max_weight` INTEGER, `formula` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
                )
                // The tiers of one price_list_item are found through this index.
                // price_list_item_id is TEXT, matching the TEXT id of price_list_item, but no
                // FOREIGN KEY enforces the link.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_price_tier_price_list_item_id` ON `price_tier` (`price_list_item_id`)",
                )
                // deleted is a NOT NULL integer kept on the row. The (account_id, variable_name)
                // index is not UNIQUE, so several rows with the same name in one account can
                // coexist, for instance with different effective_date values. All eight columns
                // are NOT NULL without defaults.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `price_variable` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `variable_name` TEXT NOT NULL, `current_value` INTEGER NOT NULL, `description` TEXT NOT NULL, `effective_date` TEXT NOT NULL, `deleted` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_price_variable_account_id_variable_name` ON `price_variable` (`account_id`, `variable_name`)",
                )
                // rank is TEXT, not INTEGER, so ordering by it compares strings; '10' sorts before
                // '9'. location_id is NOT NULL, so every quick word belongs to exactly one
                // location value.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `quick_word` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `rank` TEXT NOT NULL, `value` TEXT NOT NULL, `text_color` TEXT, `background_color` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_quick_word_account_id` ON `quick_word` (`account_id`)",
                )
                // rank is this index's second column, so a query that filters on location_id and
                // orders by rank can use the one index for both steps.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_quick_word_location_id_rank` ON `quick_word` (`location_id`, `rank`)",
                )
                // amount and adjustment are NOT NULL integers without defaults. Only commodity_id
                // is indexed; unlike most cache tables, reconciliation has no account_id index.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `reconciliation` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `commodity_id` TEXT NOT NULL, `amount` INTEGER NOT NULL, `adjustment` INTEGER NOT NULL, `notes` TEXT, `created_at` TEXT NOT NULL, `created_by` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_reconciliation_commodity_id` ON `reconciliation` (`commodity_id`)",
                )
                // sync is keyed by table_name alone, so it holds at most one row per table name,
                // whatever its account_id. A plain INSERT of a second row for the same table_name
                // fails, and INSERT OR REPLACE overwrites the earlier account's row.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `sync` (`table_name` TEXT NOT NULL, `account_id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `last_id` TEXT NOT NULL, PRIMARY KEY(`table_name`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_sync_account_id` ON `sync` (`account_id`)",
                )
                // ticket has seven single-column indexes, more than any other cache table.
                // serial_number and tentative_serial_number are nullable and carry no UNIQUE
                // constraint, so the schema accepts both NULLs and duplicates. currency and status
                // are NOT NULL with no default.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticket` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `serial_number` INTEGER, `tentative_serial_number` INTEGER, `currency` TEXT NOT NULL, `status` TEXT NOT NULL, `description` TEXT, `vendor_id` TEXT, `driver_id` TEXT, `vehicle_id` TEXT, `price_list_id` TEXT, `created_at` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `active_device_id` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_account_id` ON `ticket` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_location_id` ON `ticket` (`location_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_driver_id` ON `ticket` (`driver_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_vendor_id` ON `ticket` (`vendor_id`)",
                )
                // created_at and modified_at are TEXT, so these two indexes order rows by string
                // comparison, which matches time order only while every value is written in one
                // fixed-width format.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_created_at` ON `ticket` (`created_at`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_modified_at` ON `ticket` (`modified_at`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_status` ON `ticket` (`status`)",
                )
                // resolved is a NOT NULL integer with its own index, while resolved_by and
                // resolved_at may be NULL. The schema does not tie the three together, so a row
                // can have resolved set while resolved_at is NULL, or the reverse.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ticket_audit` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `ticket_id` TEXT NOT NULL, `reason` TEXT NOT NULL, `note` TEXT, `resolved` INTEGER NOT NULL, `resolved_by` TEXT, `resolved_at` TEXT, `created_by_user_id` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_audit_account_id` ON `ticket_audit` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_audit_ticket_id` ON `ticket_audit` (`ticket_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_ticket_audit_resolved` ON `ticket_audit` (`resolved`)",
                )
                // till_count has a column named kind, an ordinary text column unconnected to this
                // class's kind field. denominations is NOT NULL TEXT, so whatever structure it
                // carries is stored as a single string, and total is a separate NOT NULL integer
                // that the schema does not check against it.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `till_count` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `kind` TEXT NOT NULL, `denominations` TEXT NOT NULL, `total` INTEGER NOT NULL, `counted_by` TEXT NOT NULL, `counted_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_count_account_id` ON `till_count` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_count_session_id` ON `till_count` (`session_id`)",
                )
                // ticket_id is nullable here, unlike in item and payment where it is NOT NULL, so
                // a movement need not refer to a ticket. Its index below still holds the rows
                // whose ticket_id is NULL.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `till_movement` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `session_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `amount` INTEGER NOT NULL, `ticket_id` TEXT, `note` TEXT, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_movement_account_id` ON `till_movement` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_movement_session_id` ON `till_movement` (`session_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_movement_ticket_id` ON `till_movement` (`ticket_id`)",
                )
                // opened_by, opening_float and opened_at are NOT NULL, while user_id and the
                // closing columns closed_by, closing_actual, closing_expected, variance and
                // closed_at are nullable. A row can therefore be inserted with only the opening
                // values, and nothing in the schema requires variance to equal any difference of
                // the other two.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `till_session` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `station_id` TEXT NOT NULL, `user_id` TEXT, `opened_by` TEXT NOT NULL, `closed_by` TEXT, `opening_float` INTEGER NOT NULL, `closing_actual` INTEGER, `closing_expected` INTEGER, `variance` INTEGER, `opened_at` TEXT NOT NULL, `closed_at` TEXT, `note` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_session_account_id` ON `till_session` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_session_station_id` ON `till_session` (`station_id`)",
                )
                // opens_drawer defaults to 1 and low_balance_threshold to 0. The till_station
                // check expects these as the strings "1" and "0", so changing either DEFAULT here
                // needs the matching ColumnInfo default changed as well. is_active has no default
                // and must be supplied on every insert.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `till_station` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `location_id` TEXT NOT NULL, `name` TEXT NOT NULL, `ownership_mode` TEXT NOT NULL, `opens_drawer` INTEGER NOT NULL DEFAULT 1, `low_balance_threshold` INTEGER NOT NULL DEFAULT 0, `is_active` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `modified_at` TEXT NOT NULL, `deleted_at` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_station_account_id` ON `till_station` (`account_id`)",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_till_station_location_id` ON `till_station` (`location_id`)",
                )
                // The table name user is quoted with backticks here and in dropAllTables. email
                // and name are NOT NULL and NOCASE, but email has no UNIQUE constraint, so two
                // users may share an address, even one that differs only in case.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `email` TEXT NOT NULL COLLATE NOCASE, `name` TEXT NOT NULL COLLATE NOCASE, `weighmaster_license` TEXT, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_user_account_id` ON `user` (`account_id`)",
                )
                // user_role's key is (user_id, role_id), so a user holds a given role once.
                // account_id is outside the key, so the same pair cannot be stored again under a
                // second account, and the table has no index besides its key.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_role` (`user_id` TEXT NOT NULL, `role_id` TEXT NOT NULL, `account_id` TEXT NOT NULL, PRIMARY KEY(`user_id`, `role_id`))",
                )
                // The descriptive vehicle columns are all nullable, and all but year, an INTEGER,
                // are NOCASE. customer_id is NOT NULL and is the only column indexed besides the
                // key.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `vehicle` (`id` TEXT NOT NULL, `account_id` TEXT NOT NULL, `customer_id` TEXT NOT NULL, `plate_number` TEXT COLLATE NOCASE, `plate_state` TEXT COLLATE NOCASE, `make` TEXT COLLATE NOCASE, `model` TEXT COLLATE NOCASE, `color` TEXT COLLATE NOCASE, `year` INTEGER, `vin` TEXT COLLATE NOCASE, `description` TEXT COLLATE NOCASE, PRIMARY KEY(`id`))",
                )
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_vehicle_customer_id` ON `vehicle` (`customer_id`)",
                )
                // Both branches create this same two-column table last, after their data tables,
                // so the hash row below is written only once every earlier statement in the branch
                // has run without throwing.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                )
                // INSERT OR REPLACE at the fixed id 42 keeps the table at a single row, so running
                // createAllTables again on the same file overwrites the stored hash instead of
                // adding a row.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b0227f0a22a4874cabf2fda18b43d6b2')",
                )
            }
            else -> {
                // camera_settings has a text id key plus a UNIQUE index on name, created next, so
                // two rows may not share a name. Every column other than id and name is nullable.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `camera_settings` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `service_type` TEXT, `service_name` TEXT, `address` TEXT, `capture_url` TEXT, `preview_url` TEXT, `username` TEXT, `password` TEXT, PRIMARY KEY(`id`))",
                )
                // The UNIQUE flag here matches the true second argument of the camera_settings
                // IndexInfo in onValidateSchema; a plain CREATE INDEX would fail that check.
                connection.execSQL(
                    "CREATE UNIQUE INDEX IF NOT EXISTS `index_camera_settings_name` ON `camera_settings` (`name`)",
                )
                // change has an INTEGER AUTOINCREMENT id, so SQLite hands out ids that only grow
                // and keeps the counter in sqlite_sequence. The table and one of its columns share
                // the name change, and backticks quote the name in this SQL and in dropAllTables.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `change` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `change` TEXT NOT NULL, `error` TEXT)",
                )
                // Rows for one user_id are found through this index. Because ids only grow,
                // reading one user's rows in id order gives them in the order they were inserted.
                connection.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_change_user_id` ON `change` (`user_id`)",
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                )
                // The persistent branch writes its own hash into the same fixed row, so each file
                // holds the hash of the schema whose branch created it.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e644392c012d5e919001d7317fbccce0')",
                )
            }
        }
    }

    /**
     * Drops every table of the chosen database, for a destructive migration.
     */
    override suspend fun dropAllTables(connection: DatabaseConnection): Unit {
        // kind picks the table list the same way createAllTables does: 0 gives the 29 cache tables
        // and any other value the two persistent ones. The list must be kept in step with
        // createAllTables. A table added there but not here survives a destructive migration, and
        // CREATE TABLE IF NOT EXISTS then leaves it in its old shape.
        val tables = when (kind.toInt()) {
            0 -> listOf(
                "account", "shipment", "buyer", "carrier", "category", "commodity", "customer",
                "device_station_binding", "item", "location", "package", "payment", "picture",
                "price_list_item", "price_list", "price_tier", "price_variable", "quick_word",
                "reconciliation", "sync", "ticket", "ticket_audit", "till_count", "till_movement",
                "till_session", "till_station", "user", "user_role", "vehicle"
            )
            else -> listOf("camera_settings", "change")
        }
        // In SQLite, DROP TABLE also removes the table's indexes and triggers, so
        // price_list_item_by_list and every index created in createAllTables go with their tables.
        // room_master_table is in neither list, so it keeps its row.
        for (table in tables) {
            // IF EXISTS lets a partly built database be dropped without errors for tables that
            // were never created. The backticks quote names such as user and change.
            connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    /**
     * Does nothing for either kind; all tables, indexes and the trigger are created in
     * createAllTables.
     */
    override suspend fun onCreate(connection: DatabaseConnection): Unit {
    }

    /**
     * Neither database has FTS tables; this clears any stale FTS sync triggers before a migration.
     */
    override suspend fun onPreMigrate(connection: DatabaseConnection): Unit {
        // Runs the same way for both kinds, since it does not read kind. Room's helper targets its
        // own FTS content-sync triggers by their name prefix, and price_list_item_by_list is not
        // named with that prefix.
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs after a migration for either kind.
     */
    override suspend fun onPostMigrate(connection: DatabaseConnection): Unit {
    }

    /**
     * For any kind other than 0, compares camera_settings and change with what TableInfo.read finds
     * on the connection and returns the first mismatch. Kind 0 hands the whole check to
     * validateCacheTables.
     */
    override suspend fun onValidateSchema(connection: DatabaseConnection):
            ValidationResult =
        when (kind.toInt()) {
            // The cache check is split across validateCacheTables and then
            // validateCacheTailTables. Each returns at its first mismatching table, so a failing
            // result names exactly one table.
            0 -> validateCacheTables(connection)
            else -> {
                // Each expected column gives its name, declared type, NOT NULL flag, position in
                // the primary key (0 when outside it) and expected default, with the same final 1
                // on every column. Here id is position 1, the whole key.
                val _columnsCameraSettings: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsCameraSettings.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
                _columnsCameraSettings.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
                _columnsCameraSettings.put(
                    "service_type",
                    ColumnInfo("service_type", "TEXT", false, 0, null, 1),
                )
                _columnsCameraSettings.put("service_name",
                    ColumnInfo("service_name", "TEXT", false, 0, null, 1))
                _columnsCameraSettings.put("address", ColumnInfo("address", "TEXT", false, 0, null,
                    1))
                _columnsCameraSettings.put("capture_url",
                    ColumnInfo("capture_url", "TEXT", false, 0, null, 1))
                _columnsCameraSettings.put("preview_url",
                    ColumnInfo("preview_url", "TEXT", false, 0, null, 1))
                _columnsCameraSettings.put("username", ColumnInfo("username", "TEXT", false, 0,
                    null, 1))
                _columnsCameraSettings.put("password", ColumnInfo("password", "TEXT", false, 0,
                    null, 1))
                // No table in either schema declares a FOREIGN KEY, so every expected foreign-key
                // set here and in the cache checks stays empty, matching what TableInfo.read finds
                // on the live tables.
                val _foreignKeysCameraSettings: MutableSet<ForeignKeyInfo> = mutableSetOf()
                val _indicesCameraSettings: MutableSet<IndexInfo> = mutableSetOf()
                // true marks the index UNIQUE, matching CREATE UNIQUE INDEX in createAllTables,
                // and "ASC" matches a column listed without an explicit sort order.
                _indicesCameraSettings.add(IndexInfo("index_camera_settings_name", true,
                    listOf("name"), listOf("ASC")))
                val _infoCameraSettings: TableInfo = TableInfo("camera_settings",
                    _columnsCameraSettings, _foreignKeysCameraSettings, _indicesCameraSettings)
                val _existingCameraSettings: TableInfo = TableInfo.read(connection,
                    "camera_settings")
                // On a mismatch the method returns at once, so change is never read. The message
                // gives the table, the entity class name, and then the expected and found
                // descriptions on their own lines.
                if (!_infoCameraSettings.equals(_existingCameraSettings)) {
                    return ValidationResult(false, """
                    |camera_settings(com.sydelio.data.database.persistent.model.CameraSettingsEntity).
                    | Expected:
                    |""".trimMargin() + _infoCameraSettings + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCameraSettings)
                }
                // change's id is INTEGER at key position 1. The AUTOINCREMENT keyword in
                // createAllTables has no counterpart among these arguments.
                val _columnsChange: MutableMap<String, ColumnInfo> = mutableMapOf()
                _columnsChange.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
                _columnsChange.put("user_id", ColumnInfo("user_id", "TEXT", true, 0, null, 1))
                _columnsChange.put("change", ColumnInfo("change", "TEXT", true, 0, null, 1))
                _columnsChange.put("error", ColumnInfo("error", "TEXT", false, 0, null, 1))
                val _foreignKeysChange: MutableSet<ForeignKeyInfo> = mutableSetOf()
                val _indicesChange: MutableSet<IndexInfo> = mutableSetOf()
                _indicesChange.add(IndexInfo("index_change_user_id", false, listOf("user_id"),
                    listOf("ASC")))
                val _infoChange: TableInfo = TableInfo("change", _columnsChange, _foreignKeysChange,
                    _indicesChange)
                val _existingChange: TableInfo = TableInfo.read(connection, "change")
                // Reaching this point means camera_settings matched; a change mismatch is reported
                // in the same layout.
                if (!_infoChange.equals(_existingChange)) {
                    return ValidationResult(false, """
                    |change(com.sydelio.data.database.persistent.model.ChangeEntity).
                    | Expected:
                    |""".trimMargin() + _infoChange + """
                    |
                    | Found:
                    |""".trimMargin() + _existingChange)
                }
                // Valid only when both persistent tables matched; the null message signals that
                // there is nothing to report.
                ValidationResult(true, null)
            }
        }

    /**
     * Checks the last seven cache tables, till_count through vehicle, in createAllTables order.
     * validateCacheTables calls it only after its own 22 checks pass. Called directly, it checks
     * these seven tables alone.
     */
    public suspend fun validateCacheTailTables(connection: DatabaseConnection):
            ValidationResult {
        // till_count's column named kind is an ordinary table column, compared like the others.
        // All eight columns are expected NOT NULL with no default, as in createAllTables.
        val _columnsTillCount: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTillCount.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTillCount.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTillCount.put("session_id", ColumnInfo("session_id", "TEXT", true, 0, null, 1))
        _columnsTillCount.put("kind", ColumnInfo("kind", "TEXT", true, 0, null, 1))
        _columnsTillCount.put("denominations", ColumnInfo("denominations", "TEXT", true, 0, null, 1))
        _columnsTillCount.put("total", ColumnInfo("total", "INTEGER", true, 0, null, 1))
        _columnsTillCount.put("counted_by", ColumnInfo("counted_by", "TEXT", true, 0, null, 1))
        _columnsTillCount.put("counted_at", ColumnInfo("counted_at", "TEXT", true, 0, null, 1))
        val _foreignKeysTillCount: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTillCount: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTillCount.add(IndexInfo("index_till_count_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesTillCount.add(IndexInfo("index_till_count_session_id", false, listOf("session_id"),
            listOf("ASC")))
        val _infoTillCount: TableInfo = TableInfo("till_count", _columnsTillCount,
            _foreignKeysTillCount, _indicesTillCount)
        val _existingTillCount: TableInfo = TableInfo.read(connection, "till_count")
        if (!_infoTillCount.equals(_existingTillCount)) {
            // For a till_count mismatch the message reads
            // "till_count(com.sydelio.data.database.cache.model.TillCountEntity).\n
            // Expected:\n<expected>\n Found:\n<found>".
            return ValidationResult(false, """
                    |till_count(com.sydelio.data.database.cache.model.TillCountEntity).
                    | Expected:
                    |""".trimMargin() + _infoTillCount + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTillCount)
        }
        // till_movement expects ticket_id and note nullable and its other seven columns NOT NULL,
        // with three non-unique single-column indexes.
        val _columnsTillMovement: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTillMovement.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTillMovement.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTillMovement.put("session_id", ColumnInfo("session_id", "TEXT", true, 0, null, 1))
        _columnsTillMovement.put("user_id", ColumnInfo("user_id", "TEXT", true, 0, null, 1))
        _columnsTillMovement.put("type", ColumnInfo("type", "TEXT", true, 0, null, 1))
        _columnsTillMovement.put("amount", ColumnInfo("amount", "INTEGER", true, 0, null, 1))
        _columnsTillMovement.put("ticket_id", ColumnInfo("ticket_id", "TEXT", false, 0, null, 1))
        _columnsTillMovement.put("note", ColumnInfo("note", "TEXT", false, 0, null, 1))
        _columnsTillMovement.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        val _foreignKeysTillMovement: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTillMovement: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTillMovement.add(IndexInfo("index_till_movement_account_id", false,
            listOf("account_id"), listOf("ASC")))
        _indicesTillMovement.add(IndexInfo("index_till_movement_session_id", false,
            listOf("session_id"), listOf("ASC")))
        _indicesTillMovement.add(IndexInfo("index_till_movement_ticket_id", false,
            listOf("ticket_id"), listOf("ASC")))
        val _infoTillMovement: TableInfo = TableInfo("till_movement", _columnsTillMovement,
            _foreignKeysTillMovement, _indicesTillMovement)
        val _existingTillMovement: TableInfo = TableInfo.read(connection, "till_movement")
        if (!_infoTillMovement.equals(_existingTillMovement)) {
            return ValidationResult(false, """
                    |till_movement(com.sydelio.data.database.cache.model.TillMovementEntity).
                    | Expected:
                    |""".trimMargin() + _infoTillMovement + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTillMovement)
        }
        // till_session has thirteen columns, the most of the tail tables. Of its four INTEGER
        // columns, only opening_float is expected NOT NULL.
        val _columnsTillSession: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTillSession.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTillSession.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTillSession.put("station_id", ColumnInfo("station_id", "TEXT", true, 0, null, 1))
        _columnsTillSession.put("user_id", ColumnInfo("user_id", "TEXT", false, 0, null, 1))
        _columnsTillSession.put("opened_by", ColumnInfo("opened_by", "TEXT", true, 0, null, 1))
        _columnsTillSession.put("closed_by", ColumnInfo("closed_by", "TEXT", false, 0, null, 1))
        _columnsTillSession.put("opening_float",
            ColumnInfo("opening_float", "INTEGER", true, 0, null, 1))
        _columnsTillSession.put("closing_actual",
            ColumnInfo("closing_actual", "INTEGER", false, 0, null, 1))
        _columnsTillSession.put("closing_expected",
            ColumnInfo("closing_expected", "INTEGER", false, 0, null, 1))
        _columnsTillSession.put("variance", ColumnInfo("variance", "INTEGER", false, 0, null, 1))
        _columnsTillSession.put("opened_at", ColumnInfo("opened_at", "TEXT", true, 0, null, 1))
        _columnsTillSession.put("closed_at", ColumnInfo("closed_at", "TEXT", false, 0, null, 1))
        _columnsTillSession.put("note", ColumnInfo("note", "TEXT", false, 0, null, 1))
        val _foreignKeysTillSession: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTillSession: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTillSession.add(IndexInfo("index_till_session_account_id", false,
            listOf("account_id"), listOf("ASC")))
        _indicesTillSession.add(IndexInfo("index_till_session_station_id", false,
            listOf("station_id"), listOf("ASC")))
        val _infoTillSession: TableInfo = TableInfo("till_session", _columnsTillSession,
            _foreignKeysTillSession, _indicesTillSession)
        val _existingTillSession: TableInfo = TableInfo.read(connection, "till_session")
        if (!_infoTillSession.equals(_existingTillSession)) {
            return ValidationResult(false, """
                    |till_session(com.sydelio.data.database.cache.model.TillSessionEntity).
                    | Expected:
                    |""".trimMargin() + _infoTillSession + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTillSession)
        }
        // Two columns below carry expected defaults, "1" for opens_drawer and "0" for
        // low_balance_threshold, matching the DEFAULT clauses in createAllTables; every other
        // column expects null, meaning no DEFAULT clause.
        val _columnsTillStation: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTillStation.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTillStation.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTillStation.put("location_id", ColumnInfo("location_id", "TEXT", true, 0, null, 1))
        _columnsTillStation.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsTillStation.put("ownership_mode", ColumnInfo("ownership_mode", "TEXT", true, 0, null,
            1))
        _columnsTillStation.put("opens_drawer",
            ColumnInfo("opens_drawer", "INTEGER", true, 0, "1", 1))
        _columnsTillStation.put("low_balance_threshold",
            ColumnInfo("low_balance_threshold", "INTEGER", true, 0, "0", 1))
        _columnsTillStation.put("is_active", ColumnInfo("is_active", "INTEGER", true, 0, null, 1))
        _columnsTillStation.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsTillStation.put("modified_at", ColumnInfo("modified_at", "TEXT", true, 0, null, 1))
        _columnsTillStation.put("deleted_at", ColumnInfo("deleted_at", "TEXT", false, 0, null, 1))
        val _foreignKeysTillStation: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTillStation: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTillStation.add(IndexInfo("index_till_station_account_id", false,
            listOf("account_id"), listOf("ASC")))
        _indicesTillStation.add(IndexInfo("index_till_station_location_id", false,
            listOf("location_id"), listOf("ASC")))
        val _infoTillStation: TableInfo = TableInfo("till_station", _columnsTillStation,
            _foreignKeysTillStation, _indicesTillStation)
        val _existingTillStation: TableInfo = TableInfo.read(connection, "till_station")
        if (!_infoTillStation.equals(_existingTillStation)) {
            return ValidationResult(false, """
                    |till_station(com.sydelio.data.database.cache.model.TillStationEntity).
                    | Expected:
                    |""".trimMargin() + _infoTillStation + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTillStation)
        }
        val _columnsUser: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsUser.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsUser.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        // true because email is NOT NULL. No ColumnInfo argument carries the NOCASE collation from
        // createAllTables.
        _columnsUser.put("email", ColumnInfo("email", "TEXT", true, 0, null, 1))
        _columnsUser.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsUser.put("weighmaster_license",
            ColumnInfo("weighmaster_license", "TEXT", false, 0, null, 1))
        val _foreignKeysUser: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesUser: MutableSet<IndexInfo> = mutableSetOf()
        _indicesUser.add(IndexInfo("index_user_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        val _existingUser: TableInfo = TableInfo.read(connection, "user")
        if (!_infoUser.equals(_existingUser)) {
            return ValidationResult(false, """
                    |user(com.sydelio.data.database.cache.model.UserEntity).
                    | Expected:
                    |""".trimMargin() + _infoUser + """
                    |
                    | Found:
                    |""".trimMargin() + _existingUser)
        }
        // Key positions 1 and 2 fix the order of the composite primary key. Swapping them would
        // expect PRIMARY KEY(role_id, user_id) and fail against the table that createAllTables
        // creates.
        val _columnsUserRole: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsUserRole.put("user_id", ColumnInfo("user_id", "TEXT", true, 1, null, 1))
        _columnsUserRole.put("role_id", ColumnInfo("role_id", "TEXT", true, 2, null, 1))
        _columnsUserRole.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        val _foreignKeysUserRole: MutableSet<ForeignKeyInfo> = mutableSetOf()
        // user_role has no indexes, so the expected index set stays empty. An index added to the
        // live table without a matching IndexInfo here would fail this check.
        val _indicesUserRole: MutableSet<IndexInfo> = mutableSetOf()
        val _infoUserRole: TableInfo = TableInfo("user_role", _columnsUserRole,
            _foreignKeysUserRole, _indicesUserRole)
        val _existingUserRole: TableInfo = TableInfo.read(connection, "user_role")
        if (!_infoUserRole.equals(_existingUserRole)) {
            return ValidationResult(false, """
                    |user_role(com.sydelio.data.database.cache.model.UserRoleEntity).
                    | Expected:
                    |""".trimMargin() + _infoUserRole + """
                    |
                    | Found:
                    |""".trimMargin() + _existingUserRole)
        }
        // year is the only INTEGER among vehicle's eleven expected columns, and only id,
        // account_id and customer_id are NOT NULL.
        val _columnsVehicle: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsVehicle.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsVehicle.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsVehicle.put("customer_id", ColumnInfo("customer_id", "TEXT", true, 0, null, 1))
        _columnsVehicle.put("plate_number", ColumnInfo("plate_number", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("plate_state", ColumnInfo("plate_state", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("make", ColumnInfo("make", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("model", ColumnInfo("model", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("color", ColumnInfo("color", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("year", ColumnInfo("year", "INTEGER", false, 0, null, 1))
        _columnsVehicle.put("vin", ColumnInfo("vin", "TEXT", false, 0, null, 1))
        _columnsVehicle.put("description", ColumnInfo("description", "TEXT", false, 0, null, 1))
        val _foreignKeysVehicle: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesVehicle: MutableSet<IndexInfo> = mutableSetOf()
        _indicesVehicle.add(IndexInfo("index_vehicle_customer_id", false, listOf("customer_id"),
            listOf("ASC")))
        val _infoVehicle: TableInfo = TableInfo("vehicle", _columnsVehicle, _foreignKeysVehicle,
            _indicesVehicle)
        val _existingVehicle: TableInfo = TableInfo.read(connection, "vehicle")
        if (!_infoVehicle.equals(_existingVehicle)) {
            return ValidationResult(false, """
                    |vehicle(com.sydelio.data.database.cache.model.VehicleEntity).
                    | Expected:
                    |""".trimMargin() + _infoVehicle + """
                    |
                    | Found:
                    |""".trimMargin() + _existingVehicle)
        }
        // All seven tail tables matched; validateCacheTables passes this on as its own final
        // result.
        return ValidationResult(true, null)
    }

    /**
     * Checks the first 22 cache tables, account through ticket_audit, in createAllTables order,
     * and stops at the first whose expected TableInfo differs from what TableInfo.read finds. If
     * all match, it defers the remaining seven to validateCacheTailTables. Each block builds the
     * columns, an empty foreign-key set and the indexes, reads the live table, and compares the
     * two.
     */
    private suspend fun validateCacheTables(connection: DatabaseConnection): ValidationResult {
        // account and customer each have 21 columns, the most in the cache schema. account has no
        // index besides its primary key, so its expected index set stays empty.
        val _columnsAccount: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsAccount.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsAccount.put("owner_id", ColumnInfo("owner_id", "TEXT", true, 0, null, 1))
        _columnsAccount.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsAccount.put("email", ColumnInfo("email", "TEXT", false, 0, null, 1))
        _columnsAccount.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsAccount.put("phone_number", ColumnInfo("phone_number", "TEXT", false, 0, null, 1))
        _columnsAccount.put("rounding_increment",
            ColumnInfo("rounding_increment", "INTEGER", false, 0, null, 1))
        _columnsAccount.put("signature_message",
            ColumnInfo("signature_message", "TEXT", false, 0, null, 1))
        _columnsAccount.put("unit", ColumnInfo("unit", "TEXT", true, 0, null, 1))
        _columnsAccount.put("currency", ColumnInfo("currency", "TEXT", true, 0, null, 1))
        _columnsAccount.put("leads_username", ColumnInfo("leads_username", "TEXT", false, 0, null,
            1))
        _columnsAccount.put("leads_password", ColumnInfo("leads_password", "TEXT", false, 0, null,
            1))
        _columnsAccount.put("leads_store_id", ColumnInfo("leads_store_id", "INTEGER", false, 0, null,
            1))
        _columnsAccount.put("leads_auto_submit", ColumnInfo("leads_auto_submit", "INTEGER", true, 0,
            null, 1))
        // The expected default "0" matches DEFAULT 0 on cash_drawer_enabled. The other account
        // columns expect null, meaning no DEFAULT clause.
        _columnsAccount.put("cash_drawer_enabled",
            ColumnInfo("cash_drawer_enabled", "INTEGER", true, 0, "0", 1))
        _columnsAccount.put("address1", ColumnInfo("address1", "TEXT", false, 0, null, 1))
        _columnsAccount.put("address2", ColumnInfo("address2", "TEXT", false, 0, null, 1))
        _columnsAccount.put("town", ColumnInfo("town", "TEXT", false, 0, null, 1))
        _columnsAccount.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsAccount.put("postcode", ColumnInfo("postcode", "TEXT", false, 0, null, 1))
        _columnsAccount.put("country", ColumnInfo("country", "TEXT", false, 0, null, 1))
        val _foreignKeysAccount: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesAccount: MutableSet<IndexInfo> = mutableSetOf()
        val _infoAccount: TableInfo = TableInfo("account", _columnsAccount, _foreignKeysAccount,
            _indicesAccount)
        val _existingAccount: TableInfo = TableInfo.read(connection, "account")
        if (!_infoAccount.equals(_existingAccount)) {
            return ValidationResult(false, """
                    |account(com.sydelio.data.database.cache.model.AccountEntity).
                    | Expected:
                    |""".trimMargin() + _infoAccount + """
                    |
                    | Found:
                    |""".trimMargin() + _existingAccount)
        }
        // Besides id, account_id and created_at, only status is expected NOT NULL. The three
        // expected indexes match the three CREATE INDEX statements for shipment.
        val _columnsShipment: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsShipment.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsShipment.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsShipment.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsShipment.put("shipping_date", ColumnInfo("shipping_date", "TEXT", false, 0, null, 1))
        _columnsShipment.put("due_date", ColumnInfo("due_date", "TEXT", false, 0, null, 1))
        _columnsShipment.put("carrier_id", ColumnInfo("carrier_id", "TEXT", false, 0, null, 1))
        _columnsShipment.put("buyer_id", ColumnInfo("buyer_id", "TEXT", false, 0, null, 1))
        _columnsShipment.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsShipment.put("seal_number", ColumnInfo("seal_number", "TEXT", false, 0, null, 1))
        val _foreignKeysShipment: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesShipment: MutableSet<IndexInfo> = mutableSetOf()
        _indicesShipment.add(IndexInfo("index_shipment_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesShipment.add(IndexInfo("index_shipment_buyer_id", false, listOf("buyer_id"),
            listOf("ASC")))
        _indicesShipment.add(IndexInfo("index_shipment_carrier_id", false, listOf("carrier_id"),
            listOf("ASC")))
        val _infoShipment: TableInfo = TableInfo("shipment", _columnsShipment, _foreignKeysShipment,
            _indicesShipment)
        val _existingShipment: TableInfo = TableInfo.read(connection, "shipment")
        if (!_infoShipment.equals(_existingShipment)) {
            return ValidationResult(false, """
                    |shipment(com.sydelio.data.database.cache.model.ShipmentEntity).
                    | Expected:
                    |""".trimMargin() + _infoShipment + """
                    |
                    | Found:
                    |""".trimMargin() + _existingShipment)
        }
        // buyer's expected columns match createAllTables name for name and in nullability; NOT
        // NULL is expected only for id, account_id and name.
        val _columnsBuyer: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsBuyer.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsBuyer.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsBuyer.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsBuyer.put("account_number", ColumnInfo("account_number", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("tax_id", ColumnInfo("tax_id", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("phone_number", ColumnInfo("phone_number", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("email", ColumnInfo("email", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("address1", ColumnInfo("address1", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("address2", ColumnInfo("address2", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("town", ColumnInfo("town", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("postcode", ColumnInfo("postcode", "TEXT", false, 0, null, 1))
        _columnsBuyer.put("country", ColumnInfo("country", "TEXT", false, 0, null, 1))
        val _foreignKeysBuyer: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesBuyer: MutableSet<IndexInfo> = mutableSetOf()
        _indicesBuyer.add(IndexInfo("index_buyer_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoBuyer: TableInfo = TableInfo("buyer", _columnsBuyer, _foreignKeysBuyer,
            _indicesBuyer)
        val _existingBuyer: TableInfo = TableInfo.read(connection, "buyer")
        if (!_infoBuyer.equals(_existingBuyer)) {
            return ValidationResult(false, """
                    |buyer(com.sydelio.data.database.cache.model.BuyerEntity).
                    | Expected:
                    |""".trimMargin() + _infoBuyer + """
                    |
                    | Found:
                    |""".trimMargin() + _existingBuyer)
        }
        // carrier's expected shape is identical to buyer's apart from the table and index names,
        // so a column change meant for both tables has to be made in both blocks.
        val _columnsCarrier: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsCarrier.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsCarrier.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsCarrier.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsCarrier.put("account_number", ColumnInfo("account_number", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("tax_id", ColumnInfo("tax_id", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("phone_number", ColumnInfo("phone_number", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("email", ColumnInfo("email", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("address1", ColumnInfo("address1", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("address2", ColumnInfo("address2", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("town", ColumnInfo("town", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("postcode", ColumnInfo("postcode", "TEXT", false, 0, null, 1))
        _columnsCarrier.put("country", ColumnInfo("country", "TEXT", false, 0, null, 1))
        val _foreignKeysCarrier: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesCarrier: MutableSet<IndexInfo> = mutableSetOf()
        _indicesCarrier.add(IndexInfo("index_carrier_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoCarrier: TableInfo = TableInfo("carrier", _columnsCarrier, _foreignKeysCarrier,
            _indicesCarrier)
        val _existingCarrier: TableInfo = TableInfo.read(connection, "carrier")
        if (!_infoCarrier.equals(_existingCarrier)) {
            return ValidationResult(false, """
                    |carrier(com.sydelio.data.database.cache.model.CarrierEntity).
                    | Expected:
                    |""".trimMargin() + _infoCarrier + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCarrier)
        }
        // Both category indexes are non-unique, so duplicate names within one account pass this
        // check and are accepted by the table.
        val _columnsCategory: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsCategory.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsCategory.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsCategory.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsCategory.put("text_color", ColumnInfo("text_color", "TEXT", false, 0, null, 1))
        _columnsCategory.put("background_color",
            ColumnInfo("background_color", "TEXT", false, 0, null, 1))
        val _foreignKeysCategory: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesCategory: MutableSet<IndexInfo> = mutableSetOf()
        _indicesCategory.add(IndexInfo("index_category_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesCategory.add(IndexInfo("index_category_name", false, listOf("name"), listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo("category", _columnsCategory, _foreignKeysCategory,
            _indicesCategory)
        val _existingCategory: TableInfo = TableInfo.read(connection, "category")
        if (!_infoCategory.equals(_existingCategory)) {
            return ValidationResult(false, """
                    |category(com.sydelio.data.database.cache.model.CategoryEntity).
                    | Expected:
                    |""".trimMargin() + _infoCategory + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCategory)
        }
        // purchasable, sellable, public_price and is_vehicle are expected as NOT NULL INTEGER
        // columns with no default, alongside NOT NULL category_id and unit_of_measure.
        val _columnsCommodity: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsCommodity.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsCommodity.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsCommodity.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsCommodity.put("button_name", ColumnInfo("button_name", "TEXT", false, 0, null, 1))
        _columnsCommodity.put("category_id", ColumnInfo("category_id", "TEXT", true, 0, null, 1))
        _columnsCommodity.put("unit_of_measure",
            ColumnInfo("unit_of_measure", "TEXT", true, 0, null, 1))
        _columnsCommodity.put("is_vehicle", ColumnInfo("is_vehicle", "INTEGER", true, 0, null, 1))
        _columnsCommodity.put("text_color", ColumnInfo("text_color", "TEXT", false, 0, null, 1))
        _columnsCommodity.put("background_color",
            ColumnInfo("background_color", "TEXT", false, 0, null, 1))
        _columnsCommodity.put("purchasable", ColumnInfo("purchasable", "INTEGER", true, 0, null, 1))
        _columnsCommodity.put("sellable", ColumnInfo("sellable", "INTEGER", true, 0, null, 1))
        _columnsCommodity.put("public_price", ColumnInfo("public_price", "INTEGER", true, 0, null,
            1))
        val _foreignKeysCommodity: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesCommodity: MutableSet<IndexInfo> = mutableSetOf()
        _indicesCommodity.add(IndexInfo("index_commodity_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesCommodity.add(IndexInfo("index_commodity_category_id", false, listOf("category_id"),
            listOf("ASC")))
        _indicesCommodity.add(IndexInfo("index_commodity_name", false, listOf("name"), listOf("ASC")))
        val _infoCommodity: TableInfo = TableInfo("commodity", _columnsCommodity,
            _foreignKeysCommodity, _indicesCommodity)
        val _existingCommodity: TableInfo = TableInfo.read(connection, "commodity")
        if (!_infoCommodity.equals(_existingCommodity)) {
            return ValidationResult(false, """
                    |commodity(com.sydelio.data.database.cache.model.CommodityEntity).
                    | Expected:
                    |""".trimMargin() + _infoCommodity + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCommodity)
        }
        // Besides id and account_id, only banned and created_at are expected NOT NULL; the other
        // seventeen columns are nullable.
        val _columnsCustomer: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsCustomer.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsCustomer.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsCustomer.put("family_name", ColumnInfo("family_name", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("given_names", ColumnInfo("given_names", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("license_number", ColumnInfo("license_number", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("phone_number", ColumnInfo("phone_number", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("email", ColumnInfo("email", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("banned", ColumnInfo("banned", "INTEGER", true, 0, null, 1))
        _columnsCustomer.put("price_list_id", ColumnInfo("price_list_id", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsCustomer.put("date_of_birth", ColumnInfo("date_of_birth", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("license_exp_date",
            ColumnInfo("license_exp_date", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("company_name", ColumnInfo("company_name", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("account_number", ColumnInfo("account_number", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("tax_id", ColumnInfo("tax_id", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("address1", ColumnInfo("address1", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("address2", ColumnInfo("address2", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("town", ColumnInfo("town", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("postcode", ColumnInfo("postcode", "TEXT", false, 0, null, 1))
        _columnsCustomer.put("country", ColumnInfo("country", "TEXT", false, 0, null, 1))
        val _foreignKeysCustomer: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesCustomer: MutableSet<IndexInfo> = mutableSetOf()
        _indicesCustomer.add(IndexInfo("index_customer_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoCustomer: TableInfo = TableInfo("customer", _columnsCustomer, _foreignKeysCustomer,
            _indicesCustomer)
        val _existingCustomer: TableInfo = TableInfo.read(connection, "customer")
        if (!_infoCustomer.equals(_existingCustomer)) {
            return ValidationResult(false, """
                    |customer(com.sydelio.data.database.cache.model.CustomerEntity).
                    | Expected:
                    |""".trimMargin() + _infoCustomer + """
                    |
                    | Found:
                    |""".trimMargin() + _existingCustomer)
        }
        // Six of the seven columns are expected NOT NULL, deleted_at being the exception, and each
        // of the three expected indexes covers one id column.
        val _columnsDeviceStationBinding: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsDeviceStationBinding.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsDeviceStationBinding.put("account_id", ColumnInfo("account_id", "TEXT", true, 0,
            null, 1))
        _columnsDeviceStationBinding.put("device_id", ColumnInfo("device_id", "TEXT", true, 0, null,
            1))
        _columnsDeviceStationBinding.put("station_id", ColumnInfo("station_id", "TEXT", true, 0,
            null, 1))
        _columnsDeviceStationBinding.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null,
            1))
        _columnsDeviceStationBinding.put("modified_at", ColumnInfo("modified_at", "TEXT", true, 0,
            null, 1))
        _columnsDeviceStationBinding.put("deleted_at", ColumnInfo("deleted_at", "TEXT", false, 0, null,
            1))
        val _foreignKeysDeviceStationBinding: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesDeviceStationBinding: MutableSet<IndexInfo> = mutableSetOf()
        _indicesDeviceStationBinding.add(IndexInfo("index_device_station_binding_account_id", false,
            listOf("account_id"), listOf("ASC")))
        _indicesDeviceStationBinding.add(IndexInfo("index_device_station_binding_device_id", false,
            listOf("device_id"), listOf("ASC")))
        _indicesDeviceStationBinding.add(IndexInfo("index_device_station_binding_station_id", false,
            listOf("station_id"), listOf("ASC")))
        val _infoDeviceStationBinding: TableInfo = TableInfo("device_station_binding",
            _columnsDeviceStationBinding, _foreignKeysDeviceStationBinding,
            _indicesDeviceStationBinding)
        val _existingDeviceStationBinding: TableInfo = TableInfo.read(connection,
            "device_station_binding")
        if (!_infoDeviceStationBinding.equals(_existingDeviceStationBinding)) {
            return ValidationResult(false, """
                    |device_station_binding(com.sydelio.data.database.cache.model.DeviceStationBindingEntity).
                    | Expected:
                    |""".trimMargin() + _infoDeviceStationBinding + """
                    |
                    | Found:
                    |""".trimMargin() + _existingDeviceStationBinding)
        }
        // item expects eighteen columns. id, account_id, ticket_id, created_at, created_by,
        // is_manual_price and item_type are NOT NULL, and the other eleven are nullable.
        val _columnsItem: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsItem.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsItem.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsItem.put("ticket_id", ColumnInfo("ticket_id", "TEXT", true, 0, null, 1))
        _columnsItem.put("commodity_id", ColumnInfo("commodity_id", "TEXT", false, 0, null, 1))
        _columnsItem.put("gross", ColumnInfo("gross", "INTEGER", false, 0, null, 1))
        _columnsItem.put("tare", ColumnInfo("tare", "INTEGER", false, 0, null, 1))
        _columnsItem.put("price", ColumnInfo("price", "INTEGER", false, 0, null, 1))
        _columnsItem.put("pricing_unit", ColumnInfo("pricing_unit", "TEXT", false, 0, null, 1))
        _columnsItem.put("deduction", ColumnInfo("deduction", "INTEGER", false, 0, null, 1))
        // Both the map key and the column name keep the camelCase spelling the table uses.
        _columnsItem.put("contaminationPercentage", ColumnInfo("contaminationPercentage", "INTEGER",
            false, 0, null, 1))
        _columnsItem.put("charge", ColumnInfo("charge", "INTEGER", false, 0, null, 1))
        _columnsItem.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsItem.put("reconciliation_id",
            ColumnInfo("reconciliation_id", "TEXT", false, 0, null, 1))
        _columnsItem.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsItem.put("created_by", ColumnInfo("created_by", "TEXT", true, 0, null, 1))
        _columnsItem.put("is_manual_price", ColumnInfo("is_manual_price", "INTEGER", true, 0, null,
            1))
        _columnsItem.put("amount", ColumnInfo("amount", "INTEGER", false, 0, null, 1))
        _columnsItem.put("item_type", ColumnInfo("item_type", "TEXT", true, 0, null, 1))
        val _foreignKeysItem: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesItem: MutableSet<IndexInfo> = mutableSetOf()
        _indicesItem.add(IndexInfo("index_item_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesItem.add(IndexInfo("index_item_ticket_id", false, listOf("ticket_id"), listOf("ASC")))
        val _infoItem: TableInfo = TableInfo("item", _columnsItem, _foreignKeysItem, _indicesItem)
        val _existingItem: TableInfo = TableInfo.read(connection, "item")
        if (!_infoItem.equals(_existingItem)) {
            return ValidationResult(false, """
                    |item(com.sydelio.data.database.cache.model.ItemEntity).
                    | Expected:
                    |""".trimMargin() + _infoItem + """
                    |
                    | Found:
                    |""".trimMargin() + _existingItem)
        }
        // Besides id and account_id, only name is expected NOT NULL, and account_id has the only
        // index.
        val _columnsLocation: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsLocation.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsLocation.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsLocation.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsLocation.put("phone_number", ColumnInfo("phone_number", "TEXT", false, 0, null, 1))
        _columnsLocation.put("email", ColumnInfo("email", "TEXT", false, 0, null, 1))
        _columnsLocation.put("default_price_list_id",
            ColumnInfo("default_price_list_id", "TEXT", false, 0, null, 1))
        _columnsLocation.put("address1", ColumnInfo("address1", "TEXT", false, 0, null, 1))
        _columnsLocation.put("address2", ColumnInfo("address2", "TEXT", false, 0, null, 1))
        _columnsLocation.put("town", ColumnInfo("town", "TEXT", false, 0, null, 1))
        _columnsLocation.put("region", ColumnInfo("region", "TEXT", false, 0, null, 1))
        _columnsLocation.put("postcode", ColumnInfo("postcode", "TEXT", false, 0, null, 1))
        _columnsLocation.put("country", ColumnInfo("country", "TEXT", false, 0, null, 1))
        val _foreignKeysLocation: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesLocation: MutableSet<IndexInfo> = mutableSetOf()
        _indicesLocation.add(IndexInfo("index_location_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoLocation: TableInfo = TableInfo("location", _columnsLocation, _foreignKeysLocation,
            _indicesLocation)
        val _existingLocation: TableInfo = TableInfo.read(connection, "location")
        if (!_infoLocation.equals(_existingLocation)) {
            return ValidationResult(false, """
                    |location(com.sydelio.data.database.cache.model.LocationEntity).
                    | Expected:
                    |""".trimMargin() + _infoLocation + """
                    |
                    | Found:
                    |""".trimMargin() + _existingLocation)
        }
        // unit_of_measure and status are expected NOT NULL text alongside id, account_id,
        // created_at and created_by. The three index entries mirror the CREATE INDEX statements on
        // account_id, commodity_id and shipment_id.
        val _columnsPackage: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPackage.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPackage.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPackage.put("commodity_id", ColumnInfo("commodity_id", "TEXT", false, 0, null, 1))
        _columnsPackage.put("unit_of_measure",
            ColumnInfo("unit_of_measure", "TEXT", true, 0, null, 1))
        _columnsPackage.put("gross", ColumnInfo("gross", "INTEGER", false, 0, null, 1))
        _columnsPackage.put("tare", ColumnInfo("tare", "INTEGER", false, 0, null, 1))
        _columnsPackage.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsPackage.put("package_type", ColumnInfo("package_type", "TEXT", false, 0, null, 1))
        _columnsPackage.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsPackage.put("created_by", ColumnInfo("created_by", "TEXT", true, 0, null, 1))
        _columnsPackage.put("reconciliation_id",
            ColumnInfo("reconciliation_id", "TEXT", false, 0, null, 1))
        _columnsPackage.put("shipment_id", ColumnInfo("shipment_id", "TEXT", false, 0, null, 1))
        _columnsPackage.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        val _foreignKeysPackage: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPackage: MutableSet<IndexInfo> = mutableSetOf()
        _indicesPackage.add(IndexInfo("index_package_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesPackage.add(IndexInfo("index_package_commodity_id", false, listOf("commodity_id"),
            listOf("ASC")))
        _indicesPackage.add(IndexInfo("index_package_shipment_id", false, listOf("shipment_id"),
            listOf("ASC")))
        val _infoPackage: TableInfo = TableInfo("package", _columnsPackage, _foreignKeysPackage,
            _indicesPackage)
        val _existingPackage: TableInfo = TableInfo.read(connection, "package")
        if (!_infoPackage.equals(_existingPackage)) {
            return ValidationResult(false, """
                    |package(com.sydelio.data.database.cache.model.PackageEntity).
                    | Expected:
                    |""".trimMargin() + _infoPackage + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPackage)
        }
        // payment expects two indexes, on account_id and ticket_id; ticket_id is NOT NULL here,
        // unlike in till_movement.
        val _columnsPayment: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPayment.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPayment.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPayment.put("ticket_id", ColumnInfo("ticket_id", "TEXT", true, 0, null, 1))
        _columnsPayment.put("payment_type", ColumnInfo("payment_type", "TEXT", true, 0, null, 1))
        _columnsPayment.put("amount", ColumnInfo("amount", "INTEGER", true, 0, null, 1))
        _columnsPayment.put("reference_number",
            ColumnInfo("reference_number", "TEXT", false, 0, null, 1))
        _columnsPayment.put("void", ColumnInfo("void", "INTEGER", true, 0, null, 1))
        _columnsPayment.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsPayment.put("created_by", ColumnInfo("created_by", "TEXT", true, 0, null, 1))
        val _foreignKeysPayment: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPayment: MutableSet<IndexInfo> = mutableSetOf()
        _indicesPayment.add(IndexInfo("index_payment_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesPayment.add(IndexInfo("index_payment_ticket_id", false, listOf("ticket_id"),
            listOf("ASC")))
        val _infoPayment: TableInfo = TableInfo("payment", _columnsPayment, _foreignKeysPayment,
            _indicesPayment)
        val _existingPayment: TableInfo = TableInfo.read(connection, "payment")
        if (!_infoPayment.equals(_existingPayment)) {
            return ValidationResult(false, """
                    |payment(com.sydelio.data.database.cache.model.PaymentEntity).
                    | Expected:
                    |""".trimMargin() + _infoPayment + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPayment)
        }
        // Key positions 1, 2 and 3 give the key order entity_id, label, entity_path. account_id is
        // put into the map first but has position 0, outside the key; map order does not matter,
        // because the maps are compared as maps.
        val _columnsPicture: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPicture.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPicture.put("entity_id", ColumnInfo("entity_id", "TEXT", true, 1, null, 1))
        _columnsPicture.put("label", ColumnInfo("label", "TEXT", true, 2, null, 1))
        _columnsPicture.put("entity_path", ColumnInfo("entity_path", "TEXT", true, 3, null, 1))
        _columnsPicture.put("modified_at", ColumnInfo("modified_at", "TEXT", true, 0, null, 1))
        _columnsPicture.put("local_path", ColumnInfo("local_path", "TEXT", false, 0, null, 1))
        val _foreignKeysPicture: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPicture: MutableSet<IndexInfo> = mutableSetOf()
        val _infoPicture: TableInfo = TableInfo("picture", _columnsPicture, _foreignKeysPicture,
            _indicesPicture)
        val _existingPicture: TableInfo = TableInfo.read(connection, "picture")
        if (!_infoPicture.equals(_existingPicture)) {
            return ValidationResult(false, """
                    |picture(com.sydelio.data.database.cache.model.PictureEntity).
                    | Expected:
                    |""".trimMargin() + _infoPicture + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPicture)
        }
        // price and cost are the only nullable columns expected here, and follow_public is
        // expected with the default "0".
        val _columnsPriceListItem: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPriceListItem.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPriceListItem.put("commodity_id", ColumnInfo("commodity_id", "TEXT", true, 0, null,
            1))
        _columnsPriceListItem.put("price_list_id", ColumnInfo("price_list_id", "TEXT", true, 0, null,
            1))
        _columnsPriceListItem.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPriceListItem.put("effective_date",
            ColumnInfo("effective_date", "TEXT", true, 0, null, 1))
        _columnsPriceListItem.put("pricing_unit",
            ColumnInfo("pricing_unit", "TEXT", true, 0, null, 1))
        _columnsPriceListItem.put("price", ColumnInfo("price", "INTEGER", false, 0, null, 1))
        _columnsPriceListItem.put("cost", ColumnInfo("cost", "INTEGER", false, 0, null, 1))
        _columnsPriceListItem.put("follow_public",
            ColumnInfo("follow_public", "INTEGER", true, 0, "0", 1))
        val _foreignKeysPriceListItem: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPriceListItem: MutableSet<IndexInfo> = mutableSetOf()
        // One composite index is expected, commodity_id first and price_list_id second, each
        // ascending; its column order must match the CREATE INDEX column order.
        _indicesPriceListItem.add(IndexInfo("index_price_list_item_commodity_id_price_list_id", false,
            listOf("commodity_id", "price_list_id"), listOf("ASC", "ASC")))
        val _infoPriceListItem: TableInfo = TableInfo("price_list_item", _columnsPriceListItem,
            _foreignKeysPriceListItem, _indicesPriceListItem)
        val _existingPriceListItem: TableInfo = TableInfo.read(connection, "price_list_item")
        if (!_infoPriceListItem.equals(_existingPriceListItem)) {
            return ValidationResult(false, """
                    |price_list_item(com.sydelio.data.database.cache.model.PriceListItemEntity).
                    | Expected:
                    |""".trimMargin() + _infoPriceListItem + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPriceListItem)
        }
        // is_default is expected as a NOT NULL INTEGER and parent_id as nullable; two non-unique
        // indexes cover account_id and name.
        val _columnsPriceList: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPriceList.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPriceList.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPriceList.put("name", ColumnInfo("name", "TEXT", true, 0, null, 1))
        _columnsPriceList.put("is_default", ColumnInfo("is_default", "INTEGER", true, 0, null, 1))
        _columnsPriceList.put("parent_id", ColumnInfo("parent_id", "TEXT", false, 0, null, 1))
        val _foreignKeysPriceList: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPriceList: MutableSet<IndexInfo> = mutableSetOf()
        _indicesPriceList.add(IndexInfo("index_price_list_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesPriceList.add(IndexInfo("index_price_list_name", false, listOf("name"),
            listOf("ASC")))
        val _infoPriceList: TableInfo = TableInfo("price_list", _columnsPriceList,
            _foreignKeysPriceList, _indicesPriceList)
        val _existingPriceList: TableInfo = TableInfo.read(connection, "price_list")
        if (!_infoPriceList.equals(_existingPriceList)) {
            return ValidationResult(false, """
                    |price_list(com.sydelio.data.database.cache.model.PriceListEntity).
                    | Expected:
                    |""".trimMargin() + _infoPriceList + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPriceList)
        }
        // id is listed last, as in the CREATE statement, and is the INTEGER key at position 1. Its
        // place in the map has no effect on the comparison; only each column's own values count.
        val _columnsPriceTier: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPriceTier.put("price_list_item_id",
            ColumnInfo("price_list_item_id", "TEXT", true, 0, null, 1))
        _columnsPriceTier.put("min_weight", ColumnInfo("min_weight", "INTEGER", false, 0, null, 1))
        _columnsPriceTier.put("max_weight", ColumnInfo("max_weight", "INTEGER", false, 0, null, 1))
        _columnsPriceTier.put("formula", ColumnInfo("formula", "TEXT", true, 0, null, 1))
        _columnsPriceTier.put("id", ColumnInfo("id", "INTEGER", true, 1, null, 1))
        val _foreignKeysPriceTier: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPriceTier: MutableSet<IndexInfo> = mutableSetOf()
        _indicesPriceTier.add(IndexInfo("index_price_tier_price_list_item_id", false,
            listOf("price_list_item_id"), listOf("ASC")))
        val _infoPriceTier: TableInfo = TableInfo("price_tier", _columnsPriceTier,
            _foreignKeysPriceTier, _indicesPriceTier)
        val _existingPriceTier: TableInfo = TableInfo.read(connection, "price_tier")
        if (!_infoPriceTier.equals(_existingPriceTier)) {
            return ValidationResult(false, """
                    |price_tier(com.sydelio.data.database.cache.model.PriceTierEntity).
                    | Expected:
                    |""".trimMargin() + _infoPriceTier + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPriceTier)
        }
        // All eight price_variable columns are expected NOT NULL, and the one expected index is
        // composite, account_id then variable_name.
        val _columnsPriceVariable: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsPriceVariable.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsPriceVariable.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsPriceVariable.put("variable_name",
            ColumnInfo("variable_name", "TEXT", true, 0, null, 1))
        _columnsPriceVariable.put("current_value",
            ColumnInfo("current_value", "INTEGER", true, 0, null, 1))
        _columnsPriceVariable.put("description", ColumnInfo("description", "TEXT", true, 0, null, 1))
        _columnsPriceVariable.put("effective_date",
            ColumnInfo("effective_date", "TEXT", true, 0, null, 1))
        _columnsPriceVariable.put("deleted", ColumnInfo("deleted", "INTEGER", true, 0, null, 1))
        _columnsPriceVariable.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        val _foreignKeysPriceVariable: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesPriceVariable: MutableSet<IndexInfo> = mutableSetOf()
        _indicesPriceVariable.add(IndexInfo("index_price_variable_account_id_variable_name", false,
            listOf("account_id", "variable_name"), listOf("ASC", "ASC")))
        val _infoPriceVariable: TableInfo = TableInfo("price_variable", _columnsPriceVariable,
            _foreignKeysPriceVariable, _indicesPriceVariable)
        val _existingPriceVariable: TableInfo = TableInfo.read(connection, "price_variable")
        if (!_infoPriceVariable.equals(_existingPriceVariable)) {
            return ValidationResult(false, """
                    |price_variable(com.sydelio.data.database.cache.model.PriceVariableEntity).
                    | Expected:
                    |""".trimMargin() + _infoPriceVariable + """
                    |
                    | Found:
                    |""".trimMargin() + _existingPriceVariable)
        }
        // rank is expected as TEXT, the type createAllTables gives it, and it is the second column
        // of the composite index with location_id.
        val _columnsQuickWord: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsQuickWord.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsQuickWord.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsQuickWord.put("location_id", ColumnInfo("location_id", "TEXT", true, 0, null, 1))
        _columnsQuickWord.put("rank", ColumnInfo("rank", "TEXT", true, 0, null, 1))
        _columnsQuickWord.put("value", ColumnInfo("value", "TEXT", true, 0, null, 1))
        _columnsQuickWord.put("text_color", ColumnInfo("text_color", "TEXT", false, 0, null, 1))
        _columnsQuickWord.put("background_color",
            ColumnInfo("background_color", "TEXT", false, 0, null, 1))
        val _foreignKeysQuickWord: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesQuickWord: MutableSet<IndexInfo> = mutableSetOf()
        _indicesQuickWord.add(IndexInfo("index_quick_word_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesQuickWord.add(IndexInfo("index_quick_word_location_id_rank", false,
            listOf("location_id", "rank"), listOf("ASC", "ASC")))
        val _infoQuickWord: TableInfo = TableInfo("quick_word", _columnsQuickWord,
            _foreignKeysQuickWord, _indicesQuickWord)
        val _existingQuickWord: TableInfo = TableInfo.read(connection, "quick_word")
        if (!_infoQuickWord.equals(_existingQuickWord)) {
            return ValidationResult(false, """
                    |quick_word(com.sydelio.data.database.cache.model.QuickWordEntity).
                    | Expected:
                    |""".trimMargin() + _infoQuickWord + """
                    |
                    | Found:
                    |""".trimMargin() + _existingQuickWord)
        }
        // Only one index is expected, on commodity_id, matching the table's single CREATE INDEX.
        val _columnsReconciliation: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsReconciliation.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsReconciliation.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsReconciliation.put("commodity_id", ColumnInfo("commodity_id", "TEXT", true, 0, null,
            1))
        _columnsReconciliation.put("amount", ColumnInfo("amount", "INTEGER", true, 0, null, 1))
        _columnsReconciliation.put("adjustment", ColumnInfo("adjustment", "INTEGER", true, 0, null,
            1))
        _columnsReconciliation.put("notes", ColumnInfo("notes", "TEXT", false, 0, null, 1))
        _columnsReconciliation.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsReconciliation.put("created_by", ColumnInfo("created_by", "TEXT", true, 0, null, 1))
        val _foreignKeysReconciliation: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesReconciliation: MutableSet<IndexInfo> = mutableSetOf()
        _indicesReconciliation.add(IndexInfo("index_reconciliation_commodity_id", false,
            listOf("commodity_id"), listOf("ASC")))
        val _infoReconciliation: TableInfo = TableInfo("reconciliation", _columnsReconciliation,
            _foreignKeysReconciliation, _indicesReconciliation)
        val _existingReconciliation: TableInfo = TableInfo.read(connection, "reconciliation")
        if (!_infoReconciliation.equals(_existingReconciliation)) {
            return ValidationResult(false, """
                    |reconciliation(com.sydelio.data.database.cache.model.ReconciliationEntity).
                    | Expected:
                    |""".trimMargin() + _infoReconciliation + """
                    |
                    | Found:
                    |""".trimMargin() + _existingReconciliation)
        }
        // table_name is the TEXT key at position 1, and all four columns are expected NOT NULL
        // text.
        val _columnsSync: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsSync.put("table_name", ColumnInfo("table_name", "TEXT", true, 1, null, 1))
        _columnsSync.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsSync.put("timestamp", ColumnInfo("timestamp", "TEXT", true, 0, null, 1))
        _columnsSync.put("last_id", ColumnInfo("last_id", "TEXT", true, 0, null, 1))
        val _foreignKeysSync: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesSync: MutableSet<IndexInfo> = mutableSetOf()
        _indicesSync.add(IndexInfo("index_sync_account_id", false, listOf("account_id"),
            listOf("ASC")))
        val _infoSync: TableInfo = TableInfo("sync", _columnsSync, _foreignKeysSync, _indicesSync)
        val _existingSync: TableInfo = TableInfo.read(connection, "sync")
        if (!_infoSync.equals(_existingSync)) {
            return ValidationResult(false, """
                    |sync(com.sydelio.data.database.cache.model.SyncEntity).
                    | Expected:
                    |""".trimMargin() + _infoSync + """
                    |
                    | Found:
                    |""".trimMargin() + _existingSync)
        }
        // Seven expected indexes, one per CREATE INDEX on ticket; a missing or extra index on the
        // live table makes this comparison fail.
        val _columnsTicket: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTicket.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTicket.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTicket.put("location_id", ColumnInfo("location_id", "TEXT", true, 0, null, 1))
        _columnsTicket.put("serial_number", ColumnInfo("serial_number", "INTEGER", false, 0, null, 1))
        _columnsTicket.put("tentative_serial_number",
            ColumnInfo("tentative_serial_number", "INTEGER", false, 0, null, 1))
        _columnsTicket.put("currency", ColumnInfo("currency", "TEXT", true, 0, null, 1))
        _columnsTicket.put("status", ColumnInfo("status", "TEXT", true, 0, null, 1))
        _columnsTicket.put("description", ColumnInfo("description", "TEXT", false, 0, null, 1))
        _columnsTicket.put("vendor_id", ColumnInfo("vendor_id", "TEXT", false, 0, null, 1))
        _columnsTicket.put("driver_id", ColumnInfo("driver_id", "TEXT", false, 0, null, 1))
        _columnsTicket.put("vehicle_id", ColumnInfo("vehicle_id", "TEXT", false, 0, null, 1))
        _columnsTicket.put("price_list_id", ColumnInfo("price_list_id", "TEXT", false, 0, null, 1))
        _columnsTicket.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        _columnsTicket.put("modified_at", ColumnInfo("modified_at", "TEXT", true, 0, null, 1))
        _columnsTicket.put("active_device_id",
            ColumnInfo("active_device_id", "TEXT", false, 0, null, 1))
        val _foreignKeysTicket: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTicket: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTicket.add(IndexInfo("index_ticket_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_location_id", false, listOf("location_id"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_driver_id", false, listOf("driver_id"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_vendor_id", false, listOf("vendor_id"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_created_at", false, listOf("created_at"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_modified_at", false, listOf("modified_at"),
            listOf("ASC")))
        _indicesTicket.add(IndexInfo("index_ticket_status", false, listOf("status"), listOf("ASC")))
        val _infoTicket: TableInfo = TableInfo("ticket", _columnsTicket, _foreignKeysTicket,
            _indicesTicket)
        val _existingTicket: TableInfo = TableInfo.read(connection, "ticket")
        if (!_infoTicket.equals(_existingTicket)) {
            return ValidationResult(false, """
                    |ticket(com.sydelio.data.database.cache.model.TicketEntity).
                    | Expected:
                    |""".trimMargin() + _infoTicket + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTicket)
        }
        // resolved is expected as a NOT NULL INTEGER with its own index, and resolved_by and
        // resolved_at as nullable TEXT.
        val _columnsTicketAudit: MutableMap<String, ColumnInfo> = mutableMapOf()
        _columnsTicketAudit.put("id", ColumnInfo("id", "TEXT", true, 1, null, 1))
        _columnsTicketAudit.put("account_id", ColumnInfo("account_id", "TEXT", true, 0, null, 1))
        _columnsTicketAudit.put("ticket_id", ColumnInfo("ticket_id", "TEXT", true, 0, null, 1))
        _columnsTicketAudit.put("reason", ColumnInfo("reason", "TEXT", true, 0, null, 1))
        _columnsTicketAudit.put("note", ColumnInfo("note", "TEXT", false, 0, null, 1))
        _columnsTicketAudit.put("resolved", ColumnInfo("resolved", "INTEGER", true, 0, null, 1))
        _columnsTicketAudit.put("resolved_by", ColumnInfo("resolved_by", "TEXT", false, 0, null, 1))
        _columnsTicketAudit.put("resolved_at", ColumnInfo("resolved_at", "TEXT", false, 0, null, 1))
        _columnsTicketAudit.put("created_by_user_id",
            ColumnInfo("created_by_user_id", "TEXT", true, 0, null, 1))
        _columnsTicketAudit.put("created_at", ColumnInfo("created_at", "TEXT", true, 0, null, 1))
        val _foreignKeysTicketAudit: MutableSet<ForeignKeyInfo> = mutableSetOf()
        val _indicesTicketAudit: MutableSet<IndexInfo> = mutableSetOf()
        _indicesTicketAudit.add(IndexInfo("index_ticket_audit_account_id", false, listOf("account_id"),
            listOf("ASC")))
        _indicesTicketAudit.add(IndexInfo("index_ticket_audit_ticket_id", false, listOf("ticket_id"),
            listOf("ASC")))
        _indicesTicketAudit.add(IndexInfo("index_ticket_audit_resolved", false, listOf("resolved"),
            listOf("ASC")))
        val _infoTicketAudit: TableInfo = TableInfo("ticket_audit", _columnsTicketAudit,
            _foreignKeysTicketAudit, _indicesTicketAudit)
        val _existingTicketAudit: TableInfo = TableInfo.read(connection, "ticket_audit")
        if (!_infoTicketAudit.equals(_existingTicketAudit)) {
            return ValidationResult(false, """
                    |ticket_audit(com.sydelio.data.database.cache.model.TicketAuditEntity).
                    | Expected:
                    |""".trimMargin() + _infoTicketAudit + """
                    |
                    | Found:
                    |""".trimMargin() + _existingTicketAudit)
        }
        // ticket_audit is the last table checked in this method. The tail check covers till_count
        // through vehicle, and a failing result from it already names its table, so it is passed
        // up unchanged.
        val tailResult: ValidationResult = validateCacheTailTables(connection)
        if (!tailResult.isValid) return tailResult
        // Reached only when all 29 cache tables match.
        return ValidationResult(true, null)
    }
}
