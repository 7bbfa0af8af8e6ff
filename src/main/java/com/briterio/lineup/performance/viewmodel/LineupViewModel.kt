package com.briterio.lineup.performance.viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briterio.base.model.provider.DataProviders
import com.briterio.performers.model.database.entity.Performance
import com.briterio.performers.model.provider.ArtistDataProvider

/** The line-up of one edition day, per stage, and the scroll state of each stage's page. */
class LineupViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Keys are "<dateId>/<stageId>", e.g. "3/null" for day 3's all-stages page.
     */
    private val scrollStates = HashMap<String, Parcelable?>()
    private val stageData = HashMap<String?, LiveData<List<Performance>>>()

    /** Setting it (again) reloads the pages' data. */
    var dateId = -1
        set(value) {
            // Cleared even when the same day is set again, so getStageData loads that day afresh.
            stageData.clear()
            field = value
        }

    /** The day's line-up performances on a stage, or on all stages for a null id. */
    fun getStageData(stageId: String?): LiveData<List<Performance>> = stageData.getOrPut(stageId) {
        // Loaded once per stage until dateId is set again; this LiveData holds that one snapshot.
        MutableLiveData(DataProviders.from(getApplication<Application>()).get(ArtistDataProvider::class.java)
            .getPerformances(dateId.toString(), stageId, "show_in_line_up", null))
    }

    fun getScrollState(dateId: Int, stageId: String?): Parcelable? = scrollStates["$dateId/$stageId"]

    fun saveScrollState(dateId: Int, stageId: String?, state: Parcelable?) {
        scrollStates["$dateId/$stageId"] = state
    }
}
