/*
 * Handles the swiper's animationfinish event by logging the index it settled on, tagged with its
 * page source line.
 */
package uni.UNI9794B41

import io.dcloud.uniapp.runtime.SwiperAnimationFinishEvent
import io.dcloud.uts.console

/**
 * Logs the swiper's current index after its animation finishes.
 */
internal val animationfinishHandler: Function1<SwiperAnimationFinishEvent, Unit> = fun(e){
  	console.log(e.detail.current, " at pages/index/index.uvue:244");
  }
