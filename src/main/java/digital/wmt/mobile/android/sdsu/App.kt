package digital.wmt.mobile.android.sdsu

import android.app.Application

/**
 * The application class named in the manifest. Page, article and gameday view models get it as
 * their Application.
 */
class App : Application()
