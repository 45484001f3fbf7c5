/*
 * Handles actions from the details screen by branching on the action's ordinal and acting through
 * the hosting fragment. One branch gathers the selected contact's numbers and navigates with them;
 * another asks the repository to check a view permission for a tapped number.
 */
package app.callerid.lookup

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.contacts.ui.ContactActionType
import com.prisazo.pynpop.truecaller.R
import com.prisazo.pynpop.truecaller.ui.details.FirstFragment
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.DetailExtra
import com.prisazo.pynpop.truecaller.utils.TrueCallUtil.PhoneNumber

class FragmentActionHandler(private val fragment: FirstFragment) :
    (ContactActionType, DetailExtra, View, Any?, View?, Int?) -> Unit {

    override fun invoke(
        action: ContactActionType,
        item: DetailExtra,
        view: View,
        result: Any?,
        targetView: View?,
        position: Int?
    ) {

        // Branches depend on ordinal positions, so reordering the enum constants changes which
        // branch runs; unlisted ordinals do nothing.
        when (action.ordinal) {
            3 -> {
                // Collects each listed number's raw and normalized forms, then the primary number,
                // skipping nulls.
                val numList = arrayListOf<String>()
                fragment.getViewModel().let { details ->
                    details.selectedContact?.numbers?.forEach {
                        it.number?.let { num ->
                            numList.add(num)
                        }
                        it.normalized?.let { num ->
                            numList.add(num)
                        }
                    }
                    details.selectedContact?.number?.let {
                        numList.add(it)
                    }
                }

                // Keeps first occurrences in order, so a number equal to its normalized form is
                // passed once.
                val itemList = numList.distinct()
                val viewList = arrayListOf<String>()
                viewList.addAll(itemList)

                fragment.findNavController().navigate(R.id.action_firstFragment_to_newsArticleFragment, bundleOf(Pair("numbers", viewList)), null)
            }
            6 -> {
                val recentItem = result as PhoneNumber
            }
            7 -> {
                // Throws if result is not a PhoneNumber; the number falls back to normalized and
                // may be null.
                val recentItem = result as PhoneNumber
                val details = fragment.getViewModel()
                val number = recentItem.number ?: recentItem.normalized
                val context = fragment.requireContext()
                details.repository.checkViewPermission(number, context) {
                    fragment.onViewPermissionChecked(recentItem)
                }
            }
        }
    }

}
