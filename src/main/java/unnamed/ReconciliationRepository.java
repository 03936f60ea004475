/*
 * Groups the DAOs, queries, a change processor and the cache database used for reconciliation
 * data. observeReconciliation turns a database query for one Uuid into an observable stream.
 */
package unnamed;

import com.sydelio.data.database.cache.CacheDatabase;
import kotlin.uuid.Uuid;
import androidx.room3.coroutines.FlowUtil;

public final class ReconciliationRepository {
    public final TransitionDispatcher dao;
    public final ScrapDao settingsDao;
    public final ItemQueries api;
    public final ChangeProcessor dispatcher;
    public final CacheDatabase database;

    public ReconciliationRepository(TransitionDispatcher transitionDispatcher, ScrapDao scrapDao, ItemQueries itemQueries, ChangeProcessor changeProcessor, CacheDatabase cacheDatabase) {
        this.dao = transitionDispatcher;
        this.settingsDao = scrapDao;
        this.api = itemQueries;
        this.dispatcher = changeProcessor;
        this.database = cacheDatabase;
    }

    public final AccountFlowMapper observeReconciliation(Uuid uuidValue) {
        TransitionDispatcher transitionDispatcher = this.dao;
        // Room's createFlow watches the Reconciliation table and reruns the DaoQuery (opcode 1,
        // bound to uuidValue) each time that table changes. AccountFlowMapper with opcode 27 then
        // wraps the resulting flow.
        return new AccountFlowMapper(FlowUtil.createFlow(transitionDispatcher.store, false, new String[]{"Reconciliation"}, new DaoQuery(transitionDispatcher, uuidValue, null, (byte) 1)), (byte) 27);
    }
}
