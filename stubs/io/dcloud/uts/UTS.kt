// Stand-in for the hosting runtime's script library (io.dcloud.uts), which is not served: only the
// members that this project calls, doing their work for real.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

open class Map<K, V> : LinkedHashMap<K, V>()

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().apply { putAll(pairs) }

open class UTSArray<T> : ArrayList<T>() {
    val length: Number get() = size
    operator fun get(index: Number): T = get(index.toInt())
    fun push(vararg items: T): Number {
        addAll(items)
        return size
    }
}

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray<T>().apply { addAll(items) }

/** A script object: keys that were set, and the fields that a subclass declares. */
open class UTSJSONObject {
    private val entries = LinkedHashMap<String, Any?>()
    operator fun get(key: String): Any? = if (key in entries) entries[key] else toMap()[key]
    operator fun set(key: String, value: Any?) {
        entries[key] = value
    }
    fun getString(key: String): String? = get(key) as? String
    fun toMap(): LinkedHashMap<String, Any?> {
        val all = LinkedHashMap<String, Any?>()
        var type: Class<*> = javaClass
        while (type != UTSJSONObject::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || '$' in field.name) continue
                field.isAccessible = true
                all[field.name] = field.get(this)
            }
            type = type.superclass
        }
        all.putAll(entries)
        return all
    }
}

object JSON {
    private val gson = Gson()
    fun stringify(value: Any?): String = gson.toJson(tree(value))
    fun parse(text: String): Any? = value(JsonParser.parseString(text))
    private fun tree(value: Any?): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is Number -> JsonPrimitive(BigDecimal(numberText(value)))
        is Boolean -> JsonPrimitive(value)
        is UTSJSONObject -> tree(value.toMap())
        is kotlin.collections.Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), tree(v)) } }
        is Iterable<*> -> JsonArray().apply { value.forEach { add(tree(it)) } }
        else -> JsonPrimitive(value.toString())
    }
    private fun value(json: JsonElement): Any? = when {
        json.isJsonObject -> UTSJSONObject().apply { json.asJsonObject.entrySet().forEach { (k, v) -> set(k, value(v)) } }
        json.isJsonArray -> UTSArray<Any?>().apply { json.asJsonArray.forEach { add(value(it)) } }
        json.isJsonNull -> null
        json.asJsonPrimitive.isNumber -> number(json.asDouble)
        json.asJsonPrimitive.isBoolean -> json.asBoolean
        else -> json.asString
    }
}

/** A script number: Int when it is whole, else Double. */
internal fun number(value: Double): Number = if (value % 1.0 == 0.0 && abs(value) <= Int.MAX_VALUE) value.toInt() else value

/** A number as a script prints it: 3, not 3.0; 1765800000.5, not 1.7658000005E9. */
internal fun numberText(value: Number): String {
    val d = value.toDouble()
    if (value !is Double && value !is Float) return value.toString()
    return if (d.isFinite()) BigDecimal.valueOf(d).stripTrailingZeros().toPlainString() else d.toString()
}

/** A value as console.log and text nodes show it. */
internal fun displayText(value: Any?): String = when (value) {
    is String -> value
    is Number -> numberText(value)
    else -> value.toString()
}

operator fun Number.plus(other: Number): Number = number(toDouble() + other.toDouble())
operator fun Number.minus(other: Number): Number = number(toDouble() - other.toDouble())
operator fun Number.div(other: Number): Number = number(toDouble() / other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())
fun numberEquals(a: Number, b: Number): Boolean = a.toDouble() == b.toDouble()

object console {
    fun log(vararg args: Any?) = println(args.joinToString(" ") { displayText(it) })
}

class Date {
    /**
     * Reads the loop's virtual clock once, when the Date is built, so time only moves as timers
     * run. A script Date reads the system clock instead.
     */
    private val time = Loop.now
    fun getTime(): Number = time
}

/**
 * Only records the callback on the loop's virtual clock. Nothing fires until Loop.runNextTimer is
 * called, whereas a script setTimeout fires by itself after the real delay.
 */
fun setTimeout(callback: () -> Unit, timeout: Number): Number = Loop.setTimer(callback, timeout.toLong())

fun clearTimeout(id: Number?) {
    if (id != null) Loop.timers.remove(id.toInt())
}

/**
 * The host's one loop: tasks that any thread posts (a command, a request's answer), timers on a
 * virtual clock, and the count of requests still to answer.
 */
object Loop {
    var now = System.currentTimeMillis()
        private set
    internal val timers = LinkedHashMap<Int, Pair<Long, () -> Unit>>()
    private var lastTimer = 0
    val tasks = LinkedBlockingQueue<() -> Unit>()
    val pending = AtomicInteger()

    internal fun setTimer(callback: () -> Unit, delay: Long): Int {
        timers[++lastTimer] = (now + delay) to callback
        return lastTimer
    }

    /** Moves the clock to the earliest timer and runs it; false when no timer is left. */
    fun runNextTimer(): Boolean {
        val (id, timer) = timers.entries.minByOrNull { it.value.first } ?: return false
        timers.remove(id)
        now = maxOf(now, timer.first)
        timer.second()
        return true
    }
}
