/*
 * Declares the Room database over four entity classes at schema version 1; DBHelper builds its
 * single instance and callers reach the tables through its two DAOs.
 */
package digital.wmt.mobile.android.sdsu.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import digital.wmt.mobile.android.sdsu.data.model.Category
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo
import digital.wmt.mobile.android.sdsu.data.model.GeoPush
import digital.wmt.mobile.android.sdsu.data.model.MenuLink

/**
 * Tables: categories, categories_local_info, menu_items, push_locations. WMTDatabase_Impl creates
 * them; Room.databaseBuilder finds it by name.
 */
@Database(
    entities = [Category::class, CategoryLocalInfo::class, MenuLink::class, GeoPush::class],
    version = 1,
    exportSchema = false
)
abstract class WMTDatabase : RoomDatabase() {

    abstract fun getCategoriesDao(): CategoriesDao

    /**
     * As a Kotlin property it is seen from Java as getConfigDao().
     */
    abstract val configDao: ConfigDao
}
