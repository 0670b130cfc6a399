/*
 * Shows one day of a schedule as a horizontal row, with a day-name label beside a vertical list of
 * working hours. Subclasses supply the row layout, the per-hour item layout and the day-name
 * array. The base init inflates the row and sets up the list before any setter can run. After
 * that, setDailySchedule and setTimeFormatter only push data into the one shared adapter.
 */
package com.ralvevex.barbershop.view.schedule

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.about.DailySchedule
import com.ralvevex.barbershop.recycler.adapter.about.WorkingHoursAdapter
import org.joda.time.format.DateTimeFormatter
import timber.log.Timber

abstract class BaseScheduleRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var workHoursRecycler: RecyclerView
    private lateinit var workingHoursAdapter: WorkingHoursAdapter
    private lateinit var dayTextView: TextView

    init {
        Timber.d("init")

        orientation = HORIZONTAL

        // getLayoutId is called from this base init before any subclass field is set, so overrides
        // must return only constants or resources, as the shown ones do.
        val view = inflate(context, getLayoutId(), this)
        dayTextView = view.findViewById(R.id.day_name)
        workHoursRecycler = view.findViewById(R.id.recycler_work_hours)

        initRecycler()
    }

    private fun initRecycler() {
        workingHoursAdapter = WorkingHoursAdapter(getLayoutWorkingHoursId())
        with(workHoursRecycler) {
            // The list's own size is declared independent of its contents, and nested scrolling is
            // off so it does not scroll inside an outer scrolling parent.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = workingHoursAdapter
        }
    }

    abstract fun getDaysOfWeek(): Array<String>
    abstract fun getLayoutId(): Int
    abstract fun getLayoutWorkingHoursId(): Int

    /**
     * For dayOfWeek 0, (0 + 6) % 7 gives index 6, the last name; for 1 it gives 0, the first.
     */
    fun setDailySchedule(dailySchedule: DailySchedule) {
        // dayOfWeek runs 0 (Sunday) to 6 (Saturday), as isOpenNow reads it; the day-name arrays start
        // with Monday (as the booking calendar reads them), so Sunday is their last entry.
        dayTextView.text = getDaysOfWeek()[(dailySchedule.dayOfWeek + 6) % 7]
        workingHoursAdapter.setWorkingHours(dailySchedule.workTimes)
    }

    fun setTimeFormatter(formatter: DateTimeFormatter) {
        with(workHoursRecycler) {
            workingHoursAdapter.setTimeFormatter(formatter)
            // Re-attach the adapter so rows are rebound with the new formatter
            adapter = workingHoursAdapter
        }
    }

}
