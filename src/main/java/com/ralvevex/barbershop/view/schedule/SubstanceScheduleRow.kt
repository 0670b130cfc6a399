/*
 * Gives the base schedule row its substance row layout, per-hour item layout and day-name array,
 * all of which are read during base construction and so come straight from resources.
 */
package com.ralvevex.barbershop.view.schedule

import android.content.Context
import android.util.AttributeSet
import com.ralvevex.barbershop.R

class SubstanceScheduleRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseScheduleRow(context, attrs, defStyleAttr) {

    override fun getDaysOfWeek(): Array<String> {
        // Monday first; the base row maps DailySchedule.dayOfWeek (0 is Sunday) onto it.
        return resources.getStringArray(R.array.substance_days_of_week)
    }

    override fun getLayoutId() = R.layout.layout_substance_schedule_row

    override fun getLayoutWorkingHoursId() = R.layout.item_substance_about_us_work_hour

}
