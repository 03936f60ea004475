package unnamed

import com.sydelio.core.model.CommodityId
import com.sydelio.core.model.PackageId
import com.sydelio.data.network.supabase.CreatePackage
import io.github.jan.supabase.postgrest.from
import kotlin.time.Instant

/** The back end's `package` table (column names as in PackageDTO). */
class PackageRemoteSource(val client: SupabaseClient) {
    suspend fun createPackage(id: PackageId, commodityId: CommodityId?, createdAt: Instant) {
        client.from("package").insert(CreatePackage(id, commodityId, createdAt))
    }

    /** Writes the columns that [columns] sets on the package row. */
    suspend fun updatePackage(id: PackageId, columns: PackageUpdate.() -> Unit): LoadResult = requestAndParse {
        client.from("package").update(PackageUpdate().apply(columns).toJson()) { filter { eq("id", id.uuid.toString()) } }
    }
}
