/*
 * Fetches one page of account-scoped rows through PostgREST, either price list items with their
 * price tiers or users with their role links, and decodes the page into DTO lists. invoke picks
 * the path by variant. Each path builds a table query and a select string, and fetchRows applies
 * the account filter, the keyset cursor, ascending ordering and the row limit before executing.
 * The modifiedSince/lastId pair marks a position in that ordering, and the page starts after it.
 */
package unnamed

import com.sydelio.core.model.AccountId
import com.sydelio.data.network.model.PriceListItemDTO
import com.sydelio.data.network.model.UserDTO
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.query.filter.FilterOperator

/**
 * variant selects the table. input must be a PriceListRemoteDataSource when variant is 0 and a
 * UserRemoteDataSource otherwise, or the cast in the matching fetch throws ClassCastException.
 * limit caps the rows per page.
 */
class ListFetchCoroutine(
    private val variant: Byte,
    private val input: Any,
    private val accountId: AccountId,
    private val modifiedSince: InstantValue?,
    private val lastId: UuidValue?,
    private val limit: Short,
) {
    suspend fun invoke(): List<*> {
        // Only 0 selects price list items; every other byte value, negatives included, fetches
        // users.
        return if (variant == 0.toByte()) {
            fetchPriceList()
        } else {
            fetchUsers()
        }
    }

    private suspend fun fetchPriceList(): List<*> {
        val southSchema = (input as PriceListRemoteDataSource).source
        val query = QueryBuilder.from(southSchema, "price_list_item")
        // Returns all item columns plus each item's embedded price_tier rows.
        val select = "*, price_tier(*)"
        val result = fetchRows(query, AppHelpers.stripWhitespaceOutsideQuotes(select))
        // Decodes the raw response body into PriceListItemDTO elements with the client's
        // serializer.
        return FilterStringBuilder.decodeAs(PriceListItemDTO::class, List::class, result.client.serializer, result.data) as List<*>
    }

    private suspend fun fetchUsers(): List<*> {
        // The user_role_user_id_fkey hint names which foreign key embeds user_role rows; the
        // newlines only aid reading.
        val select = AppHelpers.stripWhitespaceOutsideQuotes(
            "id,\n" +
            "account_id,\n" +
            "email,\n" +
            "name,\n" +
            "weighmaster_license,\n" +
            "disabled,\n" +
            "modified_at,\n" +
            "user_role!user_role_user_id_fkey (user_id, role_id, deleted_at)"
        )
        val query = QueryBuilder.from((input as UserRemoteDataSource).client, "user")
        val result = fetchRows(query, select)
        return FilterStringBuilder.decodeAs(UserDTO::class, List::class, result.client.serializer, result.data) as List<*>
    }

    // Loads one page ordered by (modified_at, id), continuing after the given modifiedSince/lastId cursor.
    private suspend fun fetchRows(query: QueryRequest, select: String): QueryResult {
        val postgrest = query.postgrest
        // A bare "*" select is handed to PagedSync with the same cursor and the modified_at/id
        // ordering columns, with lastId passed as a string.
        val result: Any? = if (select == "*") {
            PagedSync.syncPage(
                query, accountId, modifiedSince, lastId?.toString(), limit, "modified_at", "id"
            )
        } else {
            val conversion = postgrest.config.propertyConversion
            val request = VehicleUpdateBuilder(query.schema, conversion, 1)
            // (4 and 2) is 0, so filters always go straight into request.params.
            val filterParams = if ((4 and 2) != 0) LinkedHashMap<String, Any?>() else request.params
            // With both cursor values the filter is account_id = accountId AND (modified_at > T OR
            // (modified_at = T AND id > U)). A row at T with an id below U is skipped, one at T
            // with a larger id is kept, and any later row is kept, so rows sharing a timestamp are
            // neither lost nor repeated across pages.
            if (modifiedSince != null && lastId != null) {
                val outerFilters = LinkedHashMap<String, Any?>()
                // (2 and 4) is 0, so useAnd and useAnd2 are always true, and earlier "and"/"or"
                // entries are kept when a group is added.
                val useAnd = (2 and 4) == 0
                val columnFilter = CustomerFilter("account_id", FilterOperator.EQ, accountId)
                val existing = MapUtils.readOnly(outerFilters)["account_id"] as List<*>?
                outerFilters["account_id"] = CollectionUtils.plusElement(
                    existing ?: emptyList<Any?>(),
                    FilterStringBuilder.buildFilter(
                        FilterOperator.EQ,
                        StringBuilder(),
                        '.',
                        columnFilter,
                        useAnd
                    )
                )
                val orFilters = LinkedHashMap<String, Any?>()
                val useAnd2 = (2 and 4) == 0
                val columnFilter2 = CustomerFilter("modified_at", FilterOperator.GT, modifiedSince)
                val existing2 = MapUtils.readOnly(orFilters)["modified_at"] as List<*>?
                orFilters["modified_at"] = CollectionUtils.plusElement(
                    existing2 ?: emptyList<Any?>(),
                    FilterStringBuilder.buildFilter(
                        FilterOperator.GT,
                        StringBuilder(),
                        '.',
                        columnFilter2,
                        useAnd2
                    )
                )
                // Builds the innermost AND group for rows that share the cursor timestamp.
                val innerFilters = CameraSelectorHelper(conversion, null, 2)
                innerFilters.addFilter("modified_at", FilterOperator.EQ, modifiedSince)
                innerFilters.addFilter("id", FilterOperator.GT, lastId)
                val innerEntries = MapUtils.entryList(MapUtils.readOnly(innerFilters.delegate as Map<*, *>))
                val innerGroup = "(" + CollectionUtils.joinToString(
                    innerEntries, ",", null, null, FilterEntryFormats.nestedAndEntry, 30
                ) + ")"
                // Skips a group that joined no entries, so an empty "()" is never added.
                if (innerGroup != "()") {
                    val groupList = ColorSpaceUtils.singleItemList(innerGroup)
                    val previous = if (!useAnd2) emptyList<Any?>() else (orFilters["and"] as List<*>?) ?: emptyList<Any?>()
                    orFilters["and"] = CollectionUtils.plusList(groupList, previous)
                }
                val orEntries = MapUtils.entryList(MapUtils.readOnly(orFilters))
                val orGroup = "(" + CollectionUtils.joinToString(
                    orEntries, ",", null, null, FilterEntryFormats.orEntry, 30
                ) + ")"
                if (orGroup != "()") {
                    val groupList = ColorSpaceUtils.singleItemList(orGroup)
                    val previous = if (!useAnd) emptyList<Any?>() else (outerFilters["or"] as List<*>?) ?: emptyList<Any?>()
                    outerFilters["or"] = CollectionUtils.plusList(groupList, previous)
                }
                val andEntries = MapUtils.entryList(MapUtils.readOnly(outerFilters))
                val andGroup = "(" + CollectionUtils.joinToString(
                    andEntries, ",", null, null, FilterEntryFormats.andEntry, 30
                ) + ")"
                if (andGroup != "()") {
                    filterParams["and"] = CollectionUtils.plusList(ColorSpaceUtils.singleItemList(andGroup), emptyList<Any?>())
                }
            } else {
                // Used when either cursor value is null: only the account filter applies, and the
                // page starts at the beginning of the ordering.
                val columnFilter = CustomerFilter("account_id", FilterOperator.EQ, accountId)
                val filters = MapUtils.readOnly(filterParams)["account_id"] as List<*>?
                filterParams["account_id"] = CollectionUtils.plusElement(
                    filters ?: emptyList<Any?>(),
                    FilterStringBuilder.buildFilter(FilterOperator.EQ, StringBuilder(), '.', columnFilter, false)
                )
            }
            // Ascending modified_at then id must match the cursor comparison above. With any other
            // order, the next page would skip or repeat rows.
            val order = Order.ASCENDING
            VehicleUpdateRequest.order(request, "modified_at", order)
            VehicleUpdateRequest.order(request, "id", order)
            VehicleUpdateRequest.limit(request, limit)
            request.select(select)
            VehicleUpdateService.execute(postgrest, query.table, request)
        }
        return result as QueryResult
    }
}
