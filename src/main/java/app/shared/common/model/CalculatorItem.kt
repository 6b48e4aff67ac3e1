package app.shared.common.model

/** A calculator key: what it types or does ([key]), and its icon for each theme, 0 to 4. */
class CalculatorItem(val key: String, icon: Int) {
    val icons = IntArray(5) { icon }
}
