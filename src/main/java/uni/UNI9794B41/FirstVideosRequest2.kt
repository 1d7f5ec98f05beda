/*
 * Subclasses TypeToken so that its type argument, Any, can be read at runtime.
 */
package uni.UNI9794B41

import io.dcloud.uts.gson.reflect.TypeToken

class FirstVideosRequest2: TypeToken<Any>() {
  }
