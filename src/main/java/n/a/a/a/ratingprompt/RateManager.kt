/*
 * Keeps the state for an in-app rating prompt in one private preferences file: counters for
 * processes and "not now" presses, a per-session shown flag, a rated flag and flags for the screen
 * the user came from. Callers count events through the increment methods, then ask rateApp or its
 * aliases whether to prompt. A positive answer clears the process count. Marking the prompt as
 * shown or the app as rated blocks further positive answers.
 */
package n.a.a.a.ratingprompt

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.text.format.lazyNone
import tr.com.cyvinia.mobileapp.BuildConfig
import java.util.Date

@SuppressLint("StaticFieldLeak", "CommitPrefEdits")
class RateManager( context: Context) {

    /**
     * Taken from the application context, so the stored reference is the application's and not the
     * caller's.
     */
    private val prefs by lazyNone {
        context.applicationContext.getSharedPreferences(PREFS_NAME_RATE_MANAGER, Context.MODE_PRIVATE)
    }

    /**
     * Reads with a default of 0 and writes the value plus one, so the first call on a missing key
     * stores 1.
     */
    private fun incrementInt(preferences: SharedPreferences, property: String) {
        val value = preferences[property, 0]
        preferences.edit { put(property to value + 1) }
    }


    /**
     * Clearing the flag lets the prompt become due again, provided the other conditions still
     * hold.
     */
    fun clearIsFromThisSession() {
        prefs.edit { put(PREF_fromThisSession to false) }
    }

    /**
     * Reads 0 until putVersionCodeSharedPref has stored the build's version code.
     */
    val versionCode: Int
        get() {
            return prefs[PREF_VERSION_CODE, 0]
        }

    val isFromChangeContribution: Boolean
        get() {
            return prefs[PREF_isFromChangeContribution, false]
        }

    val isFromChangePaymentMethod: Boolean
        get() {
            return prefs[PREF_isFromChangePayment, false]
        }

    val isFromLiveChat: Boolean
        get() {
            return prefs[PREF_fromLIVECHAT, false]
        }

    val isFromPensionSaving: Boolean
        get() {
            return prefs[PREF_isFromPensionSaving, false]
        }

    val isFromRetentionInfo: Boolean
        get() {
            return prefs[PREF_IS_FROM_RETENTION, false]
        }

    fun putVersionCodeSharedPref() {
        prefs.edit { put(PREF_VERSION_CODE to BuildConfig.VERSION_CODE) }
    }


    /**
     * Answering true also sets the process count to 0. For example, with a process count of 2, a
     * not-now count of 1 and both flags false, the first call returns true and a second call
     * returns false until another process is counted.
     */
    fun rateApp(): Boolean {
        if (areProcessAndNotNowCountsProper()) {
            resetProcessCount()
            return true
        }
        return false
    }


    // A prompt is due when at least one process was counted, "not now" was pressed fewer than
    // three times, it was not shown in this session and the app has not been rated yet.
    private fun areProcessAndNotNowCountsProper(): Boolean {
        // A count of 0 or any negative value fails this check.
        val hasProcesses = prefs[PREF_PROCESS_COUNT, 0] != 0 && prefs[PREF_PROCESS_COUNT, 0] >= 1
        val notNowCountProper = prefs[PREF_NOT_NOW_COUNT, 0] < 3
        val fromThisSession = prefs[PREF_fromThisSession, false]
        val alreadyRated = prefs[PREF_appRated, false]
        return hasProcesses && notNowCountProper && !fromThisSession && !alreadyRated
    }



    fun resetNotNowCount() {
        prefs.edit{ put(PREF_NOT_NOW_COUNT to 0) }
    }

    fun resetProcessCount() {
        prefs.edit{ put(PREF_PROCESS_COUNT to 0) }
    }

    fun setIsFromChangeContribution() {
        prefs.edit{ put(PREF_isFromChangeContribution to true) }
    }

    fun setIsFromChangePaymentMethod() {
        prefs.edit{ put(PREF_isFromChangePayment to true) }
    }

    fun setIsFromLiveChat() {
        prefs.edit{ put(PREF_fromLIVECHAT to true) }
    }

    /**
     * Only the payment and pension-saving flags are cleared; the contribution, live-chat and
     * retention flags keep their values.
     */
    fun setIsFromOtherScreens() {
        prefs.edit{ put(PREF_isFromChangePayment to false) }
        prefs.edit { put(PREF_isFromPensionSaving to false) }
    }


    fun setIsFromPensionSaving() {
        prefs.edit{ put(PREF_isFromPensionSaving to true) }
    }

    fun setIsFromRetentionInfo() {
        prefs.edit{ put(PREF_IS_FROM_RETENTION to true) }
    }

    fun setIsFromThisSession() {
        prefs.edit{ put(PREF_fromThisSession to true)}
    }

    /**
     * After the third press the count is 3, so the below-three rule fails until resetNotNowCount
     * runs.
     */
    fun trackNotNowPressCount() {
        incrementInt(prefs, PREF_NOT_NOW_COUNT)
    }

    fun updateProcessCountSharedPreferences() {
        incrementInt(prefs, PREF_PROCESS_COUNT)
    }

    /**
     * Stores the current time in milliseconds, then sets the rated flag. Nothing in this class
     * sets that flag back to false, so every later rating check returns false.
     */
    fun appRated() {
        val now = Date(System.currentTimeMillis())
        prefs.edit{ put(PREF_LAST_UPDATE to now.time) }

        prefs.edit{ put(PREF_appRated to true) }
    }

    /** The screens' names for the rules above. */
    fun hasPlayStoreOpened(): Boolean = rateApp()

    /**
     * Delegates to rateApp, so each call that returns true also resets the process count.
     */
    fun isRatingDue(): Boolean = rateApp()

    fun onRatingShown() = setIsFromThisSession()

    fun markAppRated() = appRated()

    fun increment() = trackNotNowPressCount()

    /**
     * These strings are the stored keys, so renaming one leaves values already saved under the old
     * key unread.
     */
    companion object {
        const val PREFS_NAME_RATE_MANAGER = "prefs_name_rate_manager"
        const val PREF_appRated = "appRated"
        const val PREF_fromThisSession = "prefSession"
        const val PREF_fromLIVECHAT = "fromLiveChat"
        const val PREF_IS_FROM_RETENTION = "pref_is_from_retention"
        const val PREF_isFromChangePayment = "isFromChangePayment"
        const val PREF_isFromChangeContribution = "isFromChangeContribution"
        const val PREF_isFromPensionSaving = "isFromPensionSaving"
        const val PREF_LAST_UPDATE = "pref_last_update"
        const val PREF_NOT_NOW_COUNT = "notNowCount"
        const val PREF_PROCESS_COUNT = "processCount"
        const val PREF_VERSION_CODE = "versionCode"
    }
}
