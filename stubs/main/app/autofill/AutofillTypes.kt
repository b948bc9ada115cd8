// Stand-ins for Compose's autofill types under the names AutofillBinder and WebViewConfigurator use: the
// target interface, the registry of autofill nodes by id (each node's fill callback), and AutofillValue's type checks.
package app.autofill

import android.view.autofill.AutofillValue

interface AutofillTarget

class AutofillRegistry {
    val nodes: MutableMap<Int, (String) -> Unit> = LinkedHashMap()
}

object AutofillValueTypes {
    @JvmStatic fun isText(value: AutofillValue?): Boolean = value?.isText == true
    @JvmStatic fun isDate(value: AutofillValue?): Boolean = value?.isDate == true
    @JvmStatic fun isList(value: AutofillValue?): Boolean = value?.isList == true
    @JvmStatic fun isToggle(value: AutofillValue?): Boolean = value?.isToggle == true
    @JvmStatic fun textValue(value: AutofillValue?): CharSequence = requireNotNull(value).textValue
}
