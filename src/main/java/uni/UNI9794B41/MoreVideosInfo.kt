/*
 * Holds a JSON object whose info property defaults to "get_video"; only code in the same module
 * can construct it.
 */
package uni.UNI9794B41

import io.dcloud.uts.UTSJSONObject

class MoreVideosInfo internal constructor() : UTSJSONObject() { var info: String = "get_video"
  }
