package digital.wmt.mobile.android.sdsu.data.db

import android.content.Context

import androidx.room.Room

/**
 * One database for the whole process, built on the application context on first use.
 */
class DBHelper private constructor(context: Context) {

    val database: WMTDatabase = Room.databaseBuilder(
        context.applicationContext,
        WMTDatabase::class.java,
        DB_NAME
    ).build()

    companion object {
        private const val DB_NAME = "wmt_sdsu.db"

        @Volatile
        private var instance: DBHelper? = null

        fun getInstance(context: Context): DBHelper =
            instance ?: synchronized(this) {
                instance ?: DBHelper(context).also { instance = it }
            }
    }
}
