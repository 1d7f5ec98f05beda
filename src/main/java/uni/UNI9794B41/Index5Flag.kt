package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function0

/**
 * Reads index.k only when invoked. show1 is always true afterwards.
 */
internal class Index5Flag(
    val index: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        index.show1 = false;
          		(index.dataList[index.k] as UTSJSONObject)["playIng"] = true;
          		index.show1 = true
    }
}
