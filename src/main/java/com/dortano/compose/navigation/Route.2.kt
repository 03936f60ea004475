package com.dortano.compose.navigation

import com.dortano.core.model.CarrierId
import com.dortano.core.model.CategoryId
import com.dortano.core.model.CommodityId
import kotlinx.serialization.Serializable
import unnamed.NavigationKey

/**
 * Type-safe navigation routes, serializable with Kotlin serialization.
 */
@Serializable
sealed class Route : NavigationKey {
    
    /**
     * Authentication flow.
     */
    @Serializable
    data object Auth : Route() {
        /**
         * Login extends Route, not Auth, so Auth only namespaces it; Auth is also a route of its
         * own.
         */
        @Serializable
        data object Login : Route()
    }
    
    /**
     * Main app flow.
     */
    @Serializable
    data object App : Route() {
        @Serializable
        data object Home : Route()
        
        @Serializable
        data object CarrierList : Route()
        
        @Serializable
        data class CarrierChecklist(val id: CarrierId) : Route()
    }
    
    @Serializable
    data class CarrierView(val id: CarrierId) : Route()
    
    /**
     * The id is nullable, so Commodity(null) is a valid serializable route, and all such instances
     * are equal.
     */
    @Serializable
    data class Commodity(val id: CommodityId?) : Route()
    
    @Serializable
    data object CategoryList : Route()
    
    @Serializable
    data class Category(val id: CategoryId?) : Route()
    
    @Serializable
    data object Changes : Route()
    
    @Serializable
    data object CashDrawer : Route()
    
    /**
     * Admin/settings area.
     */
    @Serializable
    data object Admin : Route() {
        /**
         * These are distinct types from the same-named Settings children, with different qualified
         * serial names, so Admin.SyncStatus never equals Settings.SyncStatus.
         */
        @Serializable
        data object Menu : Route()
        
        @Serializable
        data object SyncStatus : Route()
        
        @Serializable
        data object ConflictReview : Route()
        
        @Serializable
        data object CloudApiSettings : Route()
        
        @Serializable
        data object DebugImport : Route()
        
        @Serializable
        data object ConditionFlavorPacks : Route()
    }
    
    /**
     * Settings area.
     */
    @Serializable
    data object Settings : Route() {
        @Serializable
        data object Menu : Route()
        
        @Serializable
        data object DeviceRegistration : Route()
        
        @Serializable
        data object SyncStatus : Route()
        
        @Serializable
        data object ConflictReview : Route()
        
        @Serializable
        data object CloudApiSettings : Route()
        
        @Serializable
        data object DebugImport : Route()
        
        @Serializable
        data object ConditionFlavorPacks : Route()
    }
}
