/*
 * Acts as a no-argument provider whose output is fixed by the index byte given at construction.
 * Each invoke call reads the value held by databaseLazy and builds or looks up the dependency for
 * that index. Indices 0 to 5 treat the value as a CacheDatabase and return one of its DAOs through
 * AppHelpers. The other cases cast it to whatever their constructor needs, such as
 * ReportRepository, FileRepository, DataStore or Authenticator. The held value must therefore have
 * the type its index expects, or the cast fails with ClassCastException.
 */
package unnamed;

import com.sydelio.data.database.cache.CacheDatabase;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.datastore.core.DataStore;
import kotlin.jvm.functions.Function0;

public final class CacheDaoFactory implements Function0 {
  /**
   * Its value is read with getValue on every invoke call, and the type of that value depends on
   * index, not on this field's name.
   */
  public final DoubleCheck databaseLazy;
  /**
   * Chooses the case in invoke. Any value outside 0 to 28, including a negative byte, falls to the
   * default and yields a TillStationClient.
   */
  public final byte index;

  public CacheDaoFactory(DoubleCheck databaseLazy, byte index) {
    this.index = index;
    this.databaseLazy = databaseLazy;
  }

  // Builds the dependency selected by index from the lazily resolved value
  @Override
  public final Object invoke() {
    ReportRepository reportRepository;
    FileRepository fileRepository;
    // Nothing is cached here. For example, index 7 casts the held value to ReportRepository and
    // returns a new ContactRepository on every call, as do all the cases that use new.
    switch (index) {
      case 0:
        DoubleCheck dc = databaseLazy;
        CacheDatabase ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheDao(ctx);

      case 1:
        dc = this.databaseLazy;
        ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheEntryDao(ctx);

      case 2:
        dc = this.databaseLazy;
        ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheKeyDao(ctx);

      case 3:
        dc = this.databaseLazy;
        ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheMetaDao(ctx);

      case 4:
        dc = this.databaseLazy;
        ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheSyncDao(ctx);

      case 5:
        dc = this.databaseLazy;
        ctx = (CacheDatabase) dc.getValue();
        return AppHelpers.getCacheQueueDao(ctx);

      // In this case the held value is taken as a CoroutineDispatcher2 rather than a database.
      case 6:
        DoubleCheck ad = this.databaseLazy;
        CoroutineDispatcher2 cd = (CoroutineDispatcher2) ad.getValue();
        return new DevicePreferences(cd);

      case 7:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ContactRepository(reportRepository);

      case 8:
        fileRepository = (FileRepository) databaseLazy.getValue();
        return new TicketAuditor(fileRepository);

      case 9:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ItemRepository(reportRepository);

      case 10:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new LeadsOnlineDataSource(reportRepository);

      case 11:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ReportService(reportRepository);

      case 12:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new PackageRepository(reportRepository);

      case 13:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new PaymentRepository(reportRepository);

      case 14:
        LocationsRepository locRepo = (LocationsRepository) databaseLazy.getValue();
        return new PermissionChecker(locRepo);

      case 15:
        // Combines the held value with the dispatcher in DispatcherHolder, which is read at call
        // time.
        dc = this.databaseLazy;
        cd = (CoroutineDispatcher2) dc.getValue();
        CoroutineDispatcher d = DispatcherHolder.dispatcher;
        return new SettingsRepository(cd, d);

      case 16:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ConfigRepository(reportRepository);

      case 17:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new DataHolder(reportRepository);

      case 18:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new TicketSerialRepository(reportRepository);

      case 19:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new Wrapper(reportRepository);

      case 20:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ValueHolder3(reportRepository);

      case 21:
        fileRepository = (FileRepository) databaseLazy.getValue();
        return new FileDataSource(fileRepository);

      case 22:
        DataStore dataStore = (DataStore) databaseLazy.getValue();
        return new TicketFetcher(dataStore);

      case 23:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new ShipmentRepository(reportRepository);

      case 24:
        Authenticator authenticator = (Authenticator) databaseLazy.getValue();
        return new AuthRepository(authenticator);

      // Unlike its neighbours, this case goes through a static provider method instead of a
      // constructor.
      case 25:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return AuthClientProvider.provide(reportRepository);

      case 26:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new TicketAuditRepository(reportRepository);

      case 27:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new TicketRepository(reportRepository);

      case 28:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new TicketSerialStore(reportRepository);

      // Handles index 29 and every other value not listed above.
      default:
        reportRepository = (ReportRepository) databaseLazy.getValue();
        return new TillStationClient(reportRepository);
    }
  }
}
