package com.briterio.intake

import androidx.fragment.app.Fragment
import com.briterio.intake.view.IntakeActivity

/**
 * Base of the intake pages: moving on is left to the hosting IntakeActivity.
 */
open class IntakeFragment : Fragment() {

    /**
     * False when not hosted by an IntakeActivity; moveToNextPage then does nothing.
     */
    open fun hasNextPage(): Boolean = (activity as? IntakeActivity)?.hasNextPage() ?: false

    open fun moveToNextPage() {
        (activity as? IntakeActivity)?.moveToNextPage()
    }
}
