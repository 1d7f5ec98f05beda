// Stand-in for the hosting runtime's shared view helpers (io.dcloud.uniapp.vue.shared).
package io.dcloud.uniapp.vue.shared

/** Script truthiness: null, false, 0, NaN and "" are false. */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble().let { it != 0.0 && !it.isNaN() }
    is String -> value.isNotEmpty()
    else -> true
}

/** A class binding as a class list: a map gives the keys whose values are true. */
fun normalizeClass(value: Any?): String = when (value) {
    is Map<*, *> -> value.filterValues(::isTrue).keys.joinToString(" ")
    else -> value?.toString() ?: ""
}

fun normalizeStyle(value: Any?): Any? = value
