package app.scene

import app.about.SuspendTask
import app.calibration.AppSettingsSnapshot
import app.catalog.ProgressCallback
import app.catalog.SkyStore
import app.catalog.SwitchCallback
import app.coroutine.intrinsics.AppUtils
import app.util.SkyHelper
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import scene.SceneBridge
import selnorel.JsInvoker

/**
 * 场景控制器。
 *
 * 管理场景加载状态、图录条目解析与场景模式（sky/selrarel/moon）切换。
 *
 * @param scope 协程作用域，用于启动场景加载任务。
 * @param enabledProvider 判断场景是否可用。
 */
class SceneController(
  val scope: r6.c_2,
  val enabledProvider: () -> Any?
) : SceneBridge {
  /** 当前场景模式与面板显示状态。 */
  val sceneSettings = SkyTargetHolder()

  /** 向渲染端发送命令的通道。 */
  val bridge = JsInvoker(SwitchCallback(4, this))

  /** 场景加载状态。 */
  val statusFlow = MutableStateFlow<SceneState>(Loading)
  /**
   * Read-only view; state changes go only through statusFlow.
   */
  val status: StateFlow<SceneState> = statusFlow.asStateFlow()

  /** 随机生成的会话 UUID。 */
  val sessionIdFlow = MutableStateFlow(UUID.randomUUID().toString())
  /**
   * Created once per controller; reset does not replace it, Reload sets a new one.
   */
  val sessionId: MutableStateFlow<String> = sessionIdFlow

  val selectedFlow = MutableStateFlow<WorkLibraryPendingDelete?>(null)
  val selected: StateFlow<WorkLibraryPendingDelete?> = selectedFlow.asStateFlow()

  val downloadFlow = MutableStateFlow<WorkImagePreviewItem?>(null)
  val download: StateFlow<WorkImagePreviewItem?> = downloadFlow.asStateFlow()

  /** 天图记录来源。 */
  var plateSource: SkyStore? = null

  /** 叠图记录来源。 */
  var overlaySource: SkyStore? = null

  var onNavigationEnded: ProgressCallback? = null

  var onPlateDeleted: SwitchCallback? = null

  /** 当前场景加载任务。 */
  var loadJob: Job? = null

  /**
   * 解析待删除目标。
   *
   * 名称为空或为 "overlay" 时，改用图录记录中的名称。
   *
   * @param obj 包含 id 与 name 的图录条目。
   * @param kind 条目类型。
   * @return 待删除目标，缺少 id 时为 `null`。
   */
  internal fun resolveDelete(obj: JsonObject, kind: WorkLibraryKind): WorkLibraryPendingDelete? {
    // Lowercased here, and lookups also ignore case, so "ABC" and "abc" resolve to the same
    // record.
    val id = AppUtils.getString("id", obj)?.lowercase() ?: return null
    val givenName = AppUtils.getString("name", obj)?.trim().orEmpty()
    val storedName = when (kind) {
      WorkLibraryKind.Sky -> plateSource?.currentPlates()?.find { it.id.equals(id, true) }?.name
      WorkLibraryKind.Overlay -> overlaySource?.currentOverlays()?.find { it.id.equals(id, true) }?.name
    }
    // A blank or "overlay" name falls back to the catalog name. If that catalog is null or has no
    // matching record, the name becomes an empty string.
    val name = if (givenName.isEmpty() || givenName == "overlay") storedName ?: "" else givenName
    return WorkLibraryPendingDelete(id, name, kind)
  }

  /**
   * 解析预览条目。
   *
   * 根据标识符查找对应的天图或叠图记录及其文件。
   *
   * @param obj 包含 id 的图录条目。
   * @param kind 条目类型。
   * @return 预览条目，找不到记录或文件时为 `null`。
   */
  internal fun resolvePreview(obj: JsonObject, kind: WorkLibraryKind): WorkImagePreviewItem? {
    val id = AppUtils.getString("id", obj)?.lowercase() ?: return null
    return when (kind) {
      WorkLibraryKind.Sky -> {
        // Both the record and its file must exist; if either is missing, the result is null.
        val record = plateSource?.currentPlates()?.find { it.id.equals(id, true) } ?: return null
        val file = plateSource?.plateImage(record) ?: return null
        WorkImagePreviewItem(record.name, file)
      }
      WorkLibraryKind.Overlay -> {
        val record = overlaySource?.currentOverlays()?.find { it.id.equals(id, true) } ?: return null
        val file = overlaySource?.overlayImage(record) ?: return null
        WorkImagePreviewItem(record.name, file)
      }
    }
  }

  /**
   * 重置场景。
   *
   * 取消当前加载任务，清空面板状态与待发送命令，然后重新启动加载。
   *
   * @param settings 应用设置。
   */
  fun reset(settings: SkyHelper) {
    // The old job is cancelled first, so the previous load does not run alongside the one started
    // below.
    loadJob?.cancel()
    sceneSettings.reset()
    val queue = bridge.commandQueue
    // Commands queued before the reset are discarded rather than carried into the next load.
    queue.isReady = false
    queue.pendingInternal.clear()

    // When disabled, no new job starts and loadJob still holds the cancelled one.
    if (enabledProvider.invoke() != true) {
      statusFlow.value = Failed(MissingEmbeddedSkyState.instance)
      return
    }

    // Loading is published before launch, so collectors never see a stale Failed while the new job
    // runs.
    statusFlow.value = Loading
    loadJob = scope.launch { SuspendTask(this@SceneController, 1).invoke(this) }
  }

  /**
   * 设置当前显示模式（sky/selrarel/moon），
   * 同时更新设置、面板状态并下发命令。
   *
   * @param sceneName 目标模式标识（"sky" / "selrarel" / "moon"）。
   * @param settings 应用设置。
   */
  fun setScene(sceneName: String, settings: SkyHelper) {
    // 将任意输入校准为合法值（未知标签一律落回 "sky"）。
    val selected = if (sceneName == "selrarel" || sceneName == "moon") sceneName else "sky"

    // 设置中的模式不同时才写入。
    if ((settings.secondary as StateFlow<AppSettingsSnapshot>).value.scene != selected) {
      // The setting is written only when it changes, but the command below is sent on every call.
      settings.setScene(selected)
    }

    // 同步更新面板状态。
    sceneSettings.viewMode = if (selected == "selrarel" || selected == "moon") selected else "sky"
    sceneSettings.updateVisibility()

    // 下发 setScene 命令。
    val params = AppUtils.jsonObjectOf("scene" to selected)
    // Uses the normalized value, so the renderer only ever receives "sky", "selrarel" or "moon".
    bridge.call("setScene", params)
  }

  override val controller: SceneController
    get() = this

  /** Scene, focused planet and last snapshot as the page last reported them. */
  var scene: String = "sky"
  var hasFocusedPlanet: Boolean = false
  var snapshotJson: String? = null

  fun selectObject(payload: JsonObject) = sceneSettings.updateFromJson(payload)

  fun notifyChanged() = sceneSettings.updateVisibility()

  /** The ready-timeout watch reads and sets the load state here. */
  val state: MutableStateFlow<SceneState>
    get() = statusFlow

  val job: Job?
    get() = loadJob

  val loader: SkyTargetHolder
    get() = sceneSettings

  val pendingRemoval: MutableStateFlow<WorkLibraryPendingDelete?>
    get() = selectedFlow

  /** Starts the page load again with [settings] (Reload). */
  fun applySettings(settings: SkyHelper) = reset(settings)
}
