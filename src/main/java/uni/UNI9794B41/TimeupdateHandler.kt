/*
 * Defines a module-internal function value that takes no arguments and does nothing.
 */
package uni.UNI9794B41


internal val timeupdateHandler: Function0<Unit> = fun(){
  }
