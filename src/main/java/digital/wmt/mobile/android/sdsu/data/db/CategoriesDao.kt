package digital.wmt.mobile.android.sdsu.data.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import digital.wmt.mobile.android.sdsu.data.model.Category
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocal
import digital.wmt.mobile.android.sdsu.data.model.CategoryLocalInfo

/**
 * The categories and their local info (selection and notifications). CategoriesDao_Impl runs the
 * queries; the two update bodies below are reached through DefaultImpls inside one transaction.
 */
@Dao
interface CategoriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategories(items: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategoriesLocalInfo(items: List<CategoryLocalInfo>)

    /** Replaces every stored category with the given list; local info rows are kept. */
    @Transaction
    suspend fun updateCategories(items: List<Category>) {
        clearCategories()
        saveCategories(items)
    }

    /** Replaces every stored local info row with the given list. */
    @Transaction
    suspend fun updateCategoriesLocalInfo(items: List<CategoryLocalInfo>) {
        clearCategoriesLocalInfo()
        saveCategoriesLocalInfo(items)
    }

    @Query("delete from categories")
    suspend fun clearCategories()

    @Query("delete from categories_local_info")
    suspend fun clearCategoriesLocalInfo()

    @Query("select * from categories order by sort asc")
    suspend fun getCategories(): List<Category>

    @Transaction
    @Query("select * from categories where categoryId = :id")
    suspend fun getCategory(id: Long): CategoryLocal?

    @Query("select * from categories order by sort asc")
    fun observeCategories(): LiveData<List<CategoryLocal>>

    @Query("select * from categories where hideFromTopBar = 0 order by sort asc")
    fun observeTopCategories(): LiveData<List<CategoryLocal>>

    /** Blocking: call it off the main thread. */
    @Transaction
    @Query("select * from categories order by sort asc")
    fun getCategoriesLocal(): List<CategoryLocal>

    @Query("select * from categories inner join categories_local_info on categories.categoryId = categories_local_info.categoryId where categories_local_info.is_selected = 1 order by categories.sort asc")
    suspend fun getFavoriteCategories(): List<CategoryLocal>
}
