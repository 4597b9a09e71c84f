package digital.wmt.mobile.android.sdsu.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import digital.wmt.mobile.android.sdsu.data.model.MenuLink

/**
 * The config's menus (one table, told apart by type: "app_menu", "quick_links") and its push
 * locations. ConfigDao_Impl runs the queries; updateMenuItems' body below is reached through
 * DefaultImpls inside one transaction.
 */
@Dao
interface ConfigDao {

    /** A menu item's id 0 lets the database give it a new one. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMenuItems(items: List<MenuLink>)

    @Query("delete from menu_items where type = :type")
    suspend fun clearMenuItems(type: String)

    /** Replaces the stored menu of this type with the given items. */
    @Transaction
    suspend fun updateMenuItems(items: List<MenuLink>, type: String) {
        clearMenuItems(type)
        saveMenuItems(items)
    }

    @Query("select * from menu_items where type = :type order by sort asc")
    fun observeMenuItems(type: String): LiveData<List<MenuLink>>

    @Query("select * from push_locations")
    suspend fun getPushLocations(): List<GeoPush>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePushLocations(items: List<GeoPush>)

    @Query("delete from push_locations")
    suspend fun clearPushLocations()
}
