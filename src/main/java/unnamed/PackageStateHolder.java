/*
 * ViewModel that keeps its repositories and two Uuid filters. At construction it wraps a Room
 * package query, filtered by filterA, in an AccountFlowMapper. It also exposes a read-only
 * StateFlow view over a MutableStateFlow that starts as an empty list.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.room3.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.uuid.Uuid;
import kotlin.collections.EmptyList;

public final class PackageStateHolder extends ViewModel {
    public final PackageRepository2 source;
    public final AccountRepository catalogue;
    public final AccountOptions locator;
    public final Uuid filterA;
    public final Uuid filterB;
    public final AccountFlowMapper paginator;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public PackageStateHolder(
            PackageRepository2 source,
            AccountRepository catalogue,
            AccountOptions locator,
            Uuid filterA,
            Uuid filterB
    ) {
        this.source = source;
        this.catalogue = catalogue;
        this.locator = locator;
        this.filterA = filterA;
        this.filterB = filterB;

        ItemQueries database = source.database;
        // Room's createFlow re-runs the query whenever the commodity, picture or package table
        // changes; the flag true runs it inside a transaction.
        Flow flow = FlowUtil.createFlow(
                database.database,
                true,
                new String[]{"commodity", "picture", "package"},
                AccountFlowMapperKt.PackageQuery(database, filterA, null, (byte) 2)
        );

        this.paginator = new AccountFlowMapper(flow, (byte) 22);
        this.mutableState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}
