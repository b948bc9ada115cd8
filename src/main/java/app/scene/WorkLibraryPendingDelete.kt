package app.scene

/**
 * 图录待删除条目。
 *
 * 封装用户在图录中选中删除的天图或叠图。
 *
 * @property id 目标条目标识（小写）。
 * @property name 目标显示名称。
 * @property kind 目标类型（[WorkLibraryKind.Sky] 或 [WorkLibraryKind.Overlay]）。
 */
data class WorkLibraryPendingDelete(
  val id: String,
  val name: String,
  val kind: WorkLibraryKind
)
