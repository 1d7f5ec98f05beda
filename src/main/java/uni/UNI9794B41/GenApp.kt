/*
 * Supplies the app-level style map, which has no entries; the getter calls utsMapOf afresh on each
 * read and keeps no state.
 */
package uni.UNI9794B41

import io.dcloud.uts.Map
import io.dcloud.uts.utsMapOf

/**
 * The app around the pages. Its own styles are not part of this project, so the app-wide style
 * map that each page merges with its own is empty.
 */
open class GenApp {
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf()
            }
    }
}
