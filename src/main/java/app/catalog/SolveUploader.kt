/*
 * Saves prepared sky photos as plate records and sends deep-sky ones to the solve service through
 * client. It then polls each server job until the plate is solved or failed. A public upload call
 * adds the record, uploads solve.jpg with progress, stores the returned job id, and then hands off
 * to a background polling coroutine in scope. The upload call returns while polling goes on. While
 * an upload runs, _uploadProgress is non-null, and that also blocks a second upload. Deleting a
 * plate, navigating the scene to it, and pushing the overlay plate list to scene.bridge read the
 * same records that polling updates through store.
 */
package app.catalog

import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlateCalibration
import app.calibration.SkyPlateRecord
import app.calibration.SkyPlatePhase
import app.calibration.SkyUploadSpeedMeter
import app.calibration.Phase
import app.calibration.UploadProgress
import app.scene.SceneController
import app.ui.ClickActions
import selnorel.SkyQueuedRequest
import strings.AppStrings
import app.sky.images.AstrometryApi
import app.sky.images.CelestialPlateStore
import app.sky.images.EncodeFailed
import app.sky.images.JobNotFound
import app.sky.images.MissingSolveFile
import app.sky.images.SkyPlatePreparedImages
import app.sky.images.ServerConfig
import app.sky.images.SolveException
import app.sky.images.SolveStatus
import app.sky.images.UnreadableResponse
import app.sky.images.newUuid
import app.coroutine.intrinsics.AppUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shares one store, scene and scope among uploads, deletions and polling coroutines, so every
 * record change goes through store and is seen by all of them.
 */
class SolveUploader(
    val store: SkyStore,
    @JvmField val scene: SceneController,
    @JvmField val client: AstrometryApi,
    private val cacheDir: File,
    private val proGate: ClickActions,
    @JvmField val scope: CoroutineScope,
) {
    /**
     * Non-null only from the start of an add or upload until its finally block, and checkQuota
     * treats non-null as busy.
     */
    private val _uploadProgress = MutableStateFlow<UploadProgress?>(null)
    val uploadProgress: StateFlow<UploadProgress?> = _uploadProgress.asStateFlow()
    /**
     * Time of the last emitted progress, used by emitProgress to drop updates that come too close
     * together.
     */
    private var lastUploadProgressEmitMs: Long = 0
    private var running = true
    /**
     * Polling coroutine per plate id, so a restart or delete can cancel the one already running
     * for that plate.
     */
    private val pendingRestarts = mutableMapOf<String, Job>()
    /**
     * Wait before the next poll after a failure. It is reset to 3000 ms after each good response
     * and grown by the backoff in pollSolve.
     */
    private var retryDelayMs = 3_000L
    @JvmField val speedMeter = SkyUploadSpeedMeter()

    /**
     * Cancels any polling for the plate, then removes its record. The files are deleted only if
     * that removal persists.
     */
    fun deleteRecord(id: String) {
        val record = store.currentRecords().find { it.id == id }
        val jobId = record?.serverJobId
        val pending = pendingRestarts[id]
        pending?.cancel()
        pendingRestarts.remove(id)
        // Snapshot taken so that a failed persist can put the list back exactly as it was.
        val before = store.currentRecords()
        store.recordsFlow.update { records -> records.filterNot { it.id == id } }
        // On false, the record stays and its files are kept, so the list and the disk still agree.
        val commit = store.persist()
        if (!commit) {
            store.recordsFlow.value = before
        } else {
            CelestialPlateStore.deletePlate(id, store.platesDir)
            store.postMessage(AppStrings.localized("已删除作品", "Deleted", AppStrings.language))
        }
        // Runs whether or not the delete stuck, so the scene always gets the current plate list.
        syncMoonOverlayPlates()
        // The server job is deleted in a separate IO coroutine. Plates that never got a job id
        // skip this step.
        if (!jobId.isNullOrEmpty()) {
            scope.launch(Dispatchers.IO) {
                client.deleteJob(jobId)
            }
        }
    }

    /**
     * Adds the record, uploads solve.jpg, stores the job id and starts polling. Any failure before
     * the job id is stored leaves the record failed through finishAdding.
     */
    suspend fun uploadRecord(images: SkyPlatePreparedImages, name: String) {
        // Returns at once if another upload is in progress or the free limit is reached.
        if (!checkQuota()) return
        speedMeter.startMillis = null
        speedMeter.startBytes = 0L
        speedMeter.bytesPerSecond = 0.0
        // Zeroing the timestamp means the first progress update cannot be throttled away.
        lastUploadProgressEmitMs = 0L
        _uploadProgress.value = UploadProgress(Phase.preparing)
        var plateId: String? = null
        try {
            ServerConfig.resolveBaseUrl("https://api.plate-solver.example")
            val record = withContext(Dispatchers.IO) {
                store.addRecord(images, name)
            }
            plateId = record.id
            if (record.targetKind != SkyPlateTargetKind.deepsky) {
                store.finishAdding(record.id)
                return
            }
            // A missing solve.jpg throws MissingSolveFile, which the generic catch turns into a
            // posted message.
            val source = File(CelestialPlateStore.getPlateDir(record.id, cacheDir), "solve.jpg")
                .takeIf { it.isFile } ?: throw MissingSolveFile.INSTANCE
            // Reuses a stored key when there is one, and the key is saved into the record below.
            val title = record.idempotencyKey ?: newUuid()
            emitProgress(UploadProgress(Phase.uploading), force = true)
            val upload = withContext(Dispatchers.IO) {
                client.uploadFile(source, title, ProgressCallback(this@SolveUploader, 0))
            }
            // Only a queued server status maps to the queued phase, and every other status is
            // treated as processing.
            val status = if (upload.status == SolveStatus.queued) SkyPlatePhase.queued else SkyPlatePhase.processing
            val updated = record.copy(
                phase = status,
                serverJobId = upload.jobId,
                idempotencyKey = title,
            )
            // If the record with its job id cannot be stored, finishAdding sees no job id on the
            // stored record and marks it failed.
            if (!store.replaceRecord(updated)) {
                store.finishAdding(updated.id)
                return
            }
            // The finishing stage shows the whole file as sent.
            val totalBytes = _uploadProgress.value?.totalBytes ?: 0L
            val bytesPerSecond = _uploadProgress.value?.bytesPerSecond ?: 0.0
            emitProgress(UploadProgress(Phase.finishing, totalBytes, totalBytes, bytesPerSecond), force = true)
            // Launches polling in scope and returns right away, so the finally below clears
            // progress while the solve goes on.
            runPolling(updated.id, false)
        } catch (error: CancellationException) {
            // Cancellation ends the add without posting an error, after the record is settled.
            if (plateId != null) store.finishAdding(plateId)
        } catch (error: Exception) {
            if (plateId != null) store.finishAdding(plateId)
            val message = errorMessage(error)
            store.postError(message)
            store.postMessage(message)
        } finally {
            // Clearing progress here also lets the next checkQuota pass.
            _uploadProgress.value = null
        }
    }

    /**
     * Stores a deep-sky photo without uploading it. Returns its id, or null when it is refused,
     * not deep-sky, or fails.
     */
    suspend fun addRecordWithoutSolve(images: SkyPlatePreparedImages, name: String): String? {
        if (!checkQuota()) return null
        _uploadProgress.value = UploadProgress(Phase.preparing)
        var plateId: String? = null
        try {
            val record = withContext(Dispatchers.IO) {
                store.addRecord(images, name)
            }
            plateId = record.id
            if (record.targetKind != SkyPlateTargetKind.deepsky) {
                store.finishAdding(record.id)
                return null
            }
            // Stored as failed with no job, so finishAdding and the scene treat it as a plate that
            // has not been solved.
            val failed = record.copy(
                phase = SkyPlatePhase.failed,
                serverJobId = null,
                errorMessage = null,
            )
            // The id is returned only when the failed record persisted. Otherwise finishAdding
            // settles the stored one.
            if (store.replaceRecord(failed)) {
                return failed.id
            }
            store.finishAdding(failed.id)
            return null
        } catch (error: CancellationException) {
            if (plateId != null) store.finishAdding(plateId)
        } catch (error: Exception) {
            if (plateId != null) store.finishAdding(plateId)
            val message = errorMessage(error)
            store.postError(message)
            store.postMessage(message)
        } finally {
            _uploadProgress.value = null
        }
        return null
    }

    /**
     * Builds a navigateTo request and sends it to the scene bridge. Nothing is sent for an unknown
     * id or a deep-sky record without calibration.
     */
    fun navigateToRecord(id: String) {
        val record = store.currentRecords().find { it.id == id }
        var request: SkyQueuedRequest? = null
        if (record != null) {
            val name = record.name
            val planetId = record.solarTargetId
            // A Solar System record without solarTargetId falls through to the calibration branch.
            if (record.targetKind == SkyPlateTargetKind.solarSystem && planetId != null) {
                val target = AppUtils.jsonObjectOf("type" to "planets", "id" to planetId, "name" to name)
                request = SkyQueuedRequest("navigateTo", AppUtils.jsonObjectOf("target" to target))
            } else {
                val calibration = record.calibration
                if (calibration != null) {
                    val fields = mutableMapOf<String, Any?>(
                        "raDeg" to calibration.raDeg,
                        "decDeg" to calibration.decDeg,
                        "name" to name,
                    )
                    // Field sizes are optional keys. For example, a calibration with only
                    // fieldWidthDeg sends raDeg, decDeg, name and fieldWidthDeg.
                    calibration.fieldWidthDeg?.let { fields["fieldWidthDeg"] = it }
                    calibration.fieldHeightDeg?.let { fields["fieldHeightDeg"] = it }
                    val pairs = fields.map { (key, value) -> key to value }.toTypedArray()
                    val target = AppUtils.jsonObjectOf(*pairs)
                    request = SkyQueuedRequest("navigateTo", AppUtils.jsonObjectOf("target" to target))
                }
            }
        }
        if (request == null) return
        // The end-of-navigation callback is set before the call, so it is already in place when
        // the scene reports back.
        scene.onNavigationEnded = ProgressCallback(this, 1)
        scene.bridge.call(request.method, request.params)
    }

    /** SceneLoader's names: solve a deep-sky photo, save one without solving, save a Solar System photo. */
    suspend fun solvePlate(images: SkyPlatePreparedImages, name: String) = uploadRecord(images, name)

    suspend fun savePlate(images: SkyPlatePreparedImages, name: String) = addRecordWithoutSolve(images, name)

    /** The same two under the names the resumable continuations (DeferredContinuation, StageContinuation) call. */
    suspend fun upload(images: SkyPlatePreparedImages, name: String) = uploadRecord(images, name)

    suspend fun submit(images: SkyPlatePreparedImages, name: String) = addRecordWithoutSolve(images, name)

    suspend fun uploadSolarSystem(images: SkyPlatePreparedImages, name: String, target: String, overwrite: Boolean) =
        SaveLauncher(this, images, name, target, overwrite)()

    /**
     * Returns false without posting anything when an upload is showing progress. It posts the
     * free-version message when proGate yields false.
     */
    private fun checkQuota(): Boolean {
        if (uploadProgress.value != null) return false
        if (!(proGate() as Boolean)) {
            store.postError(
                AppStrings.localized(
                    zh = "免费版可保存 5 张天球图片。解锁 Pro，继续添加作品。",
                    en = "The free version holds 5 sky photos. Unlock Pro to add more.",
                    language = AppStrings.language,
                ),
            )
            return false
        }
        return true
    }

    /**
     * Sends the plate payload to the scene under setCelestialPlates, after deletes and successful
     * solves.
     */
    fun syncMoonOverlayPlates() {
        val plates = store.buildMoonOverlayList()
        scene.bridge.call("setCelestialPlates", AppUtils.jsonObjectOf("plates" to plates))
    }

    /**
     * Drops non-forced updates that come within 80 ms of the last one. For example, after an emit
     * at 1000 ms, an update at 1050 is skipped and one at 1085 is shown.
     */
    fun emitProgress(progress: UploadProgress, force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && now - lastUploadProgressEmitMs < 80L) return
        lastUploadProgressEmitMs = now
        _uploadProgress.value = progress
    }

    private fun runPolling(plateId: String, prefetch: Boolean) {
        // Cancels the earlier coroutine first, so only one tracked poller runs for each plate.
        pendingRestarts[plateId]?.cancel()
        pendingRestarts[plateId] = scope.launch {
            pollSolve(plateId, prefetch)
        }
    }

    /**
     * Gets a job id by reusing the stored one or uploading again, then polls until the job
     * succeeds, fails or is lost.
     */
    private suspend fun pollSolve(plateId: String, prefetch: Boolean) {
        val record = store.currentRecords().find { it.id == plateId }
        if (record == null || record.targetKind != SkyPlateTargetKind.deepsky) return
        try {
            ServerConfig.resolveBaseUrl("https://api.plate-solver.example")
            val existingJobId = record.serverJobId
            val status = record.phase
            // An existing job is reused unless prefetch is set and the phase is no longer queued
            // or processing. For example, prefetch with a success phase uploads again.
            val pendingJob = status == SkyPlatePhase.processing || status == SkyPlatePhase.queued
            // Resume a known job instead of uploading the image again.
            val jobId = if (existingJobId != null && (!prefetch || pendingJob)) {
                // A queued record stays queued. Any other reused job is shown as processing.
                if (status != SkyPlatePhase.queued) {
                    store.updateRecord(plateId) { it.copy(phase = SkyPlatePhase.processing) }
                }
                existingJobId
            } else {
                // This re-upload path needs solve.jpg still on disk. Without it, the outer catch
                // fails the solve.
                val source = File(CelestialPlateStore.getPlateDir(plateId, cacheDir), "solve.jpg")
                    .takeIf { it.isFile } ?: throw MissingSolveFile.INSTANCE
                // The old key is kept when present, so sending again reuses the same title.
                val reqName = record.idempotencyKey ?: newUuid()
                // The old job id is cleared before the upload, so the record never points at a
                // stale job while the new one is pending.
                store.updateRecord(plateId) {
                    it.copy(
                        serverJobId = null,
                        idempotencyKey = reqName,
                        phase = SkyPlatePhase.processing,
                        errorMessage = null,
                    )
                }
                val enqueue = withContext(Dispatchers.IO) {
                    client.uploadFile(source, reqName, null)
                }
                store.updateRecord(plateId) {
                    it.copy(
                        serverJobId = enqueue.jobId,
                        phase = if (enqueue.status == SolveStatus.queued) SkyPlatePhase.queued else SkyPlatePhase.processing,
                    )
                }
                enqueue.jobId
            }
            // A fresh or resumed job starts its backoff from the base delay.
            retryDelayMs = 3_000L

            // Loops only while the scope is alive. Every exit other than cancellation goes through
            // one of the returns below.
            while (scope.isActive && running) {
                try {
                    val result = withContext(Dispatchers.IO) { client.poll(jobId) }
                    // Any readable response clears an error message left from an earlier failed
                    // poll.
                    store.updateRecord(plateId) { it.copy(errorMessage = null) }
                    when (result.status) {
                        SolveStatus.queued, SolveStatus.processing -> {
                            store.updateRecord(plateId) {
                                it.copy(
                                    phase = if (result.status == SolveStatus.queued) SkyPlatePhase.queued else SkyPlatePhase.processing,
                                )
                            }
                            retryDelayMs = 3_000L
                            // Pending jobs are polled every 3 seconds, whatever backoff came
                            // before.
                            delay(3_000L)
                            continue
                        }
                        SolveStatus.success -> {
                            // A success without a calibration is not applied. The exception goes
                            // past the poll's retry to the outer catch, which fails the solve.
                            val calibration = result.calibration ?: throw UnreadableResponse.INSTANCE
                            store.applySolution(plateId, calibration, result.jobId, result.rawData)
                            syncMoonOverlayPlates()
                            return
                        }
                        SolveStatus.failed -> {
                            store.failSolve(
                                plateId,
                                result.errorMessage
                                    ?: AppStrings.localized("解算失败", "Solve failed", AppStrings.language),
                            )
                            return
                        }
                    }
                } catch (error: JobNotFound) {
                    // Reads the current record, because it may have been solved since polling
                    // began.
                    val current = store.currentRecords().find { it.id == plateId }
                    // A plate that already has a calibration keeps it and only drops the lost job
                    // id.
                    if (current?.calibration != null) {
                        store.updateRecord(plateId) { it.copy(serverJobId = null, errorMessage = null) }
                        return
                    }
                    store.failSolve(
                        plateId,
                        AppStrings.localized(
                            "服务端已找不到这次解算任务",
                            "This solve job is no longer on the server",
                            AppStrings.language,
                        ),
                    )
                    return
                } catch (error: CancellationException) {
                    // Caught before the generic Exception below, so cancellation stops the loop
                    // instead of being retried.
                    return
                } catch (error: UnreadableResponse) {
                    // A success without a calibration fails the solve in the outer catch.
                    throw error
                } catch (error: Exception) {
                    // Transient poll failure: back off below and retry.
                }
                // Doubles the delay and caps it at 15000 ms. From 3000 it goes 6000, then 12000,
                // then 15000 and stays there.
                retryDelayMs = minOf(maxOf(retryDelayMs * 2, 3_000L), 15_000L)
                delay(retryDelayMs)
            }
        } catch (error: CancellationException) {
            // Cancelled polling ends quietly.
        } catch (error: Exception) {
            // Non-transient errors end here: a missing file, a failed re-upload, or a success with
            // no calibration.
            store.failSolve(plateId, errorMessage(error))
        }
    }

    companion object {
        /** Resumes (or starts) the solve of a stored plate; prefetch keeps a finished job's result. */
        @JvmStatic
        suspend fun runSolve(owner: SolveUploader, plateId: String, prefetch: Boolean) = owner.pollSolve(plateId, prefetch)

        /**
         * Turns an exception into a message for the user. The check order decides which branch
         * wins when more than one matches.
         */
        fun errorMessage(error: Exception): String {
            if (error is SolveException) {
                // A SolveException whose message is null or blank falls back to the generic
                // upload-failed text.
                return (error.message ?: "").ifBlank {
                    AppStrings.localized("上传失败", "Upload failed", AppStrings.language)
                }
            }
            if (error is IOException) {
                return AppStrings.localized(
                    zh = "无法连接解析服务，请检查网络后重试",
                    en = "Couldn’t reach the solve service. Check the network and try again.",
                    language = AppStrings.language,
                )
            }
            // Other messages are shown as they are, unless they are blank or contain Failed to
            // connect. In those cases the generic text is used.
            return error.message
                ?.takeIf { !it.isBlank() && !it.contains("Failed to connect") }
                ?: AppStrings.localized("上传失败", "Upload failed", AppStrings.language)
        }
    }
}

// The plate store under the names this file calls it by.
internal fun SkyStore.currentRecords(): List<SkyPlateRecord> = currentPlates()

/**
 * The cast throws ClassCastException if source is not a File.
 */
internal val SkyStore.platesDir get() = source as File

/**
 * Returns upsert's Boolean, which callers here treat as whether the record was stored.
 */
private fun SkyStore.replaceRecord(record: SkyPlateRecord) = upsert(record)

private fun SkyStore.updateRecord(id: String, transform: (SkyPlateRecord) -> SkyPlateRecord) = update(id, transform)

/** Stores the solve and marks the plate solved: applySolveResult alone leaves the phase where polling left it. */
private fun SkyStore.applySolution(id: String, calibration: SkyPlateCalibration, jobId: String, raw: ByteArray) {
    applySolveResult(id, calibration, jobId, raw)
    update(id) { it.copy(phase = SkyPlatePhase.success) }
}

private fun SkyStore.buildMoonOverlayList() = platePayload()

/**
 * Marks the plate failed with the given message and keeps its job id and files.
 */
private fun SkyStore.failSolve(id: String, message: String) =
    update(id) { it.copy(phase = SkyPlatePhase.failed, errorMessage = message) }

/** Saves the photo's files and a deep-sky record waiting for upload; a failed save leaves no files. */
private fun SkyStore.addRecord(images: SkyPlatePreparedImages, name: String): SkyPlateRecord {
    // Every record saved here is tagged deep-sky and gets a fresh id.
    val record = CelestialPlateStore.savePlate(images, newUuid(), name, SkyPlateTargetKind.deepsky, null, platesDir)
    // If the record cannot be stored, its files are deleted and EncodeFailed is thrown, which
    // reaches the callers' generic catch.
    if (upsert(record)) return record
    CelestialPlateStore.deletePlate(record.id, platesDir)
    throw EncodeFailed.INSTANCE
}

/** An add that ends before its record got a job leaves the record failed, to be placed by hand. */
private fun SkyStore.finishAdding(id: String) {
    // Does nothing if the record was already removed, for example by a delete during the add.
    val record = currentRecords().find { it.id == id } ?: return
    // Records that are not deep-sky, and records that already have a job, are left alone because
    // polling or the user owns them.
    if (record.targetKind != SkyPlateTargetKind.deepsky || record.serverJobId != null) return
    // Only in-between phases become failed. A plate already failed or solved keeps its phase.
    if (record.phase != SkyPlatePhase.failed && record.phase != SkyPlatePhase.success) update(id) { it.copy(phase = SkyPlatePhase.failed) }
}
