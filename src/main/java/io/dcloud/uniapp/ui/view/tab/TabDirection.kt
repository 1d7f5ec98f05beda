/*
 * Lists the four directions a tab can take, one per side.
 */
package io.dcloud.uniapp.ui.view.tab

/**
 * 表示tab的方向
 */
enum class TabDirection {
    TOP, LEFT, RIGHT, BOTTOM
}
