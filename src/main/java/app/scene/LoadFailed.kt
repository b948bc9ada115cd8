package app.scene

import app.ui.support.StatusBase

/**
 * 加载失败状态。
 *
 * @property detail 失败详情。
 */
data class LoadFailed(val detail: String) : StatusBase()
