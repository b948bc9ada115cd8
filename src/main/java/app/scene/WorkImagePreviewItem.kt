package app.scene

import java.io.File

/**
 * 图录预览条目。
 *
 * 封装待预览图片的标题与文件对象。
 *
 * @property title 图像标题。
 * @property file 图像文件。
 */
data class WorkImagePreviewItem(
  val title: String,
  val file: File
)
