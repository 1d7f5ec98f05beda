// Stand-in for the hosting runtime's swiper events (io.dcloud.uniapp.runtime).
package io.dcloud.uniapp.runtime

class SwiperEventDetail(val current: Number)

open class SwiperChangeEvent(current: Number) {
    val detail = SwiperEventDetail(current)
}

open class SwiperAnimationFinishEvent(current: Number) {
    val detail = SwiperEventDetail(current)
}
