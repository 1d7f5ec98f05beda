// Stand-in for the hosting runtime's copy of Gson's TypeToken, handed on to Gson's own.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
