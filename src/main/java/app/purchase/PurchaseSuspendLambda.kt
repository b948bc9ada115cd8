/*
 * Packs thirty small suspend blocks into one continuation class. caseId picks the block, the three
 * captured slots hold its inputs, and label records where a suspended block resumes. invoke calls
 * create to build a fresh instance for the given completion and then starts it through
 * invokeSuspend, which dispatches on caseId and then on label. The blocks cover a purchase
 * checkout and restore path that writes PurchaseViewModel state, data-store reads and queued
 * writes, flow collection, chained animations, gesture sessions and a bring-into-view request
 * queue. Each block checks the resumed result for failure before using it and throws
 * IllegalStateException on a label it never sets.
 */
package app.purchase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.about.ProNotice
import app.about.ProState
import app.about.PurchaseViewModel
import app.animation.AnimatableValue
import app.animation.AppStrings
import app.animation.CacheFlush
import app.animation.CacheFlush2
import app.animation.ChangeCallbacks
import app.animation.ResourceHolder7
import app.base.LazyValue
import app.base.TriplePair
import app.billing.BillingSuspendLambda
import app.billing.CheckoutDecision
import app.billing.ExpiredException
import app.binding.BindingCallback
import app.calibration.CatalogCategory
import app.channels.ChannelHolder
import app.channels.ClosedEvent
import app.channels.ClosedException
import app.channels.FailedEvent
import app.coroutine.intrinsics.AppUtils
import app.ui.support.ComposeUtils
import app.datastore.ChannelItem
import app.datastore.FinalOutcome as DataDone
import app.datastore.FailedOutcome as DataFailure
import app.datastore.ValueOutcome as DataOutcome
import app.datastore.FlowBlock
import app.datastore.Outcome
import app.datastore.ResourceHolder6
import app.datastore.UnsetOutcome
import app.datastore.VersionFilter
import app.events.EventContext
import app.events.PrefsHolder2
import app.datastore.DataProducer
import app.flow.FlowEmitters
import app.flow.LifecycleHolder
import app.flow.MappedFlow
import app.flow.SharedEvents
import app.flow.StateCell
import app.flow.ThrowingCollector
import app.geometry.Area
import app.geometry.PackedOffset
import app.gestures.CollectBlock
import app.gestures.DragHandler
import app.gestures.DragSession
import app.gestures.LoadingHolder
import app.gestures.PointerHolder2
import app.gestures.ProbeHolder
import app.gestures.ProbeState
import app.gestures.ResourceHolder2
import app.gestures.ResourceHolder3
import app.gestures.ResourceRunner
import app.gestures.ScrollRequest
import app.gestures.ScrollState2
import app.gestures.SessionState2
import app.holder.CacheFlushBlock
import app.holder.Counter
import app.holder.FlowKey
import app.holder.HolderBlock
import strings.AppStrings as Localizer
import app.input.PointerHolder
import app.items.SetBlock
import app.loader.SkyHelperHolder
import app.loader.SkyHelperLoader
import app.loader.SkyState2
import app.motion.DragStart
import app.motion.ProbeBlock
import app.motion.ScrollBlock
import app.node.NodeUtils
import app.node.PlacedNode
import app.observe.Store
import app.paging.ChannelCollector
import app.paging.CollectBlock3
import app.paging.PageEvent
import app.paging.PagerHolder
import app.producers.Producer
import app.runtime.CollectBlock2
import app.runtime.EmitBlock
import app.runtime.FlowHolder
import app.runtime.MutableState2
import app.runtime.PrefsHolder5
import app.runtime.SnapshotFlows
import app.runtime.StateAction
import app.runtime.ValueHolder
import app.sched.IoScheduler
import app.sky.ComposableAction
import app.sky.ComposableFunction2
import app.sky.ComposableFunction3
import app.sky.ComposableFunction4
import app.sky.ContinuationImpl2
import app.streams.CollectorAdapter
import app.sync.Mutex2
import app.tasks.PollingTask
import app.tasks.PrefetchRequest
import app.tasks.Prefetcher
import app.util.CoroutineContextScope
import app.util.CoroutineDelay
import app.util.CoroutineStart2
import app.util.Releasable
import app.util.ScopeHolder
import app.util.SuspendHandle
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

/**
 * Several suspend blocks sharing one class: [caseId] selects the block, [label] is its resume point.
 */
class PurchaseSuspendLambda private constructor(
    val caseId: Int,
    var capturedFirst: Any?,
    var capturedSecond: Any?,
    val capturedThird: Any?,
    completion: Continuation<Any?>?
) : ContinuationImpl2(2, completion), ComposableFunction2 {

    /**
     * Resume point of the running block. 0 means the block has not started. A block sets label
     * just before a suspending call, so the next invokeSuspend skips the work already done. Any
     * label the current block never assigns makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Block 25. It calls the ComposableFunction3 from capturedSecond with the ResourceHolder2 from
     * capturedFirst and an offset taken from capturedThird. On resume at label 1 the call has
     * already finished, so the result is only checked for failure and the block returns Unit.
     */
    private fun runLoad(result: Any?): Any? {
        if (label != 0) {
            // Only label 1 is a valid resume point here. Any other non-zero value means this
            // instance was resumed without being started through invoke.
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ComposeUtils.throwIfFailure(result)
        } else {
            ComposeUtils.throwIfFailure(result)
            val block = capturedSecond as ComposableFunction3
            val target = capturedFirst as ResourceHolder2
            // The PrefsHolder2 supplies a packed value, and PackedOffset wraps that raw value so
            // it can be passed as the block's second argument.
            val packed = (capturedThird as PrefsHolder2).packedValue
            val offset = PackedOffset(packed)
            label = 1
            // label is set before the call so that a suspension hands back the marker and the
            // later resume enters the label 1 branch instead of calling the block again.
            if (block.invoke(target, offset, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Block 26. It launches a CollectBlock over the holder in the given scope with the
     * UNDISPATCHED start option, then runs a ResourceRunner for the same holder and scope under
     * runWithRecovery with the EventContext. The launch comes first, so the collector exists
     * before the runner starts. Label 1 resumes after runWithRecovery.
     */
    private fun runWithContext(result: Any?): Any? {
        val holder = capturedThird as ResourceHolder3
        if (label == 0) {
            ComposeUtils.throwIfFailure(result)
            val scope = capturedSecond as CoroutineContextScope
            // The trailing 1 passed to launch is a flags argument that goes with the explicit
            // start value and the null context.
            CoroutineDelay.launch(scope, null, CoroutineStart2.UNDISPATCHED, CollectBlock(holder, null), 1)
            val events = capturedFirst as EventContext
            val runner = ResourceRunner(holder, scope, null)
            label = 1
            if (AppUtils.runWithRecovery(events, runner, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } else {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ComposeUtils.throwIfFailure(result)
        }
        return Unit
    }

    /**
     * Block 28. When the context in capturedSecond equals EmptyCoroutineContext, the producer
     * emits straight into an EmitBlock over the flow holder (label 1). Otherwise a CollectBlock2
     * runs under withContext for that context (label 2). Both resume points end the same way, with
     * a failure check and Unit.
     */
    private fun collectFlow(result: Any?): Any? {
        val flowHolder = capturedThird as FlowHolder
        val producer = capturedFirst as DataProducer
        val context = capturedSecond as CoroutineContext
        if (label == 0) {
            ComposeUtils.throwIfFailure(result)
            // Only an exact match with EmptyCoroutineContext takes the direct path. Any non-empty
            // context, whatever it contains, goes through withContext.
            if (context == EmptyCoroutineContext) {
                val emit = EmitBlock(flowHolder, 2)
                label = 1
                if (producer.produce(emit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            } else {
                val collect = CollectBlock2(producer, flowHolder, null, 1)
                label = 2
                if (CoroutineDelay.withContext(context, collect, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } else {
            // Labels 1 and 2 come from the two branches above, and both only need a failure check
            // on resume.
            if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ComposeUtils.throwIfFailure(result)
        }
        return Unit
    }

    /**
     * Builds a new instance of the same block for a new completion. Blocks that take an argument
     * store value in capturedSecond. Blocks 3, 4, 5, 9, 17, 18, 20 and 28 ignore value and copy
     * their slots unchanged. The typed constructors used for 8, 10, 24, 25 and 29 cast the slots,
     * so a slot of the wrong type fails here with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        // This cast is unchecked. The completion must accept whatever result the chosen block
        // returns, which is Unit except for block 8.
        val continuation = completion as Continuation<Any?>
        return when (caseId) {
            // value becomes capturedSecond, which block 0 reads as its EventContext. Blocks 1, 2,
            // 6, 11, 12, 14 and 19 to 27 use value the same way as a scope or an argument.
            0 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 0).also { it.capturedSecond = value }
            1 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 1).also { it.capturedSecond = value }
            2 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 2).also { it.capturedSecond = value }
            // The five-argument constructor takes the second slot first, so passing
            // capturedSecond, capturedFirst, capturedThird keeps every slot in its own place.
            3 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 3)
            4 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 4)
            5 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 5)
            6 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 6).also { it.capturedSecond = value }
            // Block 7 keeps only the store in capturedThird. capturedFirst starts null, and value
            // becomes the collector in capturedSecond.
            7 -> PurchaseSuspendLambda(capturedThird, continuation, 7).also { it.capturedSecond = value }
            // The typed constructor fixes caseId 8 and keeps the store and the update block. The
            // scope arrives as value.
            8 -> PurchaseSuspendLambda(capturedFirst as ResourceHolder6, capturedThird as ComposableFunction2, continuation).also { it.capturedSecond = value }
            9 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 9)
            // value is not used here. The stored argument in capturedSecond is carried over
            // through the typed constructor, which fixes caseId 10.
            10 -> PurchaseSuspendLambda(capturedFirst as ComposableFunction2, capturedSecond, capturedThird as CoroutineContextScope, continuation)
            11 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 11).also { it.capturedSecond = value }
            12 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 12).also { it.capturedSecond = value }
            13 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 13).also { it.capturedSecond = value }
            14 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 14).also { it.capturedSecond = value }
            15 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 15).also { it.capturedSecond = value }
            16 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 16).also { it.capturedSecond = value }
            // Block 17 keeps only the flush target. Its first and second slots are filled while it
            // runs, to hold state across the mutex suspension.
            17 -> PurchaseSuspendLambda(capturedThird, continuation, 17)
            18 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 18)
            19 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 19).also { it.capturedSecond = value }
            20 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 20)
            21 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 21).also { it.capturedSecond = value }
            22 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 22).also { it.capturedSecond = value }
            23 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 23).also { it.capturedSecond = value }
            24 -> PurchaseSuspendLambda(capturedFirst as ScrollState2, capturedThird as ComposableFunction2, continuation).also { it.capturedSecond = value }
            // The arguments are reordered to match constructor 912, which maps them back onto the
            // same slots.
            25 -> PurchaseSuspendLambda(capturedSecond as ComposableFunction3, capturedFirst as ResourceHolder2, capturedThird as PrefsHolder2, continuation)
            26 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 26).also { it.capturedSecond = value }
            27 -> PurchaseSuspendLambda(capturedFirst, capturedThird, continuation, 27).also { it.capturedSecond = value }
            // Anything not matched above falls to the typed constructor that fixes caseId 29, the
            // bring-into-view block.
            28 -> PurchaseSuspendLambda(capturedSecond, capturedFirst, capturedThird, continuation, 28)
            else -> PurchaseSuspendLambda(capturedSecond as ViewModelHolder, capturedFirst as PlacedNode, capturedThird as ComposableAction, continuation)
        } as Continuation<kotlin.Unit>
    }

    /**
     * Every call goes through create, so one lambda object can be started many times without
     * sharing label or slots. The new instance starts with Unit, which the label 0 branch of each
     * block only checks for failure.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as PurchaseSuspendLambda).invokeSuspend(Unit)
    }

    // The resumed value reaches the kinds as the lowered code reads it: a failure as o5.k_2.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.exceptionOrNull()?.let { o5.k_2(it) } ?: result.getOrNull())

    /**
     * The single entry for both the first run and every resume. result is the value of the call
     * that last suspended, or a failure wrapper that ComposeUtils.throwIfFailure rethrows.
     */
    @JvmName("resume")
    fun invokeSuspend(result: Any?): Any? {
        // outcome stays Unit unless a block's call suspends, so the blocks that return outcome
        // give back Unit when their call finishes at once.
        var outcome: Any? = Unit
        when (caseId) {
            // Block 0. It reads viewConfig from the app state of the EventContext, wraps it in a
            // BindingCallback, and runs a PurchaseFlow over the holder and category under
            // runWithRecovery. Label 1 resumes after that call.
            0 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as EventContext
                    // The view configuration is read once, when the block starts, and is then held
                    // by the binding for the whole flow.
                    val viewConfig = NodeUtils.getAppState(scope).viewConfig
                    val binding = BindingCallback(viewConfig)
                    val holder = capturedFirst as ResourceHolder4
                    val category = capturedThird as CatalogCategory
                    val flow = PurchaseFlow(holder, binding, category, null)
                    label = 1
                    if (AppUtils.runWithRecovery(scope, flow, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 1. It observes a PollingFlow over the prefs holder as a snapshot flow and
            // collects it with a SessionCallback bound to the animatable and the scope. The block
            // finishes only when that collection finishes.
            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val prefs = capturedFirst as PrefsHolder5
                    val flow = SnapshotFlows.observe(PollingFlow(prefs, 1))
                    val animatable = capturedThird as AnimatableValue
                    val callback = SessionCallback(animatable, 0, scope)
                    label = 1
                    if (flow.collect(callback, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 2. It runs a NotifyBlock for FlowKey(4, target) under runWithRecovery with the
            // EventContext.
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as EventContext
                    val target = capturedThird as GestureTarget
                    val key = FlowKey(4, target)
                    label = 1
                    val awaited = AppUtils.runWithRecovery(scope, NotifyBlock(key, null, 1), this)
                    // The nested check reduces to one rule: outcome becomes the marker only when
                    // runWithRecovery suspended, and stays Unit otherwise.
                    if ((if (awaited !== COROUTINE_SUSPENDED) outcome else awaited) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 3, the checkout for productId. At label 0 the billing service is queried on
            // IoScheduler. Label 1 resumes with the CheckoutDecision, and label 2 resumes after
            // activate. An unpurchased decision opens its checkout URL and shows the
            // paymentPending notice. A purchased one activates the product. Any Exception shows
            // the failed notice. Every exit from the try blocks clears busy and writes a final
            // state copy.
            3 -> {
                val productId = capturedFirst as String
                val viewModel = capturedSecond as PurchaseViewModel
                // The label check sits outside both try blocks, so an invalid label throws before
                // busy or state is touched.
                if (label == 0) {
                    ComposeUtils.throwIfFailure(result)
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The outer catch takes only what the inner catch lets through: throwables that
                // are not Exceptions, and anything thrown inside the inner catch itself. It clears
                // busy, writes the same final state copy as a normal exit, and rethrows.
                try {
                    try {
                        // At label 2 activate has already run, so after the failure check control
                        // goes straight to the common exit.
                        if (label == 2) {
                            ComposeUtils.throwIfFailure(result)
                        } else {
                            val response: Any?
                            if (label == 0) {
                                val service = viewModel.service
                                label = 1
                                // The service lookup runs on IoScheduler.instance through
                                // withContext, using the billing lambda with id 0. When that call
                                // suspends, the decision comes back as result at label 1.
                                response = CoroutineDelay.withContext(IoScheduler.instance, BillingSuspendLambda(service, productId, null, 0), this)
                                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            } else {
                                ComposeUtils.throwIfFailure(result)
                                response = result
                            }
                            val decision = response as CheckoutDecision
                            if (!decision.purchased) {
                                val checkoutUrl = decision.checkoutUrl
                                // With neither a purchase nor a checkout URL there is nothing to
                                // open. Throwing sends control to the catch below, which shows the
                                // failed notice.
                                if (checkoutUrl == null) {
                                    // Localizer.select is given both message texts and the current
                                    // language. The chosen text becomes the exception message.
                                    val message = Localizer.select(
                                        "\u65e0\u6cd5\u8fde\u63a5\u8d2d\u4e70\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                                        "Couldn\u2019t reach the purchase service. Check the network and try again.",
                                        Localizer.language
                                    )
                                    throw ExpiredException(message)
                                }
                                // pendingPayment is set before the browser is started. If
                                // startActivity throws, the inner catch still shows the failed
                                // notice.
                                viewModel.pendingPayment = true
                                val activity = capturedThird as Activity
                                val uri = Uri.parse(checkoutUrl)
                                // The checkout page opens through an ACTION_VIEW intent for the
                                // parsed URL, started from the Activity in capturedThird.
                                activity.startActivity(Intent("android.intent.action.VIEW", uri))
                                val state = viewModel.state
                                // The current ProState is copied with the paymentPending notice.
                                // The trailing number is the mask passed to copy; the other copies
                                // in blocks 3 and 4 pass their own masks.
                                val pending = ProState.copy(state.value as ProState, false, false, false, false, ProNotice.paymentPending, null, null, false, false, 8063)
                                state.updateState(null, pending)
                            } else {
                                // A purchased decision activates the product in place. Label 2 marks
                                // that resume point, and its result is only checked for failure.
                                label = 2
                                // When activate finishes without suspending, control falls through
                                // to the common exit, where busy is cleared.
                                if (viewModel.activate(productId, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (e: Exception) {
                        // A failure anywhere in the try, from the service call, the URL check,
                        // startActivity or activate, ends up here as the failed notice. The block
                        // then continues to the common exit instead of rethrowing.
                        val state = viewModel.state
                        val failed = ProState.copy(state.value as ProState, false, false, false, false, ProNotice.failed, null, null, false, false, 8063)
                        state.updateState(null, failed)
                    }
                } catch (e: Throwable) {
                    viewModel.busy = false
                    val state = viewModel.state
                    val idle = ProState.copy(state.value as ProState, false, false, false, false, null, null, null, false, false, 8175)
                    state.updateState(null, idle)
                    throw e
                }
                // This common exit runs after a purchase, after the pending checkout path, and
                // after a caught Exception.
                viewModel.busy = false
                val state = viewModel.state
                val idle = ProState.copy(state.value as ProState, false, false, false, false, null, null, null, false, false, 8175)
                state.updateState(null, idle)
                return Unit
            }
            // Block 4, the restore of productId with the code in capturedThird. The String
            // returned by restorePurchase is stored under "token", pendingPayment is cleared, and
            // the restored notice is shown. An Exception instead shows the failed notice. busy is
            // cleared on every exit, but unlike block 3 no final state copy is written.
            4 -> {
                val viewModel = capturedSecond as PurchaseViewModel
                if (label == 0) {
                    ComposeUtils.throwIfFailure(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    try {
                        val response: Any?
                        if (label == 0) {
                            val service = viewModel.service
                            val productId = capturedFirst as String
                            val code = capturedThird as String
                            label = 1
                            // When restorePurchase suspends, the token comes back as result at
                            // label 1 and takes the else branch below.
                            response = service.restorePurchase(productId, code, this)
                            if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            ComposeUtils.throwIfFailure(result)
                            response = result
                        }
                        // A non-String response throws ClassCastException here, which the inner
                        // catch turns into the failed notice.
                        val token = response as String
                        val prefs = viewModel.prefs
                        // The token is saved before the state is updated, so the restored notice
                        // is shown only after the prefs write has returned.
                        prefs.putString("token", token)
                        viewModel.pendingPayment = false
                        val state = viewModel.state
                        val restored = ProState.copy(state.value as ProState, true, false, false, false, ProNotice.restored, null, "", false, false, 4473)
                        state.updateState(null, restored)
                    } catch (e: Exception) {
                        val state = viewModel.state
                        val failed = ProState.copy(state.value as ProState, false, false, false, false, ProNotice.failed, null, null, false, false, 8059)
                        state.updateState(null, failed)
                    }
                } catch (e: Throwable) {
                    viewModel.busy = false
                    throw e
                }
                viewModel.busy = false
                return Unit
            }
            // Block 5. It runs the loader. Whether load finishes, fails or is cancelled, the
            // polling task is removed from the holder's task list and the holder is invalidated.
            // Only label 1 is a valid resume point.
            5 -> {
                val task = capturedThird as PollingTask
                val holder = capturedFirst as SkyHelperHolder
                // The task list is read before the label check, so the normal path and the catch
                // path use the same list object.
                val tasks = holder.tasks
                if (label == 0) {
                    ComposeUtils.throwIfFailure(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 0) {
                        ComposeUtils.throwIfFailure(result)
                    } else {
                        val loader = capturedSecond as SkyHelperLoader
                        label = 1
                        if (loader.load(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Cleanup on failure mirrors the normal exit below and then rethrows, so a
                    // failed load never leaves its task listed.
                    tasks.remove(task)
                    NodeUtils.invalidate(holder)
                    throw e
                }
                tasks.remove(task)
                NodeUtils.invalidate(holder)
                return Unit
            }
            // Block 6. It collects the prefetcher's shared events into a SessionCallback bound to
            // the SkyState2 and the scope. A later resume at label 1 only checks the result for
            // failure.
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val events = (capturedFirst as Prefetcher).events
                    val state = capturedThird as SkyState2
                    val callback = SessionCallback(state, 1, scope)
                    label = 1
                    SharedEvents.collect(events, callback, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 7, a data-store read that is then kept up to date. Label 0 reads the current
            // Outcome inside the store's scope context, and label 1 resumes with it. A
            // DataOutcome's value is emitted to the collector (label 2). The block then collects
            // the cache state flow through a VersionFilter, seeded with that outcome (label 3). An
            // UnsetOutcome throws, a DataFailure rethrows its error, and a DataDone ends the
            // block.
            7 -> {
                val store = capturedThird as ResourceHolder6
                val current: Outcome
                val collector: LifecycleHolder
                if (label == 2) {
                    // Label 2 restores the outcome and collector that were saved in the slots
                    // before the emit suspended.
                    current = capturedFirst as DataOutcome
                    collector = capturedSecond as LifecycleHolder
                    ComposeUtils.throwIfFailure(result)
                } else {
                    val response: Any?
                    if (label == 0) {
                        ComposeUtils.throwIfFailure(result)
                        collector = capturedSecond as LifecycleHolder
                        // The collector is written back into its slot so the label 1 resume can
                        // read it again after withContext suspends.
                        capturedSecond = collector
                        label = 1
                        // FlowBlock variant 1 reads the store's outcome inside the context of the
                        // store's own scope.
                        response = CoroutineDelay.withContext(store.scope.context(), FlowBlock(store, null, 1), this)
                        if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else if (label == 1) {
                        collector = capturedSecond as LifecycleHolder
                        ComposeUtils.throwIfFailure(result)
                        response = result
                    } else {
                        if (label != 3) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ComposeUtils.throwIfFailure(result)
                        return Unit
                    }
                    current = response as Outcome
                    if (current is DataOutcome) {
                        // Both values are parked in the slots because they are needed again after
                        // the emit, in the label 2 branch above.
                        capturedSecond = collector
                        capturedFirst = current
                        label = 2
                        if (collector.emit(current.value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        // An UnsetOutcome at this point is treated as an internal error, not as a
                        // missing value.
                        if (current is UnsetOutcome) throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        if (current is DataFailure) throw current.error
                        if (current is DataDone) return Unit
                    }
                }
                val stateFlow = store.cache.flow as StateCell
                val filter = VersionFilter(2, null, 0)
                val mapped = MappedFlow(stateFlow, filter)
                val block = HolderBlock(current, null, 3)
                // Both slots are cleared before the last collection. The label 3 resume needs
                // neither and simply returns Unit.
                capturedSecond = null
                capturedFirst = null
                label = 3
                // A ThrowingCollector rethrows its stored error before anything is collected from
                // the cache.
                if (collector is ThrowingCollector) throw collector.error
                val adapter = CollectorAdapter(collector, 2)
                // A fresh flag object is handed to CollectBlock3 along with the adapter and the
                // seeded HolderBlock.
                val flag = kotlin.jvm.internal.z_2()
                var collected = mapped.collect(CollectBlock3(flag, adapter, block), this)
                if (collected !== COROUTINE_SUSPENDED) collected = Unit
                if (collected !== COROUTINE_SUSPENDED) collected = Unit
                // The block returns Unit unless the collection suspended, in which case it returns
                // the marker.
                if ((if (collected !== COROUTINE_SUSPENDED) Unit else collected) !== COROUTINE_SUSPENDED) return Unit
                outcome = COROUTINE_SUSPENDED
                return outcome
            }
            // Block 8, a queued update. It sends a ChannelItem holding the update block, an
            // acknowledgement, the cache's current value and the scope's context to the store's
            // message channel. If needed it starts the worker, then awaits the acknowledgement.
            // Unlike the other blocks it returns that awaited value, not Unit.
            8 -> {
                val store = capturedFirst as ResourceHolder6
                val response: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                    response = result
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val acknowledgement = ScopeHolder(true)
                    // The acknowledgement is created with no parent, so it completes only when it
                    // is completed explicitly.
                    acknowledgement.initParent(null)
                    // The cache value at send time travels with the message, so the update is tied
                    // to the state it was queued against.
                    val current = store.cache.current()
                    val block = capturedThird as ComposableFunction2
                    val context = scope.context()
                    val message = ChannelItem(block, acknowledgement, current, context)
                    val queue = store.queue
                    val sent = (queue.messages as ChannelHolder).trySend(message)
                    // A closed channel rethrows the close cause, or a ClosedException when it was
                    // closed without one. Any other failed send throws IllegalStateException.
                    if (sent is ClosedEvent) {
                        throw (sent.cause ?: ClosedException("Channel was closed normally"))
                    }
                    if (sent is FailedEvent) throw IllegalStateException("Check failed.")
                    // Only the send that moves the pending count from 0 to 1 launches the flush
                    // worker. Sends that find a nonzero count rely on the worker that is already
                    // running. For example, three quick sends see 0, 1 and 2, and only the first
                    // one launches.
                    if (((queue.pending as Counter).count as AtomicInteger).getAndIncrement() == 0) {
                        CoroutineDelay.launch(queue.scope as CoroutineContextScope, null, null, CacheFlushBlock(queue, null, 18), 3)
                    }
                    label = 1
                    // When await suspends, the acknowledgement's value arrives as result at label
                    // 1 and is returned as the block's result.
                    response = acknowledgement.await(this)
                    if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return response
            }
            // Block 9. It runs three animations one after another: capturedSecond to 1f, then
            // capturedFirst to 0f, then capturedThird to 0f. A resume at label 1 continues with
            // the second animation, at label 2 with the third, and at label 3 it returns Unit.
            9 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            ComposeUtils.throwIfFailure(result)
                            return Unit
                        }
                        ComposeUtils.throwIfFailure(result)
                    } else {
                        ComposeUtils.throwIfFailure(result)
                    }
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val first = capturedSecond as AnimatableValue
                    label = 1
                    if (first.animateTo(1.0f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Only label 1 still needs the second animation. At label 2 it has already
                // finished, so control goes straight to the third.
                if (label == 1) {
                    val second = capturedFirst as AnimatableValue
                    label = 2
                    if (second.animateTo(0.0f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                val third = capturedThird as AnimatableValue
                label = 3
                if (third.animateTo(0.0f, this) !== COROUTINE_SUSPENDED) return Unit
                outcome = COROUTINE_SUSPENDED
                return outcome
            }
            // Block 10. It invokes the stored block with the stored value, then cancels the scope
            // in capturedThird with a ChannelCollector as the cause. The cancel is reached only
            // when the block finishes without throwing.
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val block = capturedFirst as ComposableFunction2
                    val value = capturedSecond
                    label = 1
                    if (block.invoke(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                CoroutineDelay.cancel(capturedThird as CoroutineContextScope, ChannelCollector())
                return Unit
            }
            // Block 11. It observes the ComposableAction as a snapshot flow and collects it with a
            // CollectBlock3 that carries a fresh reference object, the scope and the block.
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val ref = kotlin.jvm.internal.d0()
                    val flow = SnapshotFlows.observe(capturedFirst as ComposableAction)
                    val block = capturedThird as ComposableFunction2
                    val collector = CollectBlock3(ref, scope, block, 0)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 12. It invokes the block with the pager's model and the PageEvent that arrived
            // as value.
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val event = capturedSecond as PageEvent
                    val block = capturedFirst as ComposableFunction3
                    val model = (capturedThird as PagerHolder).model
                    label = 1
                    if (block.invoke(model, event, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 13. value arrives as a TriplePair whose first item is the PageEvent and whose
            // second item is passed through as the extra argument, next to the pager's model.
            13 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val pair = capturedSecond as TriplePair
                    val event = pair.first as PageEvent
                    val extra = pair.second
                    val block = capturedFirst as ComposableFunction4
                    val model = (capturedThird as PagerHolder).model
                    label = 1
                    if (block.invoke(model, event, extra, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 14. It invokes the StateAction with the scope from value and the
            // MutableState2.
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val action = capturedFirst as StateAction
                    val state = capturedThird as MutableState2
                    label = 1
                    action.invoke(scope, state, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 15 follows the same choice as collectFlow, with the slots in other places: the
            // context sits in capturedFirst, the flow holder comes from value and the producer
            // sits in capturedThird. It also uses variant 0 of EmitBlock and CollectBlock2.
            15 -> {
                val producer = capturedThird as DataProducer
                val context = capturedFirst as CoroutineContext
                if (label != 0) {
                    if (label != 1 && label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val flowHolder = capturedSecond as FlowHolder
                    if (context == EmptyCoroutineContext) {
                        val emit = EmitBlock(flowHolder, 0)
                        label = 1
                        // When the call finishes without suspending, outcome is still Unit and is
                        // returned at once.
                        if (producer.produce(emit, this) !== COROUTINE_SUSPENDED) return outcome
                    } else {
                        val collect = CollectBlock2(producer, flowHolder, null, 0)
                        label = 2
                        if (CoroutineDelay.withContext(context, collect, this) !== COROUTINE_SUSPENDED) return outcome
                    }
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 16. It observes SetBlock(resource, 0) as a snapshot flow and collects it with
            // a CollectBlock3 that ties together the flow holder, the resource and the value
            // holder.
            16 -> {
                val resource = capturedFirst as ResourceHolder7
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val flowHolder = capturedSecond as FlowHolder
                    val flow = SnapshotFlows.observe(SetBlock(resource, 0))
                    val valueHolder = capturedThird as ValueHolder
                    val collector = CollectBlock3(flowHolder, resource, valueHolder, 1)
                    label = 1
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 17. It registers the flush target's read block with the shared observer store,
            // takes the target's mutex, copies current() into value, resumes any pending
            // continuation with current() and clears it. The mutex is released in finally. While
            // the lock is awaited, the first and second slots carry the target and the mutex.
            17 -> {
                var flush = capturedThird as CacheFlush2
                val mutex: Mutex2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    flush = capturedFirst as CacheFlush2
                    mutex = capturedSecond as Mutex2
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    // The read observation is registered before locking, so it is in place even
                    // while the lock is being awaited.
                    val target = flush as CacheFlush
                    ((AppStrings.observer as LazyValue).value as Store).observeReads(target, ChangeCallbacks.onChange, target.readBlock)
                    mutex = target.mutex
                    // The mutex and target are saved in the slots because a resume at label 1
                    // reads them back instead of recomputing them.
                    capturedSecond = mutex
                    capturedFirst = flush
                    label = 1
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                try {
                    (flush as CacheFlush).value = flush.current()
                    val pending = (flush as CacheFlush).pending
                    // A null pending continuation is skipped. Otherwise it is resumed before the
                    // field is cleared below, so each waiter receives one value.
                    pending?.resumeWith(flush.current())
                    (flush as CacheFlush).pending = null
                } finally {
                    // Because unlock is in finally, an exception while copying or resuming still
                    // releases the mutex.
                    mutex.unlock(null)
                }
                return Unit
            }
            // Block 18. It runs the prefetch for the PrefetchRequest, then releases the optional
            // handle in capturedThird. A null handle is skipped.
            18 -> {
                try {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        ComposeUtils.throwIfFailure(result)
                    } else {
                        ComposeUtils.throwIfFailure(result)
                        val prefetcher = capturedSecond as Prefetcher
                        val request = capturedFirst as PrefetchRequest
                        label = 1
                        if (prefetcher.prefetch(request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (error: Throwable) {
                    // The handle is released when the prefetch fails or is cancelled, too.
                    (capturedThird as Releasable?)?.release()
                    throw error
                }
                // The normal exit releases the same handle that the catch above releases before
                // rethrowing.
                val handle = capturedThird as Releasable?
                handle?.release()
                return Unit
            }
            // Block 19, built by block 20 as its inner lambda. It sets loading to true, invokes
            // the block with the session that arrived as value, and sets loading back to false on
            // both normal and thrown exits.
            19 -> {
                val loading = (capturedFirst as LoadingHolder).loading
                if (label == 0) {
                    ComposeUtils.throwIfFailure(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 0) {
                        ComposeUtils.throwIfFailure(result)
                    } else {
                        val session = capturedSecond as SessionState2
                        // loading is set only on the first run. A resume at label 1 leaves it true
                        // until the exits below reset it.
                        loading.setValue(true)
                        val block = capturedThird as ComposableFunction2
                        label = 1
                        if (block.invoke(session, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    loading.setValue(false)
                    throw e
                }
                loading.setValue(false)
                return Unit
            }
            // Block 20. It wraps the holder and block in a new block-19 instance with no
            // completion, then runs a ProbeBlock for the drag start, motion scope and behavior
            // through CoroutineDelay.coroutineScope. Label 1 resumes after that scope returns.
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val holder = capturedSecond as LoadingHolder
                    val motionScope = holder.motionScope
                    val behavior = holder.behavior
                    val start = capturedFirst as DragStart
                    val block = capturedThird as ComposableFunction2
                    // The inner instance is only a template. ProbeBlock starts it through invoke,
                    // which clones it through create, so every start gets its own label.
                    val inner = PurchaseSuspendLambda(holder, block, null, 19)
                    label = 1
                    if (CoroutineDelay.coroutineScope(ProbeBlock(start, motionScope, inner, behavior, null), this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 21. It sets the holder's active flag to true, invokes the CollectBlock with
            // the ProbeState that arrived as value, and resets the flag on both normal and thrown
            // exits.
            21 -> {
                val holder = capturedFirst as ProbeHolder
                if (label == 0) {
                    ComposeUtils.throwIfFailure(result)
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (label != 0) {
                        ComposeUtils.throwIfFailure(result)
                    } else {
                        val state = capturedSecond as ProbeState
                        holder.active.setValue(true)
                        val block = capturedThird as CollectBlock
                        label = 1
                        if (block.invoke(state, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    holder.active.setValue(false)
                    throw e
                }
                holder.active.setValue(false)
                return Unit
            }
            // Block 22. It wraps the pointer from value and the drag session in ScrollBlock
            // variant 5 and hands it to the drag handler.
            22 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val pointer = capturedSecond as PointerHolder
                    val handler = capturedFirst as DragHandler
                    val session = capturedThird as DragSession
                    val block = ScrollBlock(pointer, 5, session)
                    label = 1
                    if (handler.invoke(block, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 23. Same as block 22, but using ScrollBlock variant 6 with the scroll state in
            // place of the drag session.
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val pointer = capturedSecond as PointerHolder2
                    val handler = capturedFirst as DragHandler
                    val scrollState = capturedThird as ScrollState2
                    val block = ScrollBlock(pointer, 6, scrollState)
                    label = 1
                    if (handler.invoke(block, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 24. It stores the session from value on the scroll state before invoking the
            // block with the state's pointer, so the block already sees that session.
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val session = capturedSecond as SessionState2
                    val scrollState = capturedFirst as ScrollState2
                    scrollState.session = session
                    val block = capturedThird as ComposableFunction2
                    val pointer = scrollState.pointer
                    label = 1
                    if (block.invoke(pointer, this) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 25 runs in runLoad, and block 26 below runs in runWithContext.
            25 -> return runLoad(result)
            26 -> return runWithContext(result)
            // Block 27. It turns the Producer into a channel in the scope from value and emits
            // everything from it into the collector through emitAll with the flag set to true.
            27 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val scope = capturedSecond as CoroutineContextScope
                    val collector = capturedFirst as LifecycleHolder
                    val channel = (capturedThird as Producer).produceIn(scope)
                    label = 1
                    val emitted = FlowEmitters.emitAll(collector, channel, true, this)
                    // As in block 2, the nested check only means that outcome becomes the marker
                    // when emitAll suspended.
                    if ((if (emitted !== COROUTINE_SUSPENDED) outcome else emitted) === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Block 28 runs in collectFlow. The else branch below is block 29, the bring-into-view
            // request.
            28 -> return collectFlow(result)
            else -> {
                // Block 29. It computes the requested bounds through a ViewRequest. With no
                // bounds, or bounds already in view, it finishes at once. Otherwise it queues a
                // ScrollRequest tied to a cancellable handle and starts the viewport animation if
                // none is running. The block then suspends until the handle is resumed, or returns
                // at once if it already was.
                val viewModel = capturedSecond as ViewModelHolder
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    ComposeUtils.throwIfFailure(result)
                } else {
                    ComposeUtils.throwIfFailure(result)
                    val viewport = viewModel.viewport
                    val node = capturedFirst as PlacedNode
                    val boundsProvider = capturedThird as ComposableAction
                    val request = ViewRequest(viewModel, node, boundsProvider)
                    label = 1
                    // label is 1 from here on. Any later resume only checks for failure, because
                    // the queued handle, not this code, decides when the block continues.
                    val bounds = request.invoke() as Area?
                    val awaited: Any?
                    if (bounds != null && !viewport.isInView(bounds, viewport.viewportSize)) {
                        // The handle wraps the intercepted continuation of this instance, so
                        // resuming the handle continues this block at label 1.
                        val intercepted = this.intercepted()
                        val handle = SuspendHandle(1, intercepted)
                        handle.prepare()
                        val entry = ScrollRequest(request, handle)
                        val queue = viewport.requests
                        val list = queue.items
                        // The bounds are asked for a second time. If they are now null, the handle
                        // is resumed at once with Unit and nothing is queued.
                        val target = request.invoke() as Area?
                        if (target == null) {
                            handle.resumeWith(Unit)
                        } else {
                            // The cancel handler is registered before the entry is queued, so a
                            // cancelled caller runs ScrollBlock variant 3 for this entry on the
                            // queue.
                            handle.onCancel(ScrollBlock(queue, 3, entry))
                            // The last value of the range 0..size-1 is size-1. For example, three
                            // queued requests give index 2, and an empty queue gives -1, which
                            // skips the scan.
                            var index = IntProgression.fromClosedRange(0, list.size - 1, 1).last
                            // Queue the request behind the newest pending one it overlaps; otherwise put it first.
                            run insert@{
                                // The scan runs from the newest entry at the end of the list down
                                // to index 0. Entries whose bounds are now null are passed over.
                                if (index >= 0) {
                                    while (true) {
                                        val existing = (list.content[index] as ScrollRequest).bounds.invoke() as Area?
                                        if (existing != null) {
                                            val overlap = target.intersect(existing)
                                            // When intersecting the target with an existing
                                            // entry's bounds gives back the target, the new entry
                                            // goes right after that entry and the scan stops.
                                            if (overlap == target) {
                                                list.insert(index + 1, entry)
                                                return@insert
                                            }
                                            if (overlap != existing) {
                                                val cancellation = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                var last = list.size - 1
                                                if (last <= index) {
                                                    while (true) {
                                                        (list.content[index] as ScrollRequest).continuation.cancel(cancellation)
                                                        if (last == index) break
                                                        last++
                                                    }
                                                }
                                            }
                                        }
                                        // When the scan reaches index 0 without a match, it falls
                                        // out to the insert at position 0 below.
                                        if (index == 0) break
                                        index--
                                    }
                                }
                                list.insert(0, entry)
                            }
                            // The animation is started only when the viewport is not already
                            // animating, so a running animation takes up new entries itself.
                            if (!viewport.animating) viewport.launchAnimation()
                        }
                        // handle.result() returns the marker while the request is pending. Any
                        // other value is replaced with Unit.
                        var pending = handle.result()
                        if (pending !== COROUTINE_SUSPENDED) pending = Unit
                        awaited = pending
                    } else {
                        awaited = Unit
                    }
                    // A pending handle makes the block return the marker. An already resumed
                    // handle, or bounds that were null or in view, return Unit.
                    if (awaited === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
        }
    }

    /**
     * Typed constructor for block 24, with the scroll state in the first slot and the block in the
     * third. The session is filled in by create.
     */
    constructor(scrollState: ScrollState2, block: ComposableFunction2, completion: Continuation<Any?>?) : this(24, scrollState, null, block, completion)

    /**
     * Typed constructor for block 8, with the store in the first slot and the update block in the
     * third. The scope is filled in by create.
     */
    constructor(store: ResourceHolder6, block: ComposableFunction2, completion: Continuation<Any?>?) : this(8, store, null, block, completion)

    /**
     * Typed constructor for block 25. It puts the target first, the block second and the offset
     * holder third, the order runLoad reads them in.
     */
    constructor(block: ComposableFunction3, target: ResourceHolder2, offset: PrefsHolder2, completion: Continuation<Any?>?) : this(25, target, block, offset, completion)

    /**
     * Typed constructor for block 10, with the block, the value and the scope in the first, second
     * and third slots.
     */
    constructor(block: ComposableFunction2, value: Any?, scope: CoroutineContextScope, completion: Continuation<Any?>?) : this(10, block, value, scope, completion)

    /**
     * Leaves the first and second slots null. Block 7 fills the second slot from value in create,
     * and block 17 fills both slots while it runs.
     */
    constructor(third: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, null, null, third, completion)

    /**
     * Typed constructor for block 29, with the node first, the view model second and the bounds
     * provider third.
     */
    constructor(viewModel: ViewModelHolder, node: PlacedNode, boundsProvider: ComposableAction, completion: Continuation<Any?>?) : this(29, node, viewModel, boundsProvider, completion)

    /**
     * Leaves the second slot null for create to fill from value. Block 20 also uses this
     * constructor to build its inner block 19.
     */
    constructor(first: Any?, third: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, first, null, third, completion)

    /**
     * Takes the second slot before the first, so callers pass the slots in that order. It maps
     * them back onto their own positions.
     */
    constructor(second: Any?, first: Any?, third: Any?, completion: Continuation<Any?>?, caseId: Int) : this(caseId, first, second, third, completion)
}
